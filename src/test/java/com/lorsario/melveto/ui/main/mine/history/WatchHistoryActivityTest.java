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

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.WatchHistoryAdapter;
import com.lorsario.melveto.pojo.WatchHistoryBean;
import com.lorsario.melveto.ui.video.VideoDetailsActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 44: the watch history by date; the swipe menu deletes an entry; an entry reopens its video. */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryActivityTest {

    @Before
    public void setUp() {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
    }

    /** The rows: a date for a header, the video id for an entry. */
    private static List<String> rows(SwipeRecyclerView list) {
        WatchHistoryAdapter adapter = (WatchHistoryAdapter) list.getOriginAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter.getItem(i) != null; i++) {
            WatchHistoryBean.DataBean row = adapter.getItem(i);
            out.add(row.isHeader ? row.header : String.valueOf(row.getVideoCurriculumId()));
        }
        return out;
    }

    @Test
    public void listsByDateDeletesAndReopensAVideo() {
        Activity history = start(WatchHistoryActivity.class, new Intent());
        SwipeRecyclerView list = history.findViewById(R.id.recycler);
        assertTrue(await(() -> rows(list).equals(Arrays.asList("2025-09-05", "202", "201", "2025-09-02", "203"))));

        assertTrue(await(() -> list.findViewHolderForAdapterPosition(2) != null));
        ((View) findText(list.findViewHolderForAdapterPosition(2).itemView, "删除").getParent()).performClick();
        AppRunner.idle();
        assertEquals(Arrays.asList("2025-09-05", "202", "2025-09-02", "203"), rows(list));
        SwipeRecyclerView again = start(WatchHistoryActivity.class, new Intent()).findViewById(R.id.recycler);
        assertTrue("the delete reached the server", await(() -> rows(again).equals(rows(list))));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_layout).performClick();
        Intent video = awaitNext(history);
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(202, video.getIntExtra("id", 0));
    }
}
