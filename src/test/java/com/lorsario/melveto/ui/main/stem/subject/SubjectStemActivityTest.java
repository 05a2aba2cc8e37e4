/*
 * Tests the question flow from the subject list, starting each time from a running backend, a
 * login and gradeId 10 stored in prefs. answerScreen opens the subject list for a status: 0
 * practice, 1 wrong set, 2 collected, as the screen titles show. It then waits for the expected
 * counts, clicks a subject and the first knowledge point, and checks each started intent with
 * awaitNext before opening it with follow. answer clicks options in order and submits. The tests
 * rely on the backend keeping state between screens within one test. Examples are the done counts,
 * the wrong set filled by a wrong answer, the collected set filled by the star, and the grade
 * picked in the dialog.
 */
package com.lorsario.melveto.ui.main.stem.subject;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.row;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.main.stem.answer.AnswerActivity;
import com.lorsario.melveto.ui.main.stem.chapter.ChapterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Practice by subject and knowledge point; the wrong set and the collected questions. */
@RunWith(RobolectricTestRunner.class)
public class SubjectStemActivityTest {

    @Before
    public void setUp() throws Exception {
        // Prefs are written after login, so the subject list reads gradeId 10 rather than whatever
        // login left there.
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        // The grade of account 1001 (初一), as the Mine tab saves it from the profile.
        AppRunner.prefs().edit().putInt("gradeId", 10).commit();
    }

    /** From the subject list of this status: the subject at subjectRow, its first knowledge point, its answer screen. */
    private static Activity answerScreen(int status, int subjectRow, String subjectCount, String pointCount) throws Exception {
        Activity subjects = start(SubjectStemActivity.class, new Intent().putExtra("status", status));
        View subject = row(subjects, R.id.recycler, subjectRow);
        // Subject counts load after the screen opens, so the row text is polled until it matches.
        assertTrue(await(() -> subjectCount.equals(text(subject, R.id.tv_stem_count))));
        subject.findViewById(R.id.layout_root).performClick();
        // awaitNext yields the intent the subject screen started. Its target is checked before
        // follow launches it.
        Intent next = awaitNext(subjects);
        assertEquals(ChapterActivity.class.getName(), next.getComponent().getClassName());
        Activity chapters = follow(next);
        View point = row(chapters, R.id.recycler, 0);
        assertEquals("1、有理数的加减法", text(point, R.id.tv_chapter));
        assertEquals(pointCount, text(point, R.id.tv_number));
        point.findViewById(R.id.item_layout).performClick();
        next = awaitNext(chapters);
        assertEquals(AnswerActivity.class.getName(), next.getComponent().getClassName());
        return follow(next);
    }

    /** Picks the option at position of the question page, submits it and waits until the right letters show. */
    private static void answer(View page, int... options) {
        // Each click is followed by an idle, so multi-choice toggles apply one by one. Passing no
        // options submits with nothing picked.
        for (int option : options) {
            row(page, R.id.recycler, option).performClick();
            AppRunner.idle();
        }
        page.findViewById(R.id.tv_submit).performClick();
        assertTrue("answer not shown", await(() -> page.findViewById(R.id.tv_answer).getVisibility() == View.VISIBLE));
    }

    @Test
    public void practiseSubmitCollectReportAndGoOn() throws Exception {
        // Status 0, second subject: it reads 0/5题 before anything is answered, and its first
        // knowledge point holds 共3题.
        Activity answers = answerScreen(0, 1, "0/5题", "共3题");
        View page = row(answers, R.id.recycler, 0);
        assertEquals("有理数的加减法·真题练习", text(answers, R.id.tv_title));
        assertEquals("单选题", text(page, R.id.tv_type));
        // The analysis stays hidden until the answer is submitted.
        assertEquals(View.GONE, page.findViewById(R.id.tv_analysis).getVisibility());
        answer(page, 2);
        // Option 2 is C and is graded right; the other tests build on this when A is answered
        // wrong.
        assertEquals("C", text(page, R.id.tv_answer));
        assertEquals(View.VISIBLE, page.findViewById(R.id.web_answer).getVisibility());

        click(answers, R.id.rl_collection);
        // Collecting swaps the star to icon_star_write. The shadow compares the resource the
        // drawable was made from.
        assertTrue(await(() -> org.robolectric.Shadows.shadowOf(((android.widget.ImageView) answers.findViewById(R.id.iv_collection)).getDrawable())
                .getCreatedFromResId() == R.mipmap.icon_star_write));

        page.findViewById(R.id.tv_feedback).performClick();
        AppRunner.idle();
        // Feedback opens a PopupWindow, found as the application's latest popup. A reason is
        // picked by its text, a note is typed and the form is sent.
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRunner.findText(popup, "答案有误").performClick();
        ((TextView) popup.findViewById(R.id.edt_reason)).setText("选项 C 应为正确答案");
        popup.findViewById(R.id.tv_submit).performClick();
        assertEquals("感谢您的反馈", awaitToast());

        String clock = text(answers, R.id.tv_clock);
        assertTrue("the timer stands", await(() -> !clock.equals(text(answers, R.id.tv_clock))));
        page.findViewById(R.id.tv_next).performClick();
        // After next, the correct counter reads 1 and the wrong counter 0, and the second question
        // is the multiple-choice one.
        assertTrue(await(() -> "1".equals(text(answers, R.id.tv_correct))));
        assertEquals("0", text(answers, R.id.tv_wrong));
        assertEquals("多选题", text(row(answers, R.id.recycler, 1), R.id.tv_type));
    }

