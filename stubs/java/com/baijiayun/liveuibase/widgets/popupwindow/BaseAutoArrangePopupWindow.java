// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.liveuibase.widgets.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baijiayun.livecore.utils.DisplayUtils;
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder;

import java.util.HashMap;

/**
 * A popup showing either a view of its own (createView(View, boolean)) or a grid of icon-and-label
 * entries (setResSets, then createView()). Directions: 1 below the anchor, -1 above it, 2 on its
 * right, -2 on its left; directionMode is the one show(View) uses unless a subclass overrides it.
 */
public abstract class BaseAutoArrangePopupWindow extends PopupWindow {
    private final Context context;
    private int directionMode = 1;
    private ResSet[] resSets = new ResSet[0];
    private final int[] padding = new int[4];
    /** Grid layout of the entries; key -1 is the default (one group here). */
    protected HashMap<Integer, GroupViewData> viewDataHashMap = new HashMap<>();

    public BaseAutoArrangePopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    public Context getContext() { return context; }

    public int getDirectionMode() { return directionMode; }

    public void setDirectionMode(int directionMode) { this.directionMode = directionMode; }

    public Drawable getDrawable(int resId) { return ContextCompat.getDrawable(context, resId); }

    public void setResSets(ResSet... resSets) { this.resSets = resSets; }

    /** In dp; applied by createView() and by createView(View, true). */
    public void setContentPadding(int left, int top, int right, int bottom) {
        padding[0] = left; padding[1] = top; padding[2] = right; padding[3] = bottom;
    }

    /** Fills viewDataHashMap; createView() calls it, after the subclass's constructor has run. */
    protected abstract void initViewDataHashMap();

    /** Lays the enabled entries out in a grid (disabled ones are left out) and makes it the content. */
    public void createView() {
        initViewDataHashMap();
        GroupViewData data = viewDataHashMap.get(-1);
        if (data == null) data = new GroupViewData(context, 60, 60, 40, 60, 1);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(data.columns);
        grid.setBackground(new DrawableBuilder().solidColor(Color.WHITE).cornerRadius(dp(8)).build());
        for (ResSet set : resSets) {
            if (!set.isEnable) continue;
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(set.listener);
            FrameLayout iconBox = new FrameLayout(context);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(set.icon);
            iconBox.addView(icon, new FrameLayout.LayoutParams(data.iconSize, data.iconSize));
            if (set.isShowDot && set.dot != null) {
                View dot = new View(context);
                dot.setBackground(set.dot);
                iconBox.addView(dot, new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
            }
            item.addView(iconBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView label = new TextView(context);
            label.setText(set.name);
            label.setTextSize(12);
            label.setSingleLine(true);
            label.setGravity(Gravity.CENTER);
            label.setMaxWidth(data.labelMaxWidth);
            item.addView(label);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = data.width / data.columns;
            lp.height = data.itemHeight;
            grid.addView(item, lp);
        }
        createView(grid, true);
    }

    /** Makes the view the popup's content, with the content padding when withPadding is true. */
    public void createView(View content, boolean withPadding) {
        if (withPadding) content.setPadding(dp(padding[0]), dp(padding[1]), dp(padding[2]), dp(padding[3]));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(View anchor) { showWithViewOfDirection(anchor, directionMode); }

    public void showWithViewOfDirection(View anchor, int direction) {
        if (anchor == null || getContentView() == null) return;
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight(), ah = anchor.getHeight();
        // Offsets are from the anchor's bottom-left corner.
        int x = direction == 2 ? anchor.getWidth() : direction == -2 ? -w : 0;
        int y = direction == -1 ? -ah - h : Math.abs(direction) == 2 ? -ah : 0;
        showAsDropDown(anchor, x, y);
    }

    private int dp(float value) { return DisplayUtils.dip2px(context, value); }

    /** One entry: icon, label, optional dot drawable (shown while isShowDot), click action. */
    public static class ResSet {
        public final Drawable icon;
        public final String name;
        public final Drawable dot;
        public final View.OnClickListener listener;
        public boolean isEnable = true;
        public boolean isShowDot;

        public ResSet(Drawable icon, String name, View.OnClickListener listener) {
            this(icon, name, null, listener);
        }

        public ResSet(Drawable icon, String name, Drawable dot, View.OnClickListener listener) {
            this.icon = icon;
            this.name = name;
            this.dot = dot;
            this.listener = listener;
        }
    }

    /** Grid sizes, given in dp and kept in pixels: entries are width / columns wide. */
    public static class GroupViewData {
        public final int width, itemHeight, iconSize, labelMaxWidth, columns;

        public GroupViewData(Context context, int width, int itemHeight, int iconSize, int labelMaxWidth, int columns) {
            this.width = DisplayUtils.dip2px(context, width);
            this.itemHeight = DisplayUtils.dip2px(context, itemHeight);
            this.iconSize = DisplayUtils.dip2px(context, iconSize);
            this.labelMaxWidth = DisplayUtils.dip2px(context, labelMaxWidth);
            this.columns = Math.max(1, columns);
        }
    }
}
