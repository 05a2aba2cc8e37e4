// Stand-in for DKVideoPlayer 3.2 (com.dueeeke.videocontroller): shows the position a sideways drag seeks to.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * A label in the middle of the player, "position / duration", shown while the controller's drag
 * gesture seeks. It takes no touches itself, so taps reach the controller.
 */
public class GestureView extends FrameLayout implements IControlComponent {

    private final TextView mLabel;

    public GestureView(Context context) {
        super(context);
        mLabel = ComponentUtils.text(context, "", 16);
        int padding = ComponentUtils.dp(context, 10);
        mLabel.setPadding(padding, padding, padding, padding);
        mLabel.setBackgroundColor(0x99000000);
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    /** The drag now points at position (ms) of duration (ms). */
    public void onPositionChange(int position, int duration) {
        mLabel.setText(ComponentUtils.stringForTime(position) + " / " + ComponentUtils.stringForTime(duration));
        setVisibility(VISIBLE);
    }

    public void onStopSlide() {
        setVisibility(GONE);
    }
}
