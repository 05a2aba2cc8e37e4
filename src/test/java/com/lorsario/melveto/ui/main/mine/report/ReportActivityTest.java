/*
 * Logs in through the splash screen, opens the learning report from the mine tab and checks the
 * first evaluation row against the backend's data. Waiting for memberLevel in preferences means
 * the mine tab has loaded before card_report is clicked. The list then holds two lessons, and
 * position 0, the newest, shows the subject, teacher, time span with class hours, and the
 * evaluation text.
 */
package com.lorsario.melveto.ui.main.mine.report;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.prefs;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab's learning report lists the teachers' evaluations per lesson, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void reportListsTheEvaluationsPerLesson() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        Activity main = follow(awaitNext(start(SplashActivity.class, new Intent())));
        click(main, R.id.rb_mine);
        // The report card is clicked only after the mine tab has stored memberLevel.
        assertTrue(await(() -> prefs().contains("memberLevel")));
        click(main, R.id.card_report);
        Activity report = follow(awaitNext(main));
        RecyclerView list = report.findViewById(R.id.recycler);
        // Two rows, one for each evaluated lesson.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        View lesson = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("数学", text(lesson, R.id.tv_subject_name));
        assertEquals("王老师", text(lesson, R.id.tv_name));
        // Date, start and end times, and class hours share one text; 19:00 to 20:30 gives the 1.5
        // hours shown.
        assertEquals("2025-09-06 19:00-20:30  共计1.5个课时", text(lesson, R.id.tv_time));
        assertEquals("积极发言，思路清晰", text(lesson, R.id.tv_good));
    }
}
