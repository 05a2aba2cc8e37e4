package com.tencent.rtmp.ui;

import android.view.SurfaceView;
import android.widget.FrameLayout;

/** Stand-in for Tencent LiteAV's video view (the served jar lacks the members called): holds its mirror and render mode. */
public class TXCloudVideoView extends FrameLayout {
    public boolean mirror;
    public int renderMode;

    public TXCloudVideoView(SurfaceView surfaceView) {
        super(surfaceView.getContext());
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }
}
