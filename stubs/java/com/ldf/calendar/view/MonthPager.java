// Stand-in for SuperCalendar (com.ldf.calendar): pager of month pages.
package com.ldf.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages come from CalendarViewAdapter: page {@link #CURRENT_DAY_INDEX} is the
 * current month, one page less or more is the month before or after. As in the library, the month
 * listener hears of a page selected by a swipe or a scroll (setCurrentItem on a laid-out pager),
 * not of the jump a newly set adapter makes before its pages are shown.
 */
public class MonthPager extends ViewPager {
    public static final int CURRENT_DAY_INDEX = 1000;
    private int currentPosition = CURRENT_DAY_INDEX;
    private int viewHeight;
    private boolean pageTurning;
    private OnPageChangeListener monthPageChangeListener;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public MonthPager(Context context) {
        this(context, null);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (monthPageChangeListener != null) {
                    monthPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (monthPageChangeListener != null && pageTurning) {
                    monthPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                pageTurning = state != SCROLL_STATE_IDLE;
                if (monthPageChangeListener != null) {
                    monthPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        pageTurning = false;
        super.setAdapter(adapter);
    }

    /** One month listener at a time; a later call replaces the earlier one. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        monthPageChangeListener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Turns the page by offset months (-1 back, 1 forward). */
    public void selectOtherMonth(int offset) {
        setCurrentItem(currentPosition + offset);
    }

    /** Full height of a month; six rows share it. Without a call it is the first measured height. */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (viewHeight == 0) {
            viewHeight = getMeasuredHeight();
        }
    }
}
