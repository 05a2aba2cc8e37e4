/*
 * Keeps the fragment's header and lesson counts in step with the month pager. Each time a page
 * settles, it stores the position, refreshes the fragment's list of calendar pages from the
 * adapter, reads the month shown on that page, writes the year and month labels, and asks the
 * presenter for that month's lesson counts.
 */
package com.lorsario.melveto.ui.main.course.direct;

import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.MonthPager;

/**
 * @类名: 分页回调
 */
class CalendarPageListener implements MonthPager.OnPageChangeListener {
    final LessonCalendarFragment fragment;
    CalendarPageListener(LessonCalendarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does nothing, because only onPageSelected reacts to paging.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.initPosition = position;
        fragment.calendarViewList = fragment.calendarAdapter.getPagers();
        // The pager position can exceed the number of page views, so it is wrapped by modulo: with
        // three views, position 1001 maps to slot 2. When that slot is empty, only initPosition
        // and the list are updated.
        if (fragment.calendarViewList.get(position % fragment.calendarViewList.size()) != null) {
            CalendarDate date = fragment.calendarViewList.get(position % fragment.calendarViewList.size())
                    .getSeedDate();
            fragment.currentDate = date;
            fragment.tvYear.setText(date.getYear() + "-");
            fragment.tvMonth.setText(date.getMonth() + "");
            // The month is zero-padded to two digits after the year and a dash, so month 3 becomes
            // 03, and the second argument is always 1.
            fragment.mPresenter.getCurriculumCount(String.format("%d-%02d", date.getYear(), date.getMonth()), 1);
        }
    }
}
