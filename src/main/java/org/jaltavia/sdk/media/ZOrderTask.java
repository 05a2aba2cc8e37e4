/*
 * Sets whether the canvas surface is drawn as a media overlay, then clears the container and adds
 * the surface back with its current layout params.
 */
package org.jaltavia.sdk.media;

class ZOrderTask implements Runnable {
    final TXVideoCanvas canvas;
    final boolean zOrderOnTop;

    ZOrderTask(TXVideoCanvas tXVideoCanvas, boolean z) {
        canvas = tXVideoCanvas;
        zOrderOnTop = z;
    }

    @Override
    public void run() {
        canvas.surfaceView.setZOrderMediaOverlay(zOrderOnTop);
        // The surface is removed and re-added so the overlay setting takes effect when it is
        // attached again; any other views in the container are removed as well.
        canvas.container.removeAllViews();
        canvas.container.addView(canvas.surfaceView, canvas.surfaceView.getLayoutParams());
    }
}
