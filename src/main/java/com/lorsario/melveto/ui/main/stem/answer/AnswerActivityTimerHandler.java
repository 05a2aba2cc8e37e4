/*
 * Runs a once-a-second clock for AnswerActivity. Each what-1 message adds one to pendingPosition,
 * splits the count into minutes and seconds, shows them as four digits in tvClock and queues the
 * next tick after 1000 ms. The count and the digits are held in activity fields, so the handler
 * holds no state of its own.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.os.Handler;
import android.os.Message;

class AnswerActivityTimerHandler extends Handler {
    final AnswerActivity activity;

    AnswerActivityTimerHandler(AnswerActivity answerActivity) {
        this.activity = answerActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored, and only the repost at the end keeps the clock running.
        if (msg.what == 1) {
            activity.pendingPosition += 1;
            // For example, 125 ticks give elapsed 5 and lastPosition 2, so the clock shows 02:05.
            activity.elapsed = activity.pendingPosition % 60;
            activity.lastPosition = activity.pendingPosition / 60;
            // A value above 99 will not fit two digits, so the handler stops here without
            // reposting and the display stays at 99:59.
            if (activity.lastPosition > 99) {
                return;
            }
            // Between them the four branches handle each mix of one- and two-digit values, and a
            // single digit is padded with a leading 0.
            if (activity.elapsed < 10 && activity.lastPosition < 10) {
                activity.statCounts[0] = 0;
                activity.statCounts[1] = activity.lastPosition;
                activity.statCounts[2] = 0;
                activity.statCounts[3] = activity.elapsed;
            } else if (activity.elapsed >= 10 && activity.lastPosition < 10) {
                activity.statCounts[0] = 0;
                activity.statCounts[1] = activity.lastPosition;
                // A two-digit value such as 47 becomes "47", and each char minus '0' gives 4 and
                // 7.
                activity.statCounts[2] = (activity.elapsed + "").charAt(0) - '0';
                activity.statCounts[3] = (activity.elapsed + "").charAt(1) - '0';
            } else if (activity.elapsed < 10 && activity.lastPosition >= 10) {
                activity.statCounts[0] = (activity.lastPosition + "").charAt(0) - '0';
                activity.statCounts[1] = (activity.lastPosition + "").charAt(1) - '0';
                activity.statCounts[2] = 0;
                activity.statCounts[3] = activity.elapsed;
            } else if (activity.elapsed >= 10 && activity.lastPosition >= 10) {
                activity.statCounts[0] = (activity.lastPosition + "").charAt(0) - '0';
                activity.statCounts[1] = (activity.lastPosition + "").charAt(1) - '0';
                activity.statCounts[2] = (activity.elapsed + "").charAt(0) - '0';
                activity.statCounts[3] = (activity.elapsed + "").charAt(1) - '0';
            }

            activity.tvClock.setText(activity.statCounts[0] + "" + activity.statCounts[1] + ":" + activity.statCounts[2] + "" + activity.statCounts[3]);
            activity.timerHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }
}
