/*
 * Holds a remote stream's info, built from one id used for both constructor arguments, along with
 * its last video size and canvas. It passes the size to the canvas once both are known, so
 * setCanvas and setSize can come in either order.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.core.model.StreamInfo;

public class VideoCanvasHolder {
    private TXVideoCanvas canvas;
    private int height = 0;
    private StreamInfo streamInfo;
    private int width = 0;

    VideoCanvasHolder(String str) {
        streamInfo = new StreamInfo(str, str);
    }

    StreamInfo getStreamInfo() {
        return streamInfo;
    }

    public void setCanvas(TXVideoCanvas canvas) {
        this.canvas = canvas;
        // A zero width or height counts as unknown, so no size is pushed until setSize has given
        // real values.
        if (canvas != null && width != 0 && height != 0) {
            this.canvas.setVideoSize(width, height);
        }
    }

    public void setSize(int i, int i2) {
        this.width = i;
        this.height = i2;
        if (this.canvas != null) {
            this.canvas.setVideoSize(i, i2);
        }
    }
}
