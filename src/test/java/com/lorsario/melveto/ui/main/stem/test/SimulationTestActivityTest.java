/*
 * Tests mock papers against a running backend, a login and gradeId 10 in prefs. The paper list is
 * filtered by subject, paid and type tabs and by a grade picked in a dialog. Opening a paper
 * starts TestQuestionActivity, whose answers, counters and clock are checked. The last next starts
 * TestReportActivity with the paper id, and the report's counts, related papers and knowledge
 * points are checked. One related paper is then reopened with a five-minute limit. The main
 * looper's clock is advanced to show the timer ends the test once and then stays stopped.
 */
package com.lorsario.melveto.ui.main.stem.test;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.row;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.TestQuestionAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A mock test picked by subject, year and type, answered against the clock, and its report. */
@RunWith(RobolectricTestRunner.class)
public class SimulationTestActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        // The grade of account 1001 (初一), as the Mine tab saves it from the profile.
        AppRunner.prefs().edit().putInt("gradeId", 10).commit();
    }

    /** Picks the option at position of the question on the page, submits it and waits until it is locked. */
    private static void answer(Activity test, int question, int option) {
        // The question page is the outer row; the option is a row of that page's own recycler.
        View page = row(test, R.id.recycler, question);
        row(page, R.id.recycler, option).performClick();
        AppRunner.idle();
        page.findViewById(R.id.tv_submit).performClick();
        TestQuestionAdapter adapter = (TestQuestionAdapter) ((RecyclerView) test.findViewById(R.id.recycler)).getAdapter();
        // Submission is read from the adapter's option model through isSubmit, not from a view.
        assertTrue("not submitted", await(() -> adapter.getItem(question).getExamOptionList().get(option).isSubmit()));
    }

    /** Picks a stage and grade in the grade switch's picker, as on the home tab. */
    private static void switchGrade(Activity screen, int stage, int grade) {
        click(screen, R.id.tv_right);
        assertTrue("no grade picker", await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> columns = AppRunner.findAll(picker, NumberPicker.class, new ArrayList<>());
        // Column 0 is the stage and column 1 the grade. setValue does not fire the change
        // listener, so the confirm click reads them.
        columns.get(0).setValue(stage);
        columns.get(1).setValue(grade);
        AppRunner.findText(picker, "确定").performClick();
        // The idle lets the confirm's reload start before the caller starts polling.
        AppRunner.idle();
    }

    private static int tabs(Activity screen, int id) {
        return ((TabLayout) screen.findViewById(id)).getTabCount();
    }

    @Test
    public void pickAPaperAnswerItAndReadTheReport() throws Exception {
        Activity papers = start(SimulationTestActivity.class, new Intent());
        // Initially there are two tabs in each row, and the first paper is the first-year mid-term
        // one.
        assertTrue(await(() -> tabs(papers, R.id.tab_subject) == 2 && tabs(papers, R.id.tab_vip) == 2 && tabs(papers, R.id.tab_type) == 2));
        assertEquals("2023年初一数学期中真题", text(row(papers, R.id.recycler, 0), R.id.tv_title));
        switchGrade(papers, 1, 1);
        // Picking stage 1, grade 1 relabels the switch and cuts the subject tabs to one.
        assertTrue(await(() -> "初中二年级".equals(text(papers, R.id.tv_right)) && tabs(papers, R.id.tab_subject) == 1));
        assertTrue(await(() -> "2023年初二数学期中真题".equals(text(row(papers, R.id.recycler, 0), R.id.tv_title))));
        switchGrade(papers, 1, 0);
        assertTrue(await(() -> tabs(papers, R.id.tab_subject) == 2 && tabs(papers, R.id.tab_type) == 2));
        ((TabLayout) papers.findViewById(R.id.tab_vip)).getTabAt(1).select();
        ((TabLayout) papers.findViewById(R.id.tab_type)).getTabAt(1).select();
        // Selecting the second paid tab and the second type tab reloads the list. Its first row is
        // then polled for the mock paper's title.
        View paper = row(papers, R.id.recycler, 0);
        assertTrue(await(() -> "2022年初一数学模拟卷".equals(text(paper, R.id.tv_title))));
        paper.performClick();
        Intent next = awaitNext(papers);
        assertEquals(TestQuestionActivity.class.getName(), next.getComponent().getClassName());

        Activity test = follow(next);
        assertEquals("2022年初一数学模拟卷", text(test, R.id.tv_title));
        assertEquals("限时30分钟", text(test, R.id.time));
        // Option 2 is C, which is then shown as the right answer.
        answer(test, 0, 2);
        assertEquals("C", text(row(test, R.id.recycler, 0), R.id.tv_answer));
        String clock = text(test, R.id.tv_clock);
        // The clock must move after the answer, so the countdown is running.
        assertTrue("the clock stands", await(() -> !clock.equals(text(test, R.id.tv_clock))));
        row(test, R.id.recycler, 0).findViewById(R.id.tv_next).performClick();
        row(test, R.id.recycler, 1);
        // Question 0 was answered right, so the correct counter reads 1 on question 1.
        assertEquals("1", text(test, R.id.tv_correct));
        // Option 0 on question 1 is wrong, so the report below shows 1 right, 1 wrong and 2 done.
        answer(test, 1, 0);
        row(test, R.id.recycler, 1).findViewById(R.id.tv_next).performClick();
        assertEquals("恭喜你已答完", awaitToast());
        next = awaitNext(test);
        assertEquals(TestReportActivity.class.getName(), next.getComponent().getClassName());
        // The report is started with the paper's id under testParperId, spelled as the intent key
        // stands.
        assertEquals(33, next.getIntExtra("testParperId", 0));

        Activity report = follow(next);
        assertTrue(await(() -> "1".equals(text(report, R.id.tv_correct))));
        assertEquals("1", text(report, R.id.tv_wrong));
        assertEquals("2", text(report, R.id.tv_done));
        assertEquals("2022年初一数学模拟卷", text(report, R.id.tv_direct_title));
        assertEquals("2023年初一数学期末真题", text(row(report, R.id.recyclerView, 1), R.id.tv_title));
        View point = row(report, R.id.recycler, 0);
        assertEquals("1、一元一次方程", text(point, R.id.tv_title));
        // The knowledge point of the wrong question is listed with its wrong count.
        assertEquals("错1题", text(point, R.id.tv_count));
        row(report, R.id.recyclerView, 1).performClick();
        next = awaitNext(report);
        assertEquals(TestQuestionActivity.class.getName(), next.getComponent().getClassName());
        // A related paper reopens the test screen with its own id, question count and time limit.
        assertEquals(32, next.getIntExtra("id", 0));
        assertEquals(2, next.getIntExtra("total", 0));
        assertEquals(45, next.getIntExtra("time", 0));

        // Time-up, on a one-digit limit: once, at 05:00; the clock stops and the test ends.
        Activity retry = follow(next.putExtra("time", 5));
        // Advances the paused main looper's clock by five minutes and runs every timer tick due in
        // that span.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        assertEquals("时间已到，答题结束!", awaitToast());
        assertEquals("05:00", text(retry, R.id.tv_clock));
        assertTrue(retry.isFinishing());
        assertEquals(SimulationTestActivity.class.getName(), awaitNext(retry).getComponent().getClassName());
        // Five more seconds pass with the clock unchanged and no second screen started, so the
        // timer fired its end only once.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("05:00", text(retry, R.id.tv_clock));
        assertNull(Shadows.shadowOf(retry).getNextStartedActivity());
    }
}
