/*
 * Gesture callback bound to one tab position that passes a double tap on to the strip's
 * onTabDoubleTapListener, looked up at event time rather than captured.
 */
package com.lorsario.melveto.im.ui.tab;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TabDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final PagerSlidingTabStrip strip;
    final int position;

    TabDoubleTapListener(PagerSlidingTabStrip strip, int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (strip.onTabDoubleTapListener != null) {
            strip.onTabDoubleTapListener.onTabDoubleTap(position);
        }
        // Reports the double tap as consumed even when no listener is set.
        return true;
    }
}
