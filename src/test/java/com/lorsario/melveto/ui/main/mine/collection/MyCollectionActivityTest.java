/*
 * Collects live course 102 from its details screen, watching the collect count go from 1 to 2. It
 * then checks that the collection screen lists it with the two courses already held. Cancelling
 * row 1 by its swipe menu must drop it from the list, and a fresh collection screen must show the
 * same result. liveList and ids read course ids from the live tab's swipe list.
 */
package com.lorsario.melveto.ui.main.mine.collection;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.DirectLessonAdapter;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My collected live courses, fed by the details screen's collect, cancelled by swipe. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    @Before
    public void setUp() {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
    }

    private static SwipeRecyclerView liveList(Activity screen) {
        // The recycler is looked up inside the view pager, so this finds the list of the page the
        // pager has laid out, which the test treats as the live-course tab.
        return screen.findViewById(R.id.viewPager).findViewById(R.id.recycler);
    }

    private static List<Integer> ids(SwipeRecyclerView list) {
        DirectLessonAdapter adapter = (DirectLessonAdapter) list.getOriginAdapter();
        List<Integer> out = new ArrayList<>();
        // Stops at the first null item, so it relies on getItem returning null past the end
        // instead of throwing.
        for (int i = 0; adapter.getItem(i) != null; i++) {
            out.add(adapter.getItem(i).getCurriculumId());
        }
        return out;
    }

    @Test
    public void collectedCourseIsListedAndSwipeCancelsIt() {
        Activity details = start(DirectDetailsActivity.class, new Intent().putExtra("id", 102).putExtra("isClick", false));
        assertTrue(await(() -> "1人收藏".contentEquals(((TextView) details.findViewById(R.id.tv_collection)).getText())));
        click(details, R.id.iv_collection);
        assertTrue(await(() -> "2人收藏".contentEquals(((TextView) details.findViewById(R.id.tv_collection)).getText())));

        Activity mine = start(MyCollectionActivity.class, new Intent());
        SwipeRecyclerView list = liveList(mine);
        // The newly collected 102 is expected first, ahead of 113 and 104.
        assertTrue(await(() -> ids(list).equals(Arrays.asList(102, 113, 104))));
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(1) != null));
        View cancel = findText(list.findViewHolderForAdapterPosition(1).itemView, "取消收藏");
        ((View) cancel.getParent()).performClick();
        assertTrue(await(() -> ids(list).equals(Arrays.asList(102, 104))));

        SwipeRecyclerView again = liveList(start(MyCollectionActivity.class, new Intent()));
        // A new screen reloads from the backend, so matching ids here show the cancel was stored
        // there and not only removed from the first list.
        assertTrue("the cancel reached the server", await(() -> ids(again).equals(Arrays.asList(102, 104))));
    }
}
