/*
 * Drives AnswerActivity under Robolectric against a backend that is started and logged into before
 * each test. Every screen is opened straight by intent with a knowledge point id, a title and a
 * question count. The helpers tap an option row inside the current question page and submit it.
 * They read the selected letters from the adapter's AnswerBean rather than from the views, and
 * move on to the next question page through the outer recycler. The two tests check choice rules,
 * locking after submit, the correct and wrong counters, the end-of-sheet toast and finish, and
 * when a submit or a next is refused.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.row;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.AnswerStemAdapter;
import com.lorsario.melveto.pojo.AnswerBean;
import com.lorsario.melveto.ui.main.stem.chapter.ChapterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The choice rules of the answer screen (single, multiple, submit without an answer) and the graded counts. */
@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test gets a running backend and a logged-in session
        // before any screen asks it for questions.
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
    }

    /** The answer screen of a knowledge point, with the extras ChapterActivity gives it. */
    private static Activity practise(int point, String title, int total) {
        // status and gradeId are the same for every call. Only the knowledge point id, the title
        // and the expected question count vary.
        return start(AnswerActivity.class, new Intent().putExtra("status", 0).putExtra("gradeId", 10)
                .putExtra("id", point).putExtra("title", title).putExtra("total", total));
    }

    private static void tap(View page, int option) {
        // The option row is looked up inside the page's own recycler, not the activity's outer
        // one. Idling afterwards lets the click's selection change apply before anything reads it.
        row(page, R.id.recycler, option).performClick();
        AppRunner.idle();
    }

    private static void submit(View page) {
        page.findViewById(R.id.tv_submit).performClick();
        // The submit counts as done only once tv_answer is shown, so a submit the screen refuses
        // fails here with "not submitted".
        assertTrue("not submitted", await(() -> page.findViewById(R.id.tv_answer).getVisibility() == View.VISIBLE));
    }

    private static List<String> selected(Activity screen, int question) {
        // Reads the model behind the page: the AnswerBean at position question of the outer
        // recycler's AnswerStemAdapter.
        AnswerBean bean = ((AnswerStemAdapter) ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter()).getItem(question);
        List<String> letters = new ArrayList<>();
        for (AnswerBean.ExamOptionListBean option : bean.getExamOptionList()) {
            // Letters are gathered in option order, so picking D before A still gives [A, D].
            if (option.isSelect()) {
                letters.add(option.getLetter());
            }
        }
        return letters;
    }

    private static View next(Activity screen, View page, int question) {
        page.findViewById(R.id.tv_next).performClick();
        // The new question page is the outer recycler's row at question, fetched right after the
        // click.
        return row(screen, R.id.recycler, question);
    }

    @Test
    public void singleIsExclusiveMultipleTogglesAndCountsFollowTheGrade() {
        Activity screen = practise(501, "有理数的加减法", 3);
        View page = row(screen, R.id.recycler, 0);
        // Tapping A and then C on a single-choice question must leave only C selected.
        tap(page, 0);
        tap(page, 2);
        assertEquals(Arrays.asList("C"), selected(screen, 0));
        submit(page);
        // A tap after submit must not change the selection.
        tap(page, 1);
        assertEquals("a submitted answer is locked", Arrays.asList("C"), selected(screen, 0));

        View multi = next(screen, page, 1);
        // The counter reads 1 after moving on, which shows that C was graded right.
        assertEquals("1", text(screen, R.id.tv_correct));
        tap(multi, 0);
        tap(multi, 1);
        tap(multi, 3);
        // Tapping B a second time deselects it, so A, B, D, B leaves A and D.
        tap(multi, 1);
        assertEquals(Arrays.asList("A", "D"), selected(screen, 1));
        submit(multi);
        // The right answer shows as its letters joined with no separator.
        assertEquals("AD", text(multi, R.id.tv_answer));

        View third = next(screen, multi, 2);
        assertEquals("2", text(screen, R.id.tv_correct));
        tap(third, 1);
        submit(third);
        // A next on the last submitted question shows the finish toast and closes the screen.
        third.findViewById(R.id.tv_next).performClick();
        assertEquals("恭喜你已答完", awaitToast());
        assertTrue(screen.isFinishing());

        // Answering D on the reopened sheet is graded wrong: the counts read 0 correct and 1
        // wrong, not the earlier totals plus this answer.
        Activity again = practise(501, "有理数的加减法", 3);
        View first = row(again, R.id.recycler, 0);
        tap(first, 3);
        submit(first);
        next(again, first, 1);
        assertEquals("a new answer sheet counts from zero", "0", text(again, R.id.tv_correct));
        assertEquals("1", text(again, R.id.tv_wrong));
    }

    @Test
    public void submitNeedsAnAnswerExceptForACalculation() {
        Activity screen = practise(502, "一元一次方程", 2);
        View page = row(screen, R.id.recycler, 0);
        // A submit with nothing picked is refused with a toast and reveals no answer. A next
        // before any submit is refused with its own toast.
        page.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择答案", awaitToast());
        assertEquals(View.GONE, page.findViewById(R.id.tv_answer).getVisibility());
        page.findViewById(R.id.tv_next).performClick();
        assertEquals("提交后才能查看下一题", awaitToast());

        tap(page, 1);
        submit(page);
        View calculation = next(screen, page, 1);
        assertEquals("计算题", text(calculation, R.id.tv_type));
        assertEquals(View.VISIBLE, calculation.findViewById(R.id.tv_desc).getVisibility());
        // The calculation question is submitted with no option picked, and its web answer is then
        // shown.
        submit(calculation);
        assertEquals(View.VISIBLE, calculation.findViewById(R.id.web_answer).getVisibility());
        // Submitting the last question does not by itself finish the screen; only next does.
        assertFalse(screen.isFinishing());
        Activity chapters = start(ChapterActivity.class, new Intent().putExtra("status", 0).putExtra("gradeId", 10)
                .putExtra("gradeCurriculumId", 1002).putExtra("name", "数学"));
        // The chapter list's second row must reach 2/2题, which only happens once the backend has
        // the calculation's submit as well.
        assertTrue("the calculation was not sent", await(() -> "2/2题".equals(text(row(chapters, R.id.recycler, 1), R.id.tv_number))));
    }
}
