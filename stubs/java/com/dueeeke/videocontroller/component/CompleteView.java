// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videocontroller): the screen shown when the video ends.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/** A "重新播放" button over the last frame that plays the video again; shown only once it ended. */
public class CompleteView extends FrameLayout implements IControlComponent {

    /**
     * Overlay shown only in the completed state; its replay button goes through the controller
     * given to attach, so taps do nothing before attach.
     */
    private BaseVideoController mController;

    public CompleteView(Context context) {
        super(context);
        setBackgroundColor(0x88000000);
        TextView replay = ComponentUtils.text(context, "重新播放", 14);
        int padding = ComponentUtils.dp(context, 10);
        replay.setPadding(padding, padding, padding, padding);
        replay.setOnClickListener(v -> {
            if (mController != null && mController.getPlayer() != null) mController.getPlayer().replay();
        });
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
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
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
    }
}
