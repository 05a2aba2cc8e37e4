/*
 * Keeps the calendar activity's header and selection in step with the month pager: each selected
 * page's seed date becomes the selected date and fills the year and month labels.
 */
package com.lorsario.melveto.ui.calendar;

import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.MonthPager;

class PageChangeListener implements MonthPager.OnPageChangeListener {
    final LessonCalendarActivity activity;

    PageChangeListener(LessonCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        activity.currentPage = i;
        activity.monthViews = activity.calendarAdapter.getPagers();
        // The page index wraps over the reused month views; with 3 views, page 1000 maps to 1000 %
        // 3 = 1. Pages whose view is null leave the header unchanged.
        if (activity.monthViews.get(i % activity.monthViews.size()) != null) {
            CalendarDate date = activity.monthViews.get(i % activity.monthViews.size()).getSeedDate();
            activity.selectedDate = date;
            activity.tvYear.setText(date.getYear() + "年");
            activity.tvMonth.setText(date.getMonth() + "月");
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
