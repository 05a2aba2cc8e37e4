/*
 * Reacts to a container's layout change by asking the TXVideoCanvas to update its layout, but only
 * when the size changes.
 */
package org.jaltavia.sdk.media;

import android.view.View;

/** Lays the canvas's video out again when its container changes size. */
class CanvasLayoutListener implements View.OnLayoutChangeListener {
    final TXVideoCanvas canvas;

    CanvasLayoutListener(TXVideoCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A move alone is ignored: left 0 and right 100 becoming left 10 and right 110 keeps the
        // width at 100, so no update is scheduled.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            canvas.scheduleLayoutUpdate();
        }
    }
}
