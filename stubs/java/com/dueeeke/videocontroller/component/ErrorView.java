// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videocontroller): the screen shown when playback fails.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/** "视频播放出错" with a retry button that plays the video again; shown only in the error state. */
public class ErrorView extends FrameLayout implements IControlComponent {

    /**
     * Black overlay shown only in the error state; its retry text replays through the controller
     * given to attach, and taps do nothing before attach.
     */
    private BaseVideoController mController;

    public ErrorView(Context context) {
        super(context);
        setBackgroundColor(0xff000000);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.addView(ComponentUtils.text(context, "视频播放出错", 14));
        TextView retry = ComponentUtils.text(context, "点此重试", 14);
        int padding = ComponentUtils.dp(context, 10);
        retry.setPadding(padding, padding, padding, padding);
        retry.setOnClickListener(v -> {
            if (mController != null && mController.getPlayer() != null) mController.getPlayer().replay();
        });
        box.addView(retry);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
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
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }
}
