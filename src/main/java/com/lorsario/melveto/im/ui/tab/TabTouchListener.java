/*
 * Sends every touch on a tab view into a GestureDetector, which is how a detector built with
 * TabDoubleTapListener gets its events.
 */
package com.lorsario.melveto.im.ui.tab;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class TabTouchListener implements View.OnTouchListener {
    final PagerSlidingTabStrip strip;
    final GestureDetector gestureDetector;

    TabTouchListener(PagerSlidingTabStrip strip, GestureDetector gestureDetector) {
        this.strip = strip;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The touch counts as handled only when the detector says so; when it returns false, the
        // view's own touch handling, and so its click listener, still runs.
        return gestureDetector.onTouchEvent(event);
    }
}
