/*
 * Keeps a clock on AnswerStemActivity ticking once a second. Each message with what 1 adds one to
 * correctCount, derives the minute and second fields from it, renders them as four digits in
 * tvClock and posts the next tick to counterHandler after 1000 ms. Every value is kept in activity
 * fields, so the handler carries no state between ticks.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.os.Handler;
import android.os.Message;

/**
 * 描述 : 处理计时任务
 */
class AnswerStemTimerHandler extends Handler {
    final AnswerStemActivity activity;

    AnswerStemTimerHandler(AnswerStemActivity answerStemActivity) {
        this.activity = answerStemActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with other codes do nothing, and only the repost at the end keeps the clock
        // running.
        if (msg.what == 1) {
            activity.correctCount += 1;
            // For example, 3725 ticks give wrongCount 5 and elapsedSeconds 62, which display as
            // 62:05.
            activity.wrongCount = activity.correctCount % 60;
            activity.elapsedSeconds = activity.correctCount / 60;
            // Above 99 the quotient needs three digits, so the handler returns without reposting
            // and the clock holds at 99:59.
            if (activity.elapsedSeconds > 99) {
                return;
            }
            // One branch for each mix of one- and two-digit values; a single digit is shown after
            // a leading 0, so 9 ticks read 00:09.
            if (activity.wrongCount < 10 && activity.elapsedSeconds < 10) {
                activity.answerCounts[0] = 0;
                activity.answerCounts[1] = activity.elapsedSeconds;
                activity.answerCounts[2] = 0;
                activity.answerCounts[3] = activity.wrongCount;
            } else if (activity.wrongCount >= 10 && activity.elapsedSeconds < 10) {
                activity.answerCounts[0] = 0;
                activity.answerCounts[1] = activity.elapsedSeconds;
                // Two-digit values are split by making a string and subtracting '0' from each
                // char, so 42 gives 4 and 2.
                activity.answerCounts[2] = (activity.wrongCount + "").charAt(0) - '0';
                activity.answerCounts[3] = (activity.wrongCount + "").charAt(1) - '0';
            } else if (activity.wrongCount < 10 && activity.elapsedSeconds >= 10) {
                activity.answerCounts[0] = (activity.elapsedSeconds + "").charAt(0) - '0';
                activity.answerCounts[1] = (activity.elapsedSeconds + "").charAt(1) - '0';
                activity.answerCounts[2] = 0;
                activity.answerCounts[3] = activity.wrongCount;
            } else if (activity.wrongCount >= 10 && activity.elapsedSeconds >= 10) {
                activity.answerCounts[0] = (activity.elapsedSeconds + "").charAt(0) - '0';
                activity.answerCounts[1] = (activity.elapsedSeconds + "").charAt(1) - '0';
                activity.answerCounts[2] = (activity.wrongCount + "").charAt(0) - '0';
                activity.answerCounts[3] = (activity.wrongCount + "").charAt(1) - '0';
            }

            activity.tvClock.setText(activity.answerCounts[0] + "" + activity.answerCounts[1] + ":" + activity.answerCounts[2] + "" + activity.answerCounts[3]);
            activity.counterHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }
}
