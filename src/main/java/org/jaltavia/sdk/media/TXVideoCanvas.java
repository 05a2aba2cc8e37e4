/*
 * A video view built from a SurfaceView wrapped in a TXCloudVideoView. After setContainer supplies
 * a FrameLayout, view changes are posted to the inherited handler. AddViewTask inserts the
 * surface, ZOrderTask re-adds it, and RenderModeTask sizes it. The video size comes in through
 * setVideoSize and drives the size in Fit mode. A changed size or render mode schedules a new
 * layout pass.
 */
package org.jaltavia.sdk.media;

import android.content.Context;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.utils.LogUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.jaltavia.sdk.BaseVideoView;
import org.jaltavia.sdk.Constant.BRTCVideoRenderMode;

class TXVideoCanvas extends BaseVideoView {
    FrameLayout container;
    SurfaceView surfaceView;
    private int videoHeight;
    private int videoWidth;

    TXVideoCanvas(Context context) {
        super(context);
    }

    /**
     * Scales the video to fit the container while keeping its aspect ratio, using the smaller of
     * containerWidth/videoWidth and containerHeight/videoHeight. Example: a 1280x720 video in a
     * 1080x1920 container gives scale min(0.84375, 2.67), so the result is 1080x607. Before any
     * video size is known, it returns the container size.
     */
    final Pair<Integer, Integer> computeFitSize() {
        if (this.videoWidth == 0 || this.videoHeight == 0) {
            return new Pair<>(this.container.getWidth(), this.container.getHeight());
        }
        int containerWidth = this.container.getWidth();
        int containerHeight = this.container.getHeight();
        // Holds the video width as a float, not a ratio.
        float videoRatio = ((float) this.videoWidth) * 1.0f;
        float calculateRatio = Math.min(((float) containerWidth) * 1.0f / videoRatio, ((float) containerHeight) * 1.0f / ((float) this.videoHeight));
        return new Pair<>(Integer.valueOf((int) (videoRatio * calculateRatio)), Integer.valueOf((int) (calculateRatio * ((float) this.videoHeight))));
    }

    /**
     * Posted, not run directly, so the resize runs on the handler's thread after tasks already
     * queued.
     */
    final void scheduleLayoutUpdate() {
        handler.post(new RenderModeTask(this));
    }

    @Override
    public void setMirror(boolean z, boolean secondaryMirror) {
        LogUtil.i("BRTCTXCanvas","setMirror: " + z);
        ((TXCloudVideoView) this.renderView).setMirror(z);
    }

    @Override
    protected void createViews() {
        this.surfaceView = new SurfaceView(this.context);
        this.renderView = new TXCloudVideoView(this.surfaceView);
        // Applies the mirror and render mode already held by the base view to the new render view;
        // setRenderMode also schedules a layout pass.
        setMirror(this.mirror, this.secondaryMirror);
        setRenderMode(this.renderMode);
    }

    @Override
    public void setRenderMode(BRTCVideoRenderMode r) {
        this.renderMode = r;
        TXCloudVideoView cloudVideoView = (TXCloudVideoView) this.renderView;
        switch (r) {
            case BRTCVideoRenderModeFill:
                cloudVideoView.setRenderMode(0);
                break;
            default:
                cloudVideoView.setRenderMode(1);
                break;
        }
        scheduleLayoutUpdate();
    }

    @Override
    public void setZOrderOnTop(boolean z) {
        this.handler.post(new ZOrderTask(this, z));
    }

    void setContainer(View view) {
        this.container = (FrameLayout) view;
        this.handler.post(new AddViewTask(this));
        // CanvasLayoutListener is registered on the container for its layout changes.
        this.container.addOnLayoutChangeListener(new CanvasLayoutListener(this));
    }

    void setVideoSize(int width, int height) {
        int preWidth = this.videoWidth;
        int preHeight = this.videoHeight;
        this.videoWidth = width;
        this.videoHeight = height;
        // Only a real change schedules a layout pass, so repeated identical sizes post nothing.
        if (preWidth != this.videoWidth || preHeight != this.videoHeight) {
            scheduleLayoutUpdate();
        }
    }
}
