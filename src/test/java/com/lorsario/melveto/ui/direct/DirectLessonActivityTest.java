/*
 * Tests of the live course list reached from the home tab's "直播精选" entry, and of its screen popup
 * of four tag groups. setUp logs in and waits until the home list's first row shows that entry. It
 * clicks the entry's parent and follows the launched intent into the list. names reads course
 * names straight from the adapter. popup, tap and confirm drive the filter in the order a user
 * does: open it, pick tags, confirm. Each assertion then polls until the list holds the expected
 * courses.
 */
package com.lorsario.melveto.ui.direct;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.DirectRecommendAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The live course list opened from the home tab, and its screen popup. */
@RunWith(RobolectricTestRunner.class)
public class DirectLessonActivityTest {
    /**
     * The course list screen opened in setUp; names and popup both read from it.
     */
    private Activity list;

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackend();
        Activity main = follow(AppRunner.login("13800000001", "123456"));
        RecyclerView home = main.findViewById(R.id.recycler);
        // Waits for the adapter, more than two items, a laid-out first row and the label inside
        // it, since each of these can arrive at a different time.
        assertTrue(await(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 2
                && home.findViewHolderForAdapterPosition(0) != null
                && findText(home.findViewHolderForAdapterPosition(0).itemView, "直播精选") != null));
        ((View) findText(home.findViewHolderForAdapterPosition(0).itemView, "直播精选").getParent()).performClick();
        list = follow(awaitNext(main));
        assertTrue(await(() -> !names().isEmpty()));
    }

    private List<String> names() {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        List<String> out = new ArrayList<>();
        DirectRecommendAdapter adapter = (DirectRecommendAdapter) recycler.getAdapter();
        // Walks the items until getItem returns null, so no item count is needed; with 17 courses,
        // i runs 0 to 16 and stops at 17.
        for (int i = 0; adapter.getItem(i) != null; i++) {
            out.add(adapter.getItem(i).getName());
        }
        return out;
    }

    /** Opens the screen popup and returns its rows (tag groups). */
    private RecyclerView popup() {
        click(list, R.id.tv_screen);
        PopupWindow window = Shadows.shadowOf(list.getApplication()).getLatestPopupWindow();
        RecyclerView groups = window.getContentView().findViewById(R.id.recycler);
        // Four groups are expected, and the fourth row must be laid out because filterChoiceRules
        // taps group 3.
        assertTrue(await(() -> groups.getAdapter().getItemCount() == 4 && groups.findViewHolderForAdapterPosition(3) != null));
        return groups;
    }

    /**
     * Clicks the tag text inside the given group's row, then idles so the selection is updated
     * before the next tap.
     */
    private static void tap(RecyclerView groups, int group, String tag) {
        findText(groups.findViewHolderForAdapterPosition(group).itemView, tag).performClick();
        AppRunner.idle();
    }

    /**
     * Confirm is looked up from the popup's root view because the button sits outside the groups'
     * RecyclerView.
     */
    private void confirm(RecyclerView groups) {
        groups.getRootView().findViewById(R.id.btn_confirm).performClick();
        AppRunner.idle();
    }

    @Test
    public void listsTheGradesCoursesAndFollowsTheFilter() {
        // Unfiltered, the list holds 17 courses.
        assertEquals(17, names().size());
        RecyclerView groups = popup();
        // 数学 in group 0 plus 体系课 in group 1 narrow the list to the four courses below.
        tap(groups, 0, "数学");
        tap(groups, 1, "体系课");
        confirm(groups);
        List<String> filtered = Arrays.asList("初一数学秋季体系课", "初一数学几何初步", "初一数学代数综合", "初一数学竞赛启蒙");
        assertTrue(await(() -> names().equals(filtered)));
        AppRunner.pull(list, 600); // refresh keeps the popup's choice
        AppRunner.idle();
        assertEquals(filtered, names());
        AppRunner.pull(list, -600); // so does loading more
        AppRunner.idle();
        assertEquals(filtered, names());
    }

    /** One tag a group; "全部" drops the group's filter; reset drops every pick; a new popup starts empty. */
    @Test
    public void filterChoiceRules() {
        RecyclerView groups = popup();
        // Two taps in group 0 keep only the later one, 英语, which together with 秋季班 gives four
        // English courses.
        tap(groups, 0, "数学");
        tap(groups, 0, "英语");
        tap(groups, 3, "秋季班");
        confirm(groups);
        assertTrue(await(() -> names().equals(Arrays.asList("初一英语听说训练", "初一英语词汇速记", "初一英语阅读理解", "初一英语写作入门"))));

        groups = popup();
        tap(groups, 0, "语文");
        // Reset drops the 语文 pick made just before, while the popup stays open.
        groups.getRootView().findViewById(R.id.btn_reset).performClick();
        AppRunner.idle();
        tap(groups, 1, "专题课");
        // 全部 drops the 专题课 pick, so group 1 no longer filters; only 晚 上 in group 2 is left,
        // spelled with the space the tag shows.
        tap(groups, 1, "全部");
        tap(groups, 2, "晚 上");
        confirm(groups);
        assertTrue(await(() -> names().equals(Arrays.asList("初一数学秋季体系课", "初一英语听说训练", "初一英语词汇速记", "初一英语阅读理解", "初一英语写作入门"))));
    }
}
