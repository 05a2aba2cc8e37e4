/*
 * Checks the home tab of the main screen reached by logging in through the splash with a saved
 * session. setUp waits until the grade pager holds a recommended page plus at least one subject
 * page. tabTitles and recommendRows read the pager's titles and the recommendation adapter's rows
 * for the tests. The tests cover the saved profile values, row types, the news badge, changing the
 * grade through its picker dialog, and the rows that open the live list and a section's "more"
 * screen.
 */
package com.lorsario.melveto.ui.main.home;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.prefs;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.RecommendAdapter;
import com.lorsario.melveto.pojo.RecommendBean;
import com.lorsario.melveto.ui.common.HomeMoreCourseActivity;
import com.lorsario.melveto.ui.direct.DirectLessonActivity;
import com.lorsario.melveto.ui.splash.SplashActivity;
import com.lorsario.melveto.widget.badge.BadgeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The home tab of the logged-in main screen: grade, tabs, sections, the live list and the "more" lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private Activity main;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        main = follow(awaitNext(start(SplashActivity.class, new Intent())));
        pager = main.findViewById(R.id.viewPager);
        // More than one page means the subject tabs loaded next to the recommended page; tests
        // that compare titles rely on this.
        assertTrue("no grade tabs", await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1));
    }

    /**
     * String.valueOf turns a null page title into the text "null" instead of throwing.
     */
    private List<String> tabTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    private List<RecommendBean> recommendRows() {
        RecyclerView list = main.findViewById(R.id.recycler);
        // The result of this wait is not checked, so callers carry on with whatever rows the
        // adapter holds when it returns.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        RecommendAdapter adapter = (RecommendAdapter) list.getAdapter();
        List<RecommendBean> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            rows.add(adapter.getItem(i));
        }
        return rows;
    }

    @Test
    public void homeShowsGradeTabsSectionsAdvertAndBadge() throws Exception {
        // the mine tab, created at the start, saved the profile's nickname and grade
        assertEquals("小明", prefs().getString("nickName", ""));
        // Both values are written by the mine tab, which the main screen creates at startup; 0 is
        // only the default when the key is absent.
        assertEquals(10, prefs().getInt("gradeId", 0));
        assertEquals("推荐", tabTitles().get(0));
        assertTrue(tabTitles().containsAll(java.util.Arrays.asList("语文", "数学", "英语")));
        List<RecommendBean> rows = recommendRows();
        // The first row changes type once the banners load, so the rows are read again after
        // waiting for type 0.
        await(() -> recommendRows().get(0).getItemType() == 0);
        rows = recommendRows();
        // Expected row layout: type 0 with two banners, then types 1, 2 and 3, where the type-2
        // row names its section.
        assertEquals("banners first", 0, rows.get(0).getItemType());
        assertEquals(2, rows.get(0).getBannerList().size());
        assertEquals(1, rows.get(1).getItemType());
        assertEquals(2, rows.get(2).getItemType());
        assertEquals("热门推荐", rows.get(2).getPrefecture());
        assertEquals(3, rows.get(3).getItemType());
        // badgeNum is private, so reflection reads it. An IllegalAccessException inside the lambda
        // becomes an AssertionError, which fails the test instead of being swallowed by the wait.
        java.lang.reflect.Field count = BadgeView.class.getDeclaredField("badgeNum");
        count.setAccessible(true);
        BadgeView news = main.findViewById(R.id.iv_news);
        assertTrue(await(() -> {
            try {
                return count.getInt(news) > 0;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }));
    }

    @Test
    public void pickedGradeIsSavedAndTabsReload() {
        List<String> before = tabTitles();
        click(main, R.id.tv_grade);
        assertTrue("no grade picker", await(() -> ShadowDialog.getLatestDialog() != null));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Collects every NumberPicker in the dialog in tree order; the test sets column 0 to 0 and
        // column 1 to 2.
        List<NumberPicker> columns = AppRunner.findAll(picker, NumberPicker.class, new ArrayList<>());
        columns.get(0).setValue(0);
        columns.get(1).setValue(2);
        AppRunner.findText(picker, "确定").performClick();
        // That choice must be saved as gradeId 6. The tabs must then differ from the ones captured
        // before, while the recommended tab stays first.
        assertTrue(await(() -> prefs().getInt("gradeId", 0) == 6));
        assertTrue(await(() -> !tabTitles().equals(before)));
        assertEquals("推荐", tabTitles().get(0));
    }

    @Test
    public void liveCoursesLabelOpensTheLiveList() {
        await(() -> recommendRows().get(0).getItemType() == 0);
        RecyclerView list = main.findViewById(R.id.recycler);
        ((View) AppRunner.findText(list.findViewHolderForAdapterPosition(0).itemView, "直播精选").getParent()).performClick();
        assertEquals(DirectLessonActivity.class.getName(), awaitNext(main).getComponent().getClassName());
    }

    @Test
    public void moreOpensTheSectionsCourses() throws Exception {
        await(() -> recommendRows().get(0).getItemType() == 0);
        List<RecommendBean> rows = recommendRows();
        RecyclerView list = main.findViewById(R.id.recycler);
        // Row 2 has to be scrolled into view and laid out before its view holder exists to be
        // clicked.
        list.scrollToPosition(2);
        AppRunner.idle();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.new_rl).performClick();
        Intent more = awaitNext(main);
        assertEquals(HomeMoreCourseActivity.class.getName(), more.getComponent().getClassName());
        // The more screen receives the section's id as prefectureId, and its own list must load at
        // least one course.
        assertEquals(rows.get(2).getId(), more.getIntExtra("prefectureId", 0));
        Activity screen = follow(more);
        RecyclerView courses = screen.findViewById(R.id.recycler);
        assertTrue(await(() -> courses.getAdapter().getItemCount() > 0));
    }
}
