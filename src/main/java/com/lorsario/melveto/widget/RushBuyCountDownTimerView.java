/*
 * Counts a number of seconds down on the text view by posting a Runnable to itself once a second.
 * setTime only sets the count; start cancels any pending tick and runs one at once. Detaching from
 * the window cancels the pending tick.
 */
package com.lorsario.melveto.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Flash-sale countdown: setTime takes the days, hours, minutes and seconds left, start shows them
 * as "N天 hh:mm:ss" and counts down once a second until zero.
 */
public class RushBuyCountDownTimerView extends AppCompatTextView {
    private long secondsLeft;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            show();
            // The current value is shown first, so zero is displayed once and then ticking stops.
            if (secondsLeft > 0) {
                secondsLeft--;
                postDelayed(this, 1000);
            }
        }
    };

    public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(String day, String hour, String minute, String second) {
        // Each field is parsed as a decimal whole number, so a non-numeric field throws
        // NumberFormatException. For example, 1, 2, 3 and 4 give ((1*24+2)*60+3)*60+4 = 93784
        // seconds; a negative total becomes 0.
        secondsLeft = Math.max(0, ((Long.parseLong(day) * 24 + Long.parseLong(hour)) * 60 + Long.parseLong(minute)) * 60 + Long.parseLong(second));
    }

    public void start() {
        // Removing the pending tick first keeps a second call to start from running two ticks a
        // second.
        removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private void show() {
        // 93784 seconds shows as "1天 02:03:04".
        setText(String.format(Locale.ROOT, "%d天 %02d:%02d:%02d", secondsLeft / 86400, secondsLeft / 3600 % 24, secondsLeft / 60 % 60, secondsLeft % 60));
    }
}
