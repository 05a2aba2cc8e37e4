/*
 * Inflates hot_fragment_recycler into a bare Robolectric activity and gives its refresh view
 * header and footer adapters. The two listeners only count header refreshes and footer pages. Each
 * test fills the RecyclerView with rows 100 px high and drags through AppRunner.drag: negative dy
 * pulls up toward the footer, positive dy pulls down toward the header. The counters then show
 * that a second pull does nothing while one is still pending, and that the matching complete call
 * allows the next.
 */
package com.melveto.refresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pull rules of the lists: one page per pull at the list's end, a refresh even when empty. */
@RunWith(RobolectricTestRunner.class)
public class UltimateRefreshViewTest {
    private UltimateRefreshView refresh;
    private RecyclerView list;
    private int refreshes;
    private int pages;

    @Before
    public void setUp() {
        // setup().visible() attaches and lays out the views, which the drag tests need.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        activity.setContentView(R.layout.hot_fragment_recycler);
        refresh = activity.findViewById(R.id.refreshLayout);
        list = activity.findViewById(R.id.recycler);
        // RecyclerView lays out no rows without a layout manager, so it is set before any adapter.
        list.setLayoutManager(new LinearLayoutManager(activity));
        refresh.setBaseHeaderAdapter(new BasePullToRefresh(activity));
        refresh.setBaseFooterAdapter(new BasePushToRefresh(activity));
        refresh.setOnHeaderRefreshListener(view -> refreshes++);
        refresh.setOnFooterRefreshListener(view -> pages++);
    }

    @Test
    public void pullUpAtTheEndAsksForOnePageUntilItCompletes() {
        rows(3);
        drag(-400);
        // The footer is still loading from the first pull, so this drag adds no page and pages
        // stays 1.
        drag(-400);
        assertEquals(1, pages);
        // Completing the footer load is what lets the third drag count as a second page.
        refresh.onFooterRefreshComplete();
        drag(-400);
        assertEquals(2, pages);
    }

    @Test
    public void pullUpInsideALongListScrollsIt() {
        // Fifty rows of 100 px make 5000 px of content, which does not fit on screen, so the drag
        // scrolls the list instead of reaching its end.
        rows(50);
        drag(-400);
        assertEquals(0, pages);
    }

    @Test
    public void emptyListRefreshesOncePerCompletedPull() {
        rows(0);
        // A 60 px pull is too short to trigger the header refresh.
        drag(60);
        assertEquals("a short pull refreshes nothing", 0, refreshes);
        drag(400);
        drag(400);
        assertEquals(1, refreshes);
        refresh.onHeaderRefreshComplete();
        // Idles the main looper so whatever the completion posts has run before the next pull is
        // measured.
        AppRunner.idle();
        drag(400);
        assertEquals(2, refreshes);
    }

    private void rows(int count) {
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // The fixed 100 px height makes the content height predictable: rows times 100.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // Idling runs the layout pass for the new adapter before any drag.
        AppRunner.idle();
    }

    private void drag(int dy) {
        AppRunner.drag(refresh, dy);
    }
}
