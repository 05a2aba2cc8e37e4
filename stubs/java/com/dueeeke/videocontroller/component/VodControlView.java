// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videocontroller): the control bar of an on-demand video.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * A bar at the bottom: play/pause, the position, a seek bar, the duration and a full-screen
 * button. It shows while the controller's bars are shown and the video is playing or paused.
 */
public class VodControlView extends FrameLayout implements IControlComponent {

    private BaseVideoController mController;
    private final ImageView mPlay;
    private final TextView mCurrTime;
    private final TextView mTotalTime;
    private final SeekBar mSeekBar;
    private final TextView mFullScreen;
    private int mPlayState;
    private boolean mShowing;

    public VodControlView(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x88000000);
        int padding = ComponentUtils.dp(context, 8);
        bar.setPadding(padding, 0, padding, 0);
        mPlay = new ImageView(context);
        mPlay.setImageResource(android.R.drawable.ic_media_play);
        mPlay.setOnClickListener(v -> {
            VideoView<?> player = mController == null ? null : mController.getPlayer();
            if (player == null) return;
            if (player.isPlaying()) player.pause();
            else player.start();
        });
        bar.addView(mPlay, new LinearLayout.LayoutParams(ComponentUtils.dp(context, 36), ComponentUtils.dp(context, 36)));
        mCurrTime = ComponentUtils.text(context, ComponentUtils.stringForTime(0), 12);
        bar.addView(mCurrTime);
        mSeekBar = new SeekBar(context);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) mCurrTime.setText(ComponentUtils.stringForTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mController != null) mController.show();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mController != null && mController.getPlayer() != null) mController.getPlayer().seekTo(seekBar.getProgress());
            }
        });
        bar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mTotalTime = ComponentUtils.text(context, ComponentUtils.stringForTime(0), 12);
        bar.addView(mTotalTime);
        mFullScreen = ComponentUtils.text(context, "全屏", 12);
        mFullScreen.setPadding(padding, padding, 0, padding);
        mFullScreen.setOnClickListener(v -> {
            if (mController != null) mController.toggleFullScreen();
        });
        bar.addView(mFullScreen);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, ComponentUtils.dp(context, 44), Gravity.BOTTOM));
        setVisibility(GONE);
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
    public void onVisibilityChanged(boolean isVisible) {
        mShowing = isVisible;
        update();
    }

    @Override
    public void onPlayStateChanged(int playState) {
        mPlayState = playState;
        mPlay.setImageResource(playState == VideoView.STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (playState == VideoView.STATE_IDLE) setProgress(0, 0);
        update();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mFullScreen.setText(playerState == VideoView.PLAYER_FULL_SCREEN ? "退出全屏" : "全屏");
    }

    @Override
    public void setProgress(int duration, int position) {
        mSeekBar.setMax(duration);
        mSeekBar.setProgress(position);
        mCurrTime.setText(ComponentUtils.stringForTime(position));
        mTotalTime.setText(ComponentUtils.stringForTime(duration));
    }

    /**
     * The library's control bar also keeps a thin progress line along the bottom while the bars
     * are hidden; in this stub nothing of the bar shows once it is hidden.
     */
    private void update() {
        boolean active = mPlayState == VideoView.STATE_PLAYING || mPlayState == VideoView.STATE_PAUSED;
        setVisibility(mShowing && active ? VISIBLE : GONE);
    }
}
