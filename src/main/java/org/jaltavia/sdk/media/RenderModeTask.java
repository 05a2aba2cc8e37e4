/*
 * On the canvas handler, resizes the surface view for the canvas render mode. In Fit mode it takes
 * the width and height from computeFitSize and centres the view. In any other mode it sets both
 * sides to MATCH_PARENT (-1) to fill the container.
 */
package org.jaltavia.sdk.media;

import android.util.Pair;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.jaltavia.sdk.Constant.BRTCVideoRenderMode;

class RenderModeTask implements Runnable {

    final TXVideoCanvas canvas;

    RenderModeTask(TXVideoCanvas tXVideoCanvas) {
        canvas = tXVideoCanvas;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) canvas.surfaceView.getLayoutParams();
        // The surface view gets layout params only when AddViewTask adds it to the container, so a
        // run before that does nothing.
        if (layoutParams == null) {
            return;
        }
        if (canvas.renderMode == BRTCVideoRenderMode.BRTCVideoRenderModeFit) {
            Pair fitSize = canvas.computeFitSize();
            layoutParams.width = (Integer) fitSize.first;
            layoutParams.height = (Integer) fitSize.second;
            layoutParams.gravity = Gravity.CENTER;
        } else {
            layoutParams.width = -1;
            layoutParams.height = -1;
        }
        canvas.surfaceView.setLayoutParams(layoutParams);
    }
}
