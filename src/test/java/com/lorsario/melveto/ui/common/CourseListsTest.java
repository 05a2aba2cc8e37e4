/*
 * Checks paging and refresh on three course list screens, each test starting from a reset backend
 * and cleared preferences. The hot course list must show a first page, add a second page on a pull
 * up at its end, stop there with the footer text, and go back to the first page on a pull down.
 * The other two tests check that the new-user list and the live-topic list fill with rows under
 * the right titles.
 */
package com.lorsario.melveto.ui.common;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.direct.DirectLessonActivity;
import com.lorsario.melveto.ui.direct.DirectSpecialActivity;
import com.lorsario.melveto.ui.main.home.hot.HotCourseListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The course lists page on a pull up at their end and refresh on a pull down. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CourseListsTest {

    @Before
    public void setUp() {
        AppRunner.startBackend();
    }



    @Test
    public void hotCoursesPageThenStopThenRefresh() {
        Activity hot = start(HotCourseListActivity.class, new Intent());
        // The test backend's hot list gives 20 rows on page 1 and 5 on page 2, so one pull up
        // moves the count from 20 to 25.
        assertTrue(await(() -> AppRunner.rows(hot) == 20));
        // A negative dy scrolls to the last row and drags upward, which asks for the next page.
        AppRunner.pull(hot, -600);
        assertTrue("the second page did not load", await(() -> AppRunner.rows(hot) == 25));
        AppRunner.pull(hot, -600);
        // With nothing more to load, a further pull up only shows the footer text and leaves 25
        // rows.
        assertEquals(hot.getString(R.string.foot_txt), ((TextView) hot.findViewById(R.id.foot_text)).getText().toString());
        assertEquals(25, AppRunner.rows(hot));
        // A positive dy scrolls to the top and drags down; the refresh reloads page 1 alone, so
        // the count drops back to 20.
        AppRunner.pull(hot, 600);
        assertTrue("refresh did not start again from page 1", await(() -> AppRunner.rows(hot) == 20));
    }

    @Test
    public void newUserCoursesAreListed() {
        // The screen's title must match the pageName extra.
        Activity common = start(CommonCourseActivity.class, new Intent().putExtra("HOME", "HOME").putExtra("pageName", "新人专享"));
        assertTrue(await(() -> AppRunner.rows(common) > 0));
        assertEquals("新人专享", ((TextView) common.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void liveTopicOpensItsCourses() throws Exception {
        Activity live = start(DirectLessonActivity.class, new Intent());
        // The click only records the start of DirectSpecialActivity, so the test follows that
        // intent itself.
        click(live, R.id.tv_system_lesson);
        Intent topic = awaitNext(live);
        assertEquals(DirectSpecialActivity.class.getName(), topic.getComponent().getClassName());
        Activity special = follow(topic);
        assertEquals(special.getString(R.string.system_lesson), ((TextView) special.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(await(() -> AppRunner.rows(special) > 0));
    }
}
