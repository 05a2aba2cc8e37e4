// Stand-in for SuperCalendar (com.ldf.calendar): one row of seven days of a month page.
package com.ldf.calendar.view;

public class Week {
    public final Day[] days = new Day[7];
}
