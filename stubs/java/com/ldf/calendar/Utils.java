// Stand-in for SuperCalendar (com.ldf.calendar): date helpers and the shared mark data.
package com.ldf.calendar;

import android.content.Context;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.model.CalendarDate;

import java.util.HashMap;

public final class Utils {
    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static HashMap<String, String> markData = new HashMap<>();

    private Utils() {
    }

    public static int dpi2px(Context context, float dpi) {
        return (int) (context.getResources().getDisplayMetrics().density * dpi + 0.5f);
    }

    /** Marks keyed by {@link CalendarDate#toString()} ("2021-4-13"), shared by every calendar. */
    public static HashMap<String, String> loadMarkData() {
        return markData;
    }

    public static void setMarkData(HashMap<String, String> data) {
        markData = data == null ? new HashMap<>() : data;
    }

    /** Weekday name ("星期二") of a date written as year-month-day, the form of CalendarDate.toString(). */
    public static String getWeek(String date) {
        String[] parts = date.split("-");
        return getWeek(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    public static String getWeek(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return WEEK_NAMES[c.get(java.util.Calendar.DAY_OF_WEEK) - 1];
    }

    /** Days in a month; month may run past 1..12 and wraps into the neighbouring year. */
    public static int getMonthDays(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Column (0..6) of the month's first day, for weeks starting on Sunday or Monday. */
    public static int getFirstDayWeekPosition(int year, int month, CalendarAttr.WeekArrayType type) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int sundayBased = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        return type == CalendarAttr.WeekArrayType.Monday ? (sundayBased + 6) % 7 : sundayBased;
    }
}
