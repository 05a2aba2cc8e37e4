/*
 * Drives a clock on AnswerActivity1 that ticks once a second. Each message with what 1 adds one to
 * the activity's retryCount, splits that count into two-digit minute and second fields, writes
 * them to tvClock and posts the next tick one second later. All state lives in activity fields, so
 * the handler keeps nothing between ticks.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.os.Handler;
import android.os.Message;

class AnswerActivity1TimerHandler extends Handler {
    final AnswerActivity1 activity;

    AnswerActivity1TimerHandler(AnswerActivity1 answerActivity) {
        this.activity = answerActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored, and the loop goes on only because each tick reposts
        // what 1 below.
        if (msg.what == 1) {
            activity.retryCount += 1;
            // For example, 754 ticks give remainder 34 in lastPosition and quotient 12 in
            // lastCount, shown as 12:34.
            activity.lastPosition = activity.retryCount % 60;
            activity.lastCount = activity.retryCount / 60;
            // Past 99 the quotient would need three digits, so the handler returns without
            // reposting and the clock stays at 99:59.
            if (activity.lastCount > 99) {
                return;
            }
            // The four branches cover each mix of one- and two-digit values, and a one-digit value
            // gets a leading 0: 65 ticks show as 01:05.
            if (activity.lastPosition < 10 && activity.lastCount < 10) {
                activity.optionCounts[0] = 0;
                activity.optionCounts[1] = activity.lastCount;
                activity.optionCounts[2] = 0;
                activity.optionCounts[3] = activity.lastPosition;
            } else if (activity.lastPosition >= 10 && activity.lastCount < 10) {
                activity.optionCounts[0] = 0;
                activity.optionCounts[1] = activity.lastCount;
                // A two-digit value is split by turning it into a string and subtracting '0' from
                // each char.
                activity.optionCounts[2] = (activity.lastPosition + "").charAt(0) - '0';
                activity.optionCounts[3] = (activity.lastPosition + "").charAt(1) - '0';
            } else if (activity.lastPosition < 10 && activity.lastCount >= 10) {
                activity.optionCounts[0] = (activity.lastCount + "").charAt(0) - '0';
                activity.optionCounts[1] = (activity.lastCount + "").charAt(1) - '0';
                activity.optionCounts[2] = 0;
                activity.optionCounts[3] = activity.lastPosition;
            } else if (activity.lastPosition >= 10 && activity.lastCount >= 10) {
                activity.optionCounts[0] = (activity.lastCount + "").charAt(0) - '0';
                activity.optionCounts[1] = (activity.lastCount + "").charAt(1) - '0';
                activity.optionCounts[2] = (activity.lastPosition + "").charAt(0) - '0';
                activity.optionCounts[3] = (activity.lastPosition + "").charAt(1) - '0';
            }

            activity.tvClock.setText(activity.optionCounts[0] + "" + activity.optionCounts[1] + ":" + activity.optionCounts[2] + "" + activity.optionCounts[3]);
            activity.timerHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }
}
