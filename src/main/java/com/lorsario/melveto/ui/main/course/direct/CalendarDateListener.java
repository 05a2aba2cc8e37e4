package com.lorsario.melveto.ui.main.course.direct;

import a.h.a.a.c_2;

import com.ldf.calendar.model.CalendarDate;

/**
 * @类名: 日历点击回调
 */
class CalendarDateListener implements c_2 {

    final LessonCalendarFragment fragment;
    CalendarDateListener(LessonCalendarFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void a(CalendarDate date) {
        fragment.setCurrentDate(date);
        fragment.tv_date.setText(date.getMonth() + "月" + date.getDay() + "日   " +
                a.h.a.c_2.a(String.valueOf(date)));
        // The date string fills the kind slot and the constant 20 fills the label slot. The
        // current pageIndex is sent as page.
        fragment.mPresenter.getDayCurriculumList(1, date.toString(), "", String.valueOf(fragment.pageIndex), String.valueOf
                (20));
    }

    @Override
    public void a(int position) {
        fragment.monthPager.a(position);
    }
}
