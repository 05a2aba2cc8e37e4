// Stand-in for SuperCalendar (com.ldf.calendar): adapter giving MonthPager its month pages.
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.Utils;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Three Calendar pages are reused: page position p shows the month (p - CURRENT_DAY_INDEX) away
 * from the month the adapter was made in, on calendar p % 3. The first calendar draws with the
 * given day renderer, the other two with copies of it. Only month pages here (no week mode).
 */
public class CalendarViewAdapter extends PagerAdapter {
    private static CalendarDate selectedDate = new CalendarDate();
    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final int[] shownPositions = new int[3];
    private final CalendarDate seedDate = new CalendarDate();
    private OnCalendarTypeChanged onCalendarTypeChangedListener;

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }

    /** Starts with today selected. */
    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayView) {
        saveSelectedDate(new CalendarDate());
        for (int i = 0; i < 3; i++) {
            CalendarAttr attr = new CalendarAttr();
            attr.setWeekArrayType(weekArrayType);
            Calendar calendar = new Calendar(context, onSelectDateListener, attr);
            calendar.setDayRenderer(i == 0 ? dayView : dayView.copy());
            calendar.setOnSelectionChanged(this::refreshPages);
            calendars.add(calendar);
        }
    }

    public static void saveSelectedDate(CalendarDate date) {
        selectedDate = date;
    }

    public static CalendarDate loadSelectedDate() {
        return selectedDate;
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    /** Marks keyed by date string ("2021-4-13"); every page is redrawn with them. */
    public void setMarkData(HashMap<String, String> markData) {
        Utils.setMarkData(markData);
        refreshPages();
    }

    /**
     * Kept for the week/month switch; with month pages only the type never changes, so the
     * listener is not called.
     */
    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
        onCalendarTypeChangedListener = listener;
    }

    /** Shows whole months (the only mode here) and redraws the pages. */
    public void switchToMonth() {
        refreshPages();
    }

    private void refreshPages() {
        for (Calendar calendar : calendars) {
            calendar.update();
        }
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % calendars.size());
        if (calendar.getParent() != null) {
            ((ViewGroup) calendar.getParent()).removeView(calendar);
        }
        shownPositions[position % calendars.size()] = position;
        calendar.showDate(seedDate.modifyMonth(position - MonthPager.CURRENT_DAY_INDEX).modifyDay(1));
        container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The calendar may already show another position; then it stays, and as the pager may have
        // placed it for the dropped position (a jump right after a new adapter), it is placed again.
        if (shownPositions[position % calendars.size()] == position) {
            container.removeView((View) object);
        } else {
            container.post(container::requestLayout);
        }
    }
}
