// Stand-in for SuperCalendar (com.ldf.calendar): a calendar day (month 1..12).
package com.ldf.calendar.model;

import com.ldf.calendar.Utils;

import java.io.Serializable;

public class CalendarDate implements Serializable {
    public int year;
    public int month;
    public int day;

    /** Today. */
    public CalendarDate() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        year = c.get(java.util.Calendar.YEAR);
        month = c.get(java.util.Calendar.MONTH) + 1;
        day = c.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Month and day may be out of range; they are normalised (2021, 13, 1 is 2022-1-1). */
    public CalendarDate(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        this.year = c.get(java.util.Calendar.YEAR);
        this.month = c.get(java.util.Calendar.MONTH) + 1;
        this.day = c.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public CalendarDate modifyDay(int day) {
        return new CalendarDate(year, month, day);
    }

    /** The same day offset months away, clamped to the target month's length. */
    public CalendarDate modifyMonth(int offset) {
        CalendarDate first = new CalendarDate(year, month + offset, 1);
        return first.modifyDay(Math.min(day, Utils.getMonthDays(first.year, first.month)));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Weekday name, e.g. "星期二". */
    public String getWeek() {
        return Utils.getWeek(year, month, day);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate d = (CalendarDate) o;
        return d.year == year && d.month == month && d.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 13 + month) * 32 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
