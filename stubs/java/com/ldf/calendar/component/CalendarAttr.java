// Stand-in for SuperCalendar (com.ldf.calendar): calendar attributes.
package com.ldf.calendar.component;

public class CalendarAttr {
    public enum WeekArrayType { Sunday, Monday }

    public enum CalendarType { WEEK, MONTH }

    private WeekArrayType weekArrayType = WeekArrayType.Sunday;
    private CalendarType calendarType = CalendarType.MONTH;

    public WeekArrayType getWeekArrayType() {
        return weekArrayType;
    }

    public void setWeekArrayType(WeekArrayType weekArrayType) {
        this.weekArrayType = weekArrayType;
    }

    public CalendarType getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(CalendarType calendarType) {
        this.calendarType = calendarType;
    }
}
