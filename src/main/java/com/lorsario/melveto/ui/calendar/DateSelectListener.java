package com.lorsario.melveto.ui.calendar;

import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;

/**
 * A date tap updates the labels and reloads courses with "date" added to the shared params.
 */
class DateSelectListener implements OnSelectDateListener {
    final LessonCalendarActivity activity;

    DateSelectListener(LessonCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectDate(CalendarDate date) {
        activity.updateDate(date);
        activity.params.put("date", date.toString());
        activity.mPresenter.todayDirect(activity.params);
    }

    /**
     * A day of the month before (-1) or after (1) was tapped: the pager turns to that month.
     */
    @Override
    public void onSelectOtherMonth(int offset) {
        activity.monthPager.selectOtherMonth(offset);
    }
}
