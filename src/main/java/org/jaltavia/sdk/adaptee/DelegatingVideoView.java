package org.jaltavia.sdk.adaptee;

import android.content.Context;
import android.widget.FrameLayout;

import org.jaltavia.sdk.BaseVideoView;
import org.jaltavia.sdk.Constant.BRTCVideoRenderMode;

/**
 * A placeholder view that records view options, render mode and mute state. It forwards them to a
 * delegate once one is attached.
 */
public class DelegatingVideoView extends BaseVideoView {
    private BaseVideoView delegate = null;
    private boolean pendingMuted = false;

    DelegatingVideoView(Context context) {
        super(context);
    }

    @Override
    public void setViewOptions(boolean first, boolean second) {
        firstOption = first;
        secondOption = second;
        if (this.delegate != null) {
            this.delegate.setViewOptions(first, second);
        }
    }

    @Override
    protected void createContainer() {
        container = new FrameLayout(context);
        // -1, -1 and 17 are MATCH_PARENT, MATCH_PARENT and Gravity.CENTER, so the container fills
        // its parent and centers its content.
        container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
    }

    public BaseVideoView getDelegate() {
        return this.delegate;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void setRenderMode(BRTCVideoRenderMode mode) {
        renderMode = mode;
        if (this.delegate != null) {
            this.delegate.setRenderMode(renderMode);
        }
    }

    /**
     * The value is always stored for setDelegate and, with a delegate, it is also forwarded to
     * that delegate.
     */
    @Override
    public void setMuted(boolean muted) {
        this.pendingMuted = muted;
        if (this.delegate != null) {
            this.delegate.setMuted(muted);
        }
    }

    /**
     * Replays the stored options, render mode and mute onto the new delegate. Null detaches it and
     * replays nothing. Replacing a delegate reapplies the mute value last set.
     */
    public void setDelegate(BaseVideoView delegate) {
        this.delegate = delegate;
        if (this.delegate != null) {
            delegate.setViewOptions(firstOption, secondOption);
            delegate.setRenderMode(renderMode);
            delegate.setMuted(pendingMuted);
        }

    }
}
