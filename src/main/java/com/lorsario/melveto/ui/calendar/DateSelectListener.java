package com.lorsario.melveto.ui.calendar;

import com.ldf.calendar.model.CalendarDate;

/**
 * A date tap updates the labels and reloads courses with "date" added to the shared params.
 */
class DateSelectListener implements a.h.a.a.c_2 {
    final LessonCalendarActivity activity;

    DateSelectListener(LessonCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(CalendarDate date) {
        activity.updateDate(date);
        activity.params.put("date", date.toString());
        activity.mPresenter.todayDirect(activity.params);
    }

    /**
     * Forwards the row to the month pager.
     */
    @Override
    public void a(int row) {
        activity.monthPager.a(row);
    }
}
