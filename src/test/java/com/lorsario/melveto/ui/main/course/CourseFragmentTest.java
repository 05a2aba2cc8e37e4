/*
 * Robolectric tests of the course tab on a 360x640 dp screen. setUp saves a session, follows the
 * splash screen to the main screen and switches to the course tab. fragment finds nested fragments
 * once they are attached, names and action read the list adapter and its rows, and stateTab opens
 * one of the three state pages of all lessons. For the calendar, page picks a month page from the
 * pager, and draw renders it so that CustomDayView fills static day and lesson fields, which are
 * then read back by reflection.
 */
package com.lorsario.melveto.ui.main.course;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.view.MonthPager;
import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CourseListAdapter;
import com.lorsario.melveto.ui.main.course.direct.LessonCalendarFragment;
import com.lorsario.melveto.ui.main.course.video.AllLessonFragment;
import com.lorsario.melveto.ui.main.home.hot.EvaluateStarActivity;
import com.lorsario.melveto.ui.main.order.OrderFragment;
import com.lorsario.melveto.ui.splash.SplashActivity;
import com.lorsario.melveto.widget.calendar.CustomDayView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The course tab's calendar and lessons by state, entering a classroom, rating a lesson. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CourseFragmentTest {
    /**
     * The main screen reached from the splash screen. Every fragment lookup starts from its
     * support fragment manager.
     */
    private FragmentActivity main;

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        // With a saved session, the splash screen's next intent leads to the main screen. follow
        // starts that screen, and the result is cast to FragmentActivity.
        main = (FragmentActivity) follow(awaitNext(start(SplashActivity.class, new Intent())));
        main.findViewById(R.id.rb_course).performClick();
        // Lets the tab switch and its fragment transaction run before any test looks for
        // fragments.
        AppRunner.idle();
    }

    private <T extends Fragment> T fragment(Class<T> type, androidx.fragment.app.FragmentManager fm) {
        // Waits until a fragment of the type is attached, then returns the first one found.
        await(() -> fm.getFragments().stream().anyMatch(type::isInstance));
        return fm.getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    private static List<String> names(RecyclerView list) {
        CourseListAdapter adapter = (CourseListAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        // No item count is used. The loop runs until getItem returns null, so it relies on the
        // adapter returning null past the last row.
        for (int i = 0; adapter.getItem(i) != null; i++) {
            names.add(adapter.getItem(i).getTeacherCurriculumName());
        }
        return names;
    }

    /** The lesson's action button in the list (entering, rating, replay), scrolled into view. */
    private static TextView action(RecyclerView list, String lesson) {
        // indexOf takes the first row with that name. A result of -1 fails the assert.
        int i = names(list).indexOf(lesson);
        assertTrue("no lesson " + lesson, i >= 0);
        // Scrolling and then idling lays the row out. findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        list.scrollToPosition(i);
        AppRunner.idle();
        return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_live);
    }

    /** The lessons tab of the given state (0 not started, 1 live, 2 finished) of "all lessons". */
    private RecyclerView stateTab(int state) {
        // rb_video brings up AllLessonFragment inside CourseFragment's child fragment manager.
        main.findViewById(R.id.rb_video).performClick();
        AllLessonFragment all = fragment(AllLessonFragment.class, fragment(CourseFragment.class, main.getSupportFragmentManager()).getChildFragmentManager());
        ViewPager tabs = all.getView().findViewById(R.id.viewPager);
        // Waits for the pager adapter and its three state pages.
        assertTrue(await(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3));
        tabs.setCurrentItem(state);
        AppRunner.idle();
        // The page is chosen by its teacherCurriculumLiveStatus argument rather than its position,
        // so it matches the state whatever order the manager keeps.
        OrderFragment page = (OrderFragment) all.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment && f.getArguments().getInt("teacherCurriculumLiveStatus") == state)
                .findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        assertTrue(await(() -> !names(list).isEmpty()));
        // The tab title is the state label plus the row count in brackets. For example, state 2
        // with 4 rows must read as that label followed by (4).
        assertEquals(new String[]{"未开课", "直播中", "已结束"}[state] + "(" + names(list).size() + ")", tabs.getAdapter().getPageTitle(state).toString());
        return list;
    }

    /** The month page of the pager that shows the date's month, or null. */
    private static com.ldf.calendar.view.Calendar page(MonthPager pager, LocalDate month) {
        // The pager keeps several month pages as children. Each seed date's month is compared with
        // getMonthValue, so it must count from 1.
        for (int i = 0; i < pager.getChildCount(); i++) {
            com.ldf.calendar.view.Calendar page = (com.ldf.calendar.view.Calendar) pager.getChildAt(i);
            if (page.getSeedDate().getYear() == month.getYear() && page.getSeedDate().getMonth() == month.getMonthValue()) {
                return page;
            }
        }
        return null;
    }

    /** Draws only that page, its day view filling the shared day and count slots from its own list. */
    private static String[] draw(View page) {
        // The fields are static and shared by every day view. Clearing days 0 to 31 first means
        // that whatever is read afterwards was written by this draw alone.
        for (int d = 0; d <= 31; d++) {
            ReflectionHelpers.setStaticField(CustomDayView.class, "day" + d, null);
            ReflectionHelpers.setStaticField(CustomDayView.class, "lesson" + d, null);
        }
        // Draws into a bitmap of at least 1x1, because createBitmap throws on a zero width or
        // height before layout.
        page.draw(new Canvas(Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()), Bitmap.Config.ARGB_8888)));
        // Slots 0 to 31 hold the day fields and slots 32 to 63 hold the lesson fields, so lesson
        // field d is slots[32 + d].
        String[] slots = new String[64];
        for (int d = 0; d <= 31; d++) {
            slots[d] = ReflectionHelpers.getStaticField(CustomDayView.class, "day" + d);
            slots[32 + d] = ReflectionHelpers.getStaticField(CustomDayView.class, "lesson" + d);
        }
        return slots;
    }

    @Test
    public void calendarCountsEachDayOfTheMonthAsItsDayListShows() throws Exception {
        LessonCalendarFragment calendar = fragment(LessonCalendarFragment.class, fragment(CourseFragment.class, main.getSupportFragmentManager()).getChildFragmentManager());
        View screen = calendar.getView();
        RecyclerView list = screen.findViewById(R.id.recycler);
        MonthPager pager = screen.findViewById(R.id.monthPager);
        // Waits for both the day list rows and the pager adapter before anything is drawn.
        assertTrue(await(() -> !names(list).isEmpty() && pager.getAdapter() != null));
        LocalDate today = LocalDate.now();
        // Both count answers (start and resume) are in: the label names this month, and its page,
        // drawn alone, takes in the month's counts.
        assertEquals(today.getYear() + "-" + today.getMonthValue(), text(screen, R.id.tv_year) + text(screen, R.id.tv_month));
        View page = page(pager, today);
        assertEquals("this month's page is on screen", pager.getScrollX(), page.getLeft());
        String[] slots = draw(page);
        int days = today.lengthOfMonth();
        // Day d's date sits in slot d - 1 as year-month-day, with no padding. A 30-day month must
        // read year-month-30 in slot 29.
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + days, slots[days - 1]);
        int other = 0;
        for (int d = 1; d <= days; d++) {
            // Day d's lesson count is in slot 32 + d - 1, next to its date in slot d - 1.
            String count = slots[32 + d - 1];
            if (d == today.getDayOfMonth()) {
                // The opening day list holds today's lessons, so today's count must equal its
                // size.
                assertEquals("today", names(list).size(), Integer.parseInt(count));
            } else if (!"0".equals(count)) {
                // Ends as the latest day other than today that has lessons.
                other = d;
            }
            // The marks are the answer's days with lessons.
            assertEquals("mark " + d, !"0".equals(count), Utils.loadMarkData().containsKey(slots[d - 1]));
        }
        // Tapping another day with lessons lists that many.
        int day = other;
        int count = Integer.parseInt(slots[32 + day - 1]);
        // The cell index counts from the first row's Monday: the first day's weekday offset plus
        // day - 1. An offset of 2 and day 10 give cell 11, which is column 4, row 1.
        int cell = Utils.getFirstDayWeekPosition(today.getYear(), today.getMonthValue(), CalendarAttr.WeekArrayType.Monday) + day - 1;
        // The centre of the column. page.getWidth() / 7 is integer division.
        float x = (cell % 7 + 0.5f) * (page.getWidth() / 7);
        // The centre of the row, with the height split into six rows. It uses the pager's view
        // height when that is set, and otherwise the page height.
        float y = (cell / 7 + 0.5f) * (pager.getViewHeight() > 0 ? pager.getViewHeight() : page.getHeight()) / 6;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, act as a tap on that cell.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Tapping that day makes the list show exactly its drawn count.
        assertTrue("day " + day, await(() -> names(list).size() == count));
        // With the calendar folded, the day list shows its rows on a phone screen.
        screen.findViewById(R.id.iv_calendar_up).performClick();
        assertTrue("day list " + list.getHeight() + " px", await(() -> list.findViewHolderForAdapterPosition(0) != null));

        // The next month's arrow names that month and draws it with its own counts.
        LocalDate next = today.plusMonths(1);
        screen.findViewById(R.id.iv_forward).performClick();
        // Polls until the label, the located page and that page's drawn first day all name the
        // next month.
        assertTrue(await(() -> (next.getYear() + "-" + next.getMonthValue()).equals(text(screen, R.id.tv_year) + text(screen, R.id.tv_month))
                && page(pager, next) != null && (next.getYear() + "-" + next.getMonthValue() + "-1").equals(draw(page(pager, next))[0])));
        assertEquals(pager.getScrollX(), page(pager, next).getLeft());
        // Redrawing the same page puts the next month's last date in slot lengthOfMonth - 1.
        assertEquals(next.getYear() + "-" + next.getMonthValue() + "-" + next.lengthOfMonth(), draw(page(pager, next))[next.lengthOfMonth() - 1]);
        assertEquals(next.getYear() + "-" + next.getMonthValue(), text(screen, R.id.tv_year) + text(screen, R.id.tv_month));
    }

    @Test
    public void classroomOpensFromTenMinutesBeforeTheStart() {
        // State 0: lessons not started.
        RecyclerView waiting = stateTab(0);
        TextView later = action(waiting, "一对一英语：一般现在时");
        // The lesson further from its start has a disabled button showing a countdown prefix.
        assertFalse(later.isEnabled());
        assertTrue(later.getText().toString().startsWith("距离上课:"));
        TextView soon = action(waiting, "一对一数学：绝对值");
        assertTrue(soon.isEnabled());
        assertEquals("进入直播", soon.getText().toString());
        soon.performClick();
        // The classroom answers with a toast naming the join code and nickname, and the test
        // matches it exactly.
        assertEquals("互动教室不可用（参加码 T7001S，昵称 小明）", awaitToast());
    }

    @Test
    public void liveLessonEntersAndFinishedOneIsRated() throws Exception {
        // State 1: live lessons. Their button works in the same way as the soon-starting one.
        RecyclerView live = stateTab(1);
        action(live, "一对一数学：数轴").performClick();
        assertEquals("互动教室不可用（参加码 T7003S，昵称 小明）", awaitToast());

        // State 2: finished lessons. The same finished list object is used for the refresh below.
        RecyclerView finished = stateTab(2);
        // One finished row's button shows a fixed status text. The other row offers the rating
        // screen.
        assertEquals("缺勤", action(finished, "一对一化学：物质的变化").getText().toString());
        TextView rate = action(finished, "一对一物理：力与运动");
        assertEquals("去评价", rate.getText().toString());
        rate.performClick();
        Intent next = awaitNext(main);
        assertEquals(EvaluateStarActivity.class.getName(), next.getComponent().getClassName());
        Activity stars = follow(next);
        // Confirming with the screen's initial stars submits the rating. A toast follows and the
        // screen finishes.
        AppRunner.click(stars, R.id.btn_confirm);
        assertEquals("评价成功", awaitToast());
        assertTrue(stars.isFinishing());
        // Pulled down from its top, the tab loads again: the lesson is rated, so it no longer asks for a rating.
        finished.scrollToPosition(0);
        AppRunner.idle();
        AppRunner.drag((View) finished.getParent(), 400);
        CourseListAdapter rows = (CourseListAdapter) finished.getAdapter();
        // The row is looked up by name again after the reload, and the wait ends once its
        // studentEvaluateStatus reads 1.
        assertTrue(await(() -> rows.getItem(names(finished).indexOf("一对一物理：力与运动")).getStudentEvaluateStatus() == 1));
        action(finished, "一对一物理：力与运动").performClick();
        // Once rated, the button starts no activity.
        assertNull("no rating screen", org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }
}
