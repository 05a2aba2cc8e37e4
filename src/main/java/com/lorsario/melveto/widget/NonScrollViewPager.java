/*
 * A ViewPager whose touch handlers both return false, so it never takes touches from its pages and
 * never turns a drag into a page change.
 */
package com.lorsario.melveto.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes: its page changes only through setCurrentItem (tabs).
 */
public class NonScrollViewPager extends ViewPager {

    public NonScrollViewPager(Context context) {
        super(context);
    }

    public NonScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting leaves every touch to the views inside the pages.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means a drag that reaches the pager itself is ignored.
        return false;
    }
}
