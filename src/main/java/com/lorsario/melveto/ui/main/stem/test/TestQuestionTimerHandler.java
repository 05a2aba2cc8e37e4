/*
 * Runs the question screen's elapsed-time clock. Each message with what 1 adds a second to the
 * activity's elapsedSeconds and splits the total into whole minutes and leftover seconds. It
 * writes them as MM:SS into tvClock and posts the next message one second later on the activity's
 * counterHandler. When the minute count equals timeLimit, it toasts, stops the counter, opens
 * SimulationTestActivity and finishes the activity. All state lives in activity fields that this
 * handler changes directly.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lorsario.melveto.utils.ToastUtil;

class TestQuestionTimerHandler extends Handler {
    final /* synthetic */ TestQuestionActivity activity;

    TestQuestionTimerHandler(TestQuestionActivity testQuestionActivity) {
        this.activity = testQuestionActivity;
    }

    @Override
    public void handleMessage(Message message) {
        // Messages with any other what value are ignored.
        if (message.what == 1) {
            this.activity.elapsedSeconds = this.activity.elapsedSeconds + 1;
            // remainingSeconds receives the seconds within the minute and answeredCount the whole
            // minutes. For example, 754 gives 754 % 60 = 34 and 754 / 60 = 12.
            this.activity.remainingSeconds = this.activity.elapsedSeconds % 60;
            this.activity.answeredCount = this.activity.elapsedSeconds / 60;
            // From 100 minutes (6000 seconds) on, nothing runs, including the reposting below, so
            // the clock stops updating. A timeLimit above 99 is therefore never reached.
            if (this.activity.answeredCount <= 99) {
                // split minutes and seconds into the four clock digits
                if (this.activity.remainingSeconds < 10 && this.activity.answeredCount < 10) {
                    this.activity.scoreCounts[0] = 0;
                    this.activity.scoreCounts[1] = this.activity.answeredCount;
                    this.activity.scoreCounts[2] = 0;
                    this.activity.scoreCounts[3] = this.activity.remainingSeconds;
                } else if (this.activity.remainingSeconds >= 10 && this.activity.answeredCount < 10) {
                    this.activity.scoreCounts[0] = 0;
                    this.activity.scoreCounts[1] = this.activity.answeredCount;
                    // Two-digit values are split through their decimal string. For 34, '3' - '0' =
                    // 3 and '4' - '0' = 4.
                    this.activity.scoreCounts[2] = ("" + this.activity.remainingSeconds).charAt(0) - '0';
                    this.activity.scoreCounts[3] = ("" + this.activity.remainingSeconds).charAt(1) - '0';
                } else if (this.activity.remainingSeconds < 10 && this.activity.answeredCount >= 10) {
                    // With 12 minutes and 5 seconds this branch gives the digits 1, 2, 0, 5.
                    this.activity.scoreCounts[0] = ("" + this.activity.answeredCount).charAt(0) - '0';
                    this.activity.scoreCounts[1] = ("" + this.activity.answeredCount).charAt(1) - '0';
                    this.activity.scoreCounts[2] = 0;
                    this.activity.scoreCounts[3] = this.activity.remainingSeconds;
                } else if (this.activity.remainingSeconds >= 10 && this.activity.answeredCount >= 10) {
                    this.activity.scoreCounts[0] = ("" + this.activity.answeredCount).charAt(0) - '0';
                    this.activity.scoreCounts[1] = ("" + this.activity.answeredCount).charAt(1) - '0';
                    this.activity.scoreCounts[2] = ("" + this.activity.remainingSeconds).charAt(0) - '0';
                    this.activity.scoreCounts[3] = ("" + this.activity.remainingSeconds).charAt(1) - '0';
                }
                // The digits are joined as text, so 1, 2, 0, 5 becomes "12:05".
                this.activity.tvClock.setText("" + this.activity.scoreCounts[0] + this.activity.scoreCounts[1] + ":" + this.activity.scoreCounts[2] + this.activity.scoreCounts[3]);
                Log.e("tiem", String.valueOf(this.activity.scoreCounts[0]));
                Log.e("ti", String.valueOf(this.activity.scoreCounts[0]) + String.valueOf(this.activity.scoreCounts[1]));
                Log.e("finishTime", String.valueOf(this.activity.timeLimit));
                // The next tick is posted before the limit check, so the limit branch relies on
                // stopCounter to keep that tick from running.
                this.activity.counterHandler.sendEmptyMessageDelayed(1, 1000);
                // Once the minutes reach timeLimit the clock stops and the test ends.
                if (this.activity.answeredCount == this.activity.timeLimit) {
                    // The minute count first equals timeLimit at that minute's first second. For
                    // example, timeLimit 30 ends the test when elapsedSeconds reaches 1800.
                    ToastUtil.showLong("时间已到，答题结束!");
                    this.activity.stopCounter();
                    this.activity.startActivity(SimulationTestActivity.class);
                    this.activity.finish();
                }
            }
        }
    }

}
