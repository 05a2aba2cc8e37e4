/*
 * Popup window that can only be created through its Builder. The Builder starts from the screen
 * width and a wrap-content height, then applies the touch behaviour and a white background.
 * showAtAnchorView uses the anchor only to find its window, picks the gravity from the vertical
 * position alone, and always uses zero offsets.
 */
package com.lorsario.melveto.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup window built around a content view. showAtAnchorView places it in the anchor's window:
 * vertical position 0 centres it, 4 aligns it with the bottom.
 */
public class CommonPopWindow extends PopupWindow {
    public static final int ALIGN_BOTTOM = 4;

    private CommonPopWindow(View contentView, int width, int height) {
        // The last argument makes the window focusable; createPopupWindow then sets focus to match
        // the outside-touch setting.
        super(contentView, width, height, true);
    }

    public void showAtAnchorView(View anchor, int verticalPos, int horizontalPos) {
        // Only ALIGN_BOTTOM changes the placement; every other value, including 0, centres the
        // popup.
        int gravity = verticalPos == ALIGN_BOTTOM ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.CENTER;
        showAtLocation(anchor, gravity, 0, 0);
    }

    /** Collects the size and touch behaviour, then creates the window. */
    public static class Builder {
        private final View contentView;
        private int width;
        private int height;
        private boolean outsideTouchDismiss = true;

        private Builder(Activity activity, View contentView) {
            this.contentView = contentView;
            // Width defaults to the full screen width in pixels and height to wrap content, until
            // setSize replaces both.
            this.width = activity.getResources().getDisplayMetrics().widthPixels;
            this.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOutsideTouchDismiss(boolean dismiss) {
            this.outsideTouchDismiss = dismiss;
            return this;
        }

        public CommonPopWindow createPopupWindow() {
            CommonPopWindow window = new CommonPopWindow(contentView, width, height);
            // Outside-touch dismissal and focus follow the same flag; with it off, the window is
            // neither outside-touchable nor focusable.
            window.setOutsideTouchable(outsideTouchDismiss);
            window.setFocusable(outsideTouchDismiss);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            return window;
        }
    }
}
