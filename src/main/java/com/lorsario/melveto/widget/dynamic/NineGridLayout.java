/*
 * Shows a list of picture URLs as a grid of square cells. setUrlList rebuilds one ImageView per
 * shown URL, loaded through GlideHelper, adds an optional "+n" overlay, then requests layout.
 * onMeasure and onLayout both work out the column count and cell size from the number of image
 * children, so the overlay never counts as a cell. onMeasure gives every child the cell size and
 * the view a height that fits the rows; onLayout places the images left to right, top to bottom.
 */
package com.lorsario.melveto.widget.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsario.melveto.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid: one picture at two thirds of the width, four in two columns, otherwise three
 * columns. Unless all are to be shown, at most nine appear and the ninth carries "+n" for the rest.
 */
public class NineGridLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private final int spacing;
    private boolean showAll;
    private final List<String> urlList = new ArrayList<>();
    private TextView moreView;

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gap between cells in pixels, 4 dp; at density 2 this is 8.
        spacing = (int) (context.getResources().getDisplayMetrics().density * 4);
    }

    public void setIsShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setUrlList(List<String> urls) {
        urlList.clear();
        urlList.addAll(urls);
        removeAllViews();
        // The cap of nine applies only while showAll is false. The flag is read only here, so
        // setIsShowAll must come before setUrlList. With 12 URLs and showAll off, 9 images are
        // added and the overlay reads "+3".
        int shown = showAll ? urlList.size() : Math.min(urlList.size(), MAX_COUNT);
        for (int i = 0; i < shown; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideHelper.getRequestManager(getContext()).load(urlList.get(i)).into(image);
            addView(image);
        }
        // Cleared on every call so imageCount does not subtract an overlay left over from an
        // earlier list.
        moreView = null;
        if (shown < urlList.size()) {
            moreView = new TextView(getContext());
            moreView.setText("+" + (urlList.size() - shown));
            moreView.setTextColor(Color.WHITE);
            moreView.setTextSize(20);
            moreView.setGravity(Gravity.CENTER);
            moreView.setBackgroundColor(0x66000000);
            addView(moreView);
        }
        requestLayout();
    }

    private int imageCount() {
        // When the overlay exists it is the last child added, so the images are children 0 to
        // imageCount() - 1.
        return getChildCount() - (moreView == null ? 0 : 1);
    }

    private int columns() {
        int count = imageCount();
        // Four images form a 2×2 block. Cells keep their one-third width, so that block covers two
        // thirds of the row.
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        // Example: a width of 300 and spacing of 8 give (300 - 16) / 3 = 94 for a multi-image
        // cell; a single image gets 300 * 2 / 3 = 200.
        return imageCount() == 1 ? width * 2 / 3 : (width - 2 * spacing) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = imageCount();
        int cell = cellSize(width);
        // Ceiling division: 9 images in 3 columns give 3 rows and 5 give 2. With no images
        // columns() is 3 and rows is 0.
        int rows = (count + columns() - 1) / columns();
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Three rows of 94 with spacing 8 give 3 * 94 + 2 * 8 = 298; an empty grid measures 0 high
        // apart from padding.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        int columns = columns();
        for (int i = 0; i < imageCount(); i++) {
            int left = getPaddingLeft() + (i % columns) * (cell + spacing);
            int top = getPaddingTop() + (i / columns) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
            // The overlay takes the bounds of the last image, so its tinted background and count
            // cover that picture.
            if (moreView != null && i == imageCount() - 1) {
                moreView.layout(left, top, left + cell, top + cell);
            }
        }
    }
}
