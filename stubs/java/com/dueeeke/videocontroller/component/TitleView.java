// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videocontroller): the title bar of the full-screen player.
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

/**
 * A bar at the top with a back button (id back; by default it leaves full screen) and the title.
 * It shows only in full screen, while the controller's bars are shown.
 */
public class TitleView extends FrameLayout implements IControlComponent {

    private BaseVideoController mController;
    private final TextView mTitle;
    private boolean mFullScreen;

    public TitleView(Context context) {
        super(context);
        // The library's title bar also shows the battery level and the system time; this stub's
        // bar holds only the back button and the title.
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x88000000);
        TextView back = ComponentUtils.text(context, "\u2039", 28);
        ComponentUtils.setId(back, "back");
        int padding = ComponentUtils.dp(context, 12);
        back.setPadding(padding, 0, padding, 0);
        back.setOnClickListener(v -> {
            if (mController != null) mController.onBackPressed();
        });
        bar.addView(back);
        mTitle = ComponentUtils.text(context, "", 16);
        mTitle.setSingleLine(true);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, ComponentUtils.dp(context, 48), Gravity.TOP));
        setVisibility(GONE);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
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
        setVisibility(isVisible && mFullScreen ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mFullScreen = playerState == VideoView.PLAYER_FULL_SCREEN;
        setVisibility(mFullScreen && mController != null && mController.isShowing() ? VISIBLE : GONE);
    }
}
