/*
 * Checks SearchHistoryStore through two instances on the Robolectric application context that
 * differ only in their id, so each test can check that one store's changes leave the other's
 * entries alone.
 */
package com.lorsario.melveto.utils.db;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The search history rules on SQLite: newest first, no duplicates, the asked-for count, removal, clearing. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryStoreTest {
    /**
     * The ids "007" and "008" separate the two histories; the last test clears mine and still
     * finds "语文" under other.
     */
    private final SearchHistoryStore mine = new SearchHistoryStore(ApplicationProvider.getApplicationContext(), "007");
    private final SearchHistoryStore other = new SearchHistoryStore(ApplicationProvider.getApplicationContext(), "008");

    @Test
    public void newestFirstWithoutDuplicates() {
        mine.save("数学");
        mine.save("英语");
        mine.save("物理");
        // Saving "数学" again moves it to the front instead of adding a second row, so four saves
        // give three entries.
        mine.save("数学");
        assertEquals(Arrays.asList("数学", "物理", "英语"), mine.getHistory(10));
    }

    @Test
    public void keepsTheCountAskedFor() {
        for (int i = 1; i <= 12; i++) {
            mine.save("词" + i);
        }
        assertEquals(10, mine.getHistory(10).size());
        // After twelve saves, a limit of 3 returns the three most recent, newest first.
        assertEquals(Arrays.asList("词12", "词11", "词10"), mine.getHistory(3));
    }

    @Test
    public void removesOneOrClearsOnlyTheUsersOwn() {
        mine.save("数学");
        mine.save("英语");
        other.save("语文");
        // A one-element array lets the lambda increment a counter it captures.
        int[] changes = {0};
        // The listener is set after the saves, so only the remove and the clear are counted,
        // giving 2.
        mine.setOnChangeListener(() -> changes[0]++);
        mine.remove("数学");
        assertEquals(Collections.singletonList("英语"), mine.getHistory(10));
        mine.clear();
        assertEquals(Collections.emptyList(), mine.getHistory(10));
        assertEquals(Collections.singletonList("语文"), other.getHistory(10));
        assertEquals(2, changes[0]);
    }
}