    @Test
    public void aPickedGradeStaysAfterAnswering() throws Exception {
        Activity subjects = start(SubjectStemActivity.class, new Intent().putExtra("status", 0));
        click(subjects, R.id.tv_right);
        assertTrue("no grade picker", await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> columns = AppRunner.findAll(picker, NumberPicker.class, new ArrayList<>());
        // NumberPicker.setValue does not call the change listener, so this relies on the confirm
        // button reading both columns' current values.
        columns.get(0).setValue(1);
        columns.get(1).setValue(1);
        AppRunner.findText(picker, "确定").performClick();
        View subject = row(subjects, R.id.recycler, 1);
        // With stage 1 and grade 1 picked, the label becomes 初二 and the second subject's count
        // changes to that grade's 0/1题.
        assertTrue(await(() -> "初二".equals(text(subjects, R.id.tv_right)) && "0/1题".equals(text(subject, R.id.tv_stem_count))));

        subject.findViewById(R.id.layout_root).performClick();
        Activity chapters = follow(awaitNext(subjects));
        row(chapters, R.id.recycler, 0).findViewById(R.id.item_layout).performClick();
        Activity answers = follow(awaitNext(chapters));
        answer(row(answers, R.id.recycler, 0), 3);
        click(answers, R.id.iv_left);
        // After answering and going back, the row reads 1/1题. The list must still be for the
        // picked grade, not for gradeId 10 from prefs.
        assertTrue("the rows are not the picked grade's", await(() -> "1/1题".equals(text(row(subjects, R.id.recycler, 1), R.id.tv_stem_count))));
    }

    @Test
    public void wrongAnswerJoinsTheWrongSetUntilRemoved() throws Exception {
        Activity answers = answerScreen(0, 1, "0/5题", "共3题");
        // Option 0 (A) is wrong for the question whose right answer is C, so the question joins
        // the wrong set. It is also collected here.
        answer(row(answers, R.id.recycler, 0), 0);
        click(answers, R.id.rl_collection);

        // Status 1 lists only the subject and point holding the one wrong question.
        Activity wrongs = answerScreen(1, 0, "共1题", "共1题");
        assertEquals("有理数的加减法·错题集", text(wrongs, R.id.tv_title));
        answer(row(wrongs, R.id.recycler, 0), 2);
        // In the wrong set, the clock button removes the question; with none left, the screen
        // finishes.
        click(wrongs, R.id.rl_clock);
        assertTrue("the last wrong question was not removed", await(wrongs::isFinishing));
        Activity none = start(SubjectStemActivity.class, new Intent().putExtra("status", 1));
        RecyclerView list = none.findViewById(R.id.recycler);
        // Waits a fixed 1.5 s of wall time, as there is no change to poll for. The list must then
        // hold a single row with no tv_name view.
        long until = System.currentTimeMillis() + 1500;
        AppRunner.await(() -> System.currentTimeMillis() > until);
        assertTrue("the wrong set is not empty", list.getAdapter().getItemCount() == 1 && none.findViewById(R.id.tv_name) == null);

        // The question collected above is the only entry of status 2.
        Activity collected = answerScreen(2, 0, "共1题", "共1题");
        assertEquals("有理数的加减法·收藏集", text(collected, R.id.tv_title));
        row(collected, R.id.recycler, 0);
    }
}
