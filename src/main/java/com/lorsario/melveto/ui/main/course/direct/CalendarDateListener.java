/*
 * Reacts to taps in the month calendar by recording the chosen date, updating the date label and
 * requesting that day's lesson list, and lets the month pager handle taps on days from a
 * neighbouring month.
 */
package com.lorsario.melveto.ui.main.course.direct;

import com.ldf.calendar.Utils;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;

/**
 * @类名: 日历点击回调
 */
class CalendarDateListener implements OnSelectDateListener {

    final LessonCalendarFragment fragment;
    CalendarDateListener(LessonCalendarFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSelectDate(CalendarDate date) {
        fragment.setCurrentDate(date);
        // The label is the month, then 月, then the day, then 日, three spaces and the weekday from
        // the calendar library's Utils.getWeek.
        fragment.tv_date.setText(date.getMonth() + "月" + date.getDay() + "日   " +
                Utils.getWeek(String.valueOf(date)));
        // The request passes 1 first, the date string second, an empty third argument, the
        // fragment's current pageIndex, and the fixed value 20 last.
        fragment.mPresenter.getDayCurriculumList(1, date.toString(), "", String.valueOf(fragment.pageIndex), String.valueOf
                (20));
    }

    @Override
    public void onSelectOtherMonth(int position) {
        fragment.monthPager.selectOtherMonth(position);
    }
}
