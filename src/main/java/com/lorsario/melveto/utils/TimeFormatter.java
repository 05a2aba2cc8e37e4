/*
 * Formats a millisecond timestamp against the device's current day, comparing calendar year and
 * day of year in the default time zone and locale calendar.
 */
package com.lorsario.melveto.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** A message time as a chat shows it: the time today, "昨天" and the time yesterday, else the date. */
public class TimeFormatter {
    public static String formatRelativeTime(long time, boolean withTimeForOlder) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        Date date = new Date(time);
        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        if (sameDay(then, today)) {
            return clock;
        }
        // Moving today back one day also crosses month and year edges: on the first day of a year
        // it lands on the last day of the previous year, and sameDay compares the year as well.
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(then, today)) {
            return "昨天 " + clock;
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        // Times neither today nor yesterday, future ones included, show as yyyy-MM-dd. When
        // withTimeForOlder is true, a space and the HH:mm clock are appended.
        return withTimeForOlder ? day + " " + clock : day;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
