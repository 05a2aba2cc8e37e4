package org.jaltavia.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A video view of the RTC layer: a container the caller puts in its layout and the render view
 * an engine draws into. Options set before the view is rendered are kept in its fields.
 */
public abstract class BaseVideoView {
    protected Context context;
    protected Handler handler;
    protected FrameLayout container;
    protected View renderView;
    protected boolean firstOption;
    protected boolean secondOption;
    protected boolean mirror;
    protected boolean secondaryMirror;
    public Constant.BRTCVideoRenderMode renderMode = Constant.BRTCVideoRenderMode.BRTCVideoRenderModeFit;

    protected BaseVideoView(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        createContainer();
        createViews();
    }

    protected void createContainer() {
    }

    protected void createViews() {
    }

    public View getContainer() {
        return container;
    }

    public View getRenderView() {
        return renderView;
    }

    public void setViewOptions(boolean first, boolean second) {
        firstOption = first;
        secondOption = second;
    }

    public void setMirror(boolean mirror, boolean secondaryMirror) {
        this.mirror = mirror;
        this.secondaryMirror = secondaryMirror;
    }

    public void setRenderMode(Constant.BRTCVideoRenderMode mode) {
        renderMode = mode;
    }

    public void setMuted(boolean muted) {
        if (renderView != null) {
            renderView.setVisibility(muted ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void setZOrderOnTop(boolean onTop) {
    }
}
