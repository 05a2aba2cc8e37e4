/*
 * Adds the canvas's surface view to its container when run; TXVideoCanvas.setContainer posts it to
 * the canvas handler.
 */
package org.jaltavia.sdk.media;

class AddViewTask implements Runnable {

    final TXVideoCanvas canvas;

    AddViewTask(TXVideoCanvas tXVideoCanvas) {
        canvas = tXVideoCanvas;
    }

    @Override
    public void run() {
        canvas.container.addView(canvas.surfaceView);
    }
}
