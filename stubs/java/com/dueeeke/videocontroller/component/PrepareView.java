// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videocontroller): the screen shown before playback.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * The cover image (id thumb) with a start button while idle, a spinner while preparing; hidden
 * once the video plays. The start button starts the player.
 */
public class PrepareView extends FrameLayout implements IControlComponent {

    /**
     * Cover overlay shown while idle (start button) or preparing (spinner) and hidden in every
     * other state. Start goes through the attached controller, and the cover gets no id if the app
     * defines none named thumb.
     */
    private BaseVideoController mController;
    private final ImageView mStartPlay;
    private final ProgressBar mLoading;

    public PrepareView(Context context) {
        this(context, null);
    }

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView thumb = new ImageView(context);
        ComponentUtils.setId(thumb, "thumb");
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = ComponentUtils.dp(context, 56);
        mStartPlay = new ImageView(context);
        mStartPlay.setImageResource(android.R.drawable.ic_media_play);
        mStartPlay.setOnClickListener(v -> {
            if (mController != null && mController.getPlayer() != null) mController.getPlayer().start();
        });
        addView(mStartPlay, new LayoutParams(size, size, Gravity.CENTER));
        mLoading = new ProgressBar(context);
        mLoading.setVisibility(GONE);
        addView(mLoading, new LayoutParams(size, size, Gravity.CENTER));
        setClickable(true);
    }

    @Override
    public void attach(BaseVideoController controller) {
        mController = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PREPARING) {
            setVisibility(VISIBLE);
            mStartPlay.setVisibility(playState == VideoView.STATE_IDLE ? VISIBLE : GONE);
            mLoading.setVisibility(playState == VideoView.STATE_PREPARING ? VISIBLE : GONE);
        } else {
            setVisibility(GONE);
        }
    }
}
