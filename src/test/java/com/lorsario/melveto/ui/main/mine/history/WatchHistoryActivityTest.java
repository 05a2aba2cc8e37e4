/*
 * Checks the watch-history list: rows grouped under date headers, deletion through the swipe menu,
 * and reopening a video from an entry. The rows helper flattens the adapter into strings so the
 * whole order can be compared in one assertion. After a delete, a freshly started activity must
 * show the same rows as the local list. The last step opens the video details, taps the first
 * catalogue lesson, and expects that video to move under today's date.
 */
package com.lorsario.melveto.ui.main.mine.history;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.WatchHistoryAdapter;
import com.lorsario.melveto.pojo.WatchHistoryBean;
import com.lorsario.melveto.ui.video.VideoDetailsActivity;
import com.lorsario.melveto.ui.video.fragment.CatalogueFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The watch history by date; the swipe menu deletes an entry; an entry reopens its video, whose lesson is recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WatchHistoryActivityTest {

    @Before
    public void setUp() {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
    }

    /** The rows: a date for a header, the video id for an entry. */
    private static List<String> rows(SwipeRecyclerView list) {
        // getOriginAdapter gives the adapter the activity set, not the wrapper SwipeRecyclerView
        // puts around it.
        WatchHistoryAdapter adapter = (WatchHistoryAdapter) list.getOriginAdapter();
        List<String> out = new ArrayList<>();
        // The loop stops at the first null item, so it relies on getItem returning null past the
        // end instead of throwing.
        for (int i = 0; adapter.getItem(i) != null; i++) {
            WatchHistoryBean.DataBean row = adapter.getItem(i);
            // A header row contributes its date and an entry its course id, giving for example
            // 2025-09-05, 302, 301.
            out.add(row.isHeader ? row.header : String.valueOf(row.getVideoCurriculumId()));
        }
        return out;
    }

    @Test
    public void listsByDateDeletesAndReopensAVideo() throws Exception {
        Activity history = start(WatchHistoryActivity.class, new Intent());
        SwipeRecyclerView list = history.findViewById(R.id.recycler);
        // Under one date the entries are newest first, so 302 comes before 301.
        assertTrue(await(() -> rows(list).equals(Arrays.asList("2025-09-05", "302", "301", "2025-09-02", "303"))));

        // Waits until position 2 is laid out, because its swipe menu is clicked below.
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(2) != null));
        // Position 1 is the first entry under the first header.
        View entry = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("初一数学几何入门", AppRunner.text(entry, R.id.tv_name));
        assertEquals("2025-09-05 21:00:00", AppRunner.text(entry, R.id.tv_time));
        assertTrue("the cover", await(() -> ((ImageView) entry.findViewById(R.id.iv_cover)).getDrawable() != null));
        ((View) findText(list.findViewHolderForAdapterPosition(2).itemView, "删除").getParent()).performClick();
        // idle runs the queued work so the removal is in the adapter before rows is read.
        AppRunner.idle();
        // Entry 301 is gone, and its header stays because 302 is still under that date.
        assertEquals(Arrays.asList("2025-09-05", "302", "2025-09-02", "303"), rows(list));
        SwipeRecyclerView again = start(WatchHistoryActivity.class, new Intent()).findViewById(R.id.recycler);
        assertTrue("the delete reached the server", await(() -> rows(again).equals(rows(list))));

        // The click goes to item_layout inside the row, not to the row view itself.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_layout).performClick();
        Intent video = awaitNext(history);
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        // The entry's course id travels as the id extra.
        assertEquals(302, video.getIntExtra("id", 0));

        // playing the course's free lesson records it: it heads the history under today's date
        Activity details = AppRunner.follow(video);
        CatalogueFragment catalogue = null;
        // Keeps the last CatalogueFragment among the details activity's fragments. If there is
        // none, catalogue stays null and the next step fails.
        for (Fragment f : ((FragmentActivity) details).getSupportFragmentManager().getFragments()) {
            catalogue = f instanceof CatalogueFragment ? (CatalogueFragment) f : catalogue;
        }
        // Taps rootLayout in the first row of the catalogue's list.
        AppRunner.row(catalogue.getView(), R.id.recycler, 0).findViewById(R.id.rootLayout).performClick();
        SwipeRecyclerView after = start(WatchHistoryActivity.class, new Intent()).findViewById(R.id.recycler);
        // With 302 moved under today, the 2025-09-05 header has no entry left and is no longer
        // listed.
        assertTrue(await(() -> rows(after).equals(Arrays.asList(LocalDate.now().toString(), "302", "2025-09-02", "303"))));
    }
}
