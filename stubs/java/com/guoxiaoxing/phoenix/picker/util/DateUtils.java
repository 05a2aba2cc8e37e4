// Stand-in for the Phoenix picture picker (com.guoxiaoxing.phoenix): time format helper (a Kotlin object).
package com.guoxiaoxing.phoenix.picker.util;

import java.util.Locale;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {
    }

    /** Milliseconds as minutes:seconds, 83500 gives "01:24". */
    public String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
