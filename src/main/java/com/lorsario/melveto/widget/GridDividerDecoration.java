/*
 * Reserves a gap to the right of and below each grid cell, and fills those gaps with one paint in
 * onDraw. isLastColumn decides from the adapter position and span count whether a cell ends its
 * row. With a layout manager that is not a grid it uses a span count of 1, so every item counts as
 * last and gets no right gap.
 */
package com.lorsario.melveto.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines of the given colour and thickness (px) between the cells of a vertical grid: one to the
 * right of every cell but the last in its row, one below every cell.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final Paint paint = new Paint();

    public GridDividerDecoration(Context context, int size, int colorRes) {
        this.size = size;
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 3 spans, positions 0 and 1 get a right gap and position 2 does not; every cell gets
        // a bottom gap.
        outRect.set(0, 0, isLastColumn(view, parent) ? 0 : size, size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom line runs size px past the right edge to fill the corner where the
            // vertical and horizontal gaps meet.
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size, paint);
            if (!isLastColumn(child, parent)) {
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }

    private boolean isLastColumn(View view, RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        // Positions are counted from 1: position 5 with 3 spans gives 6 % 3 == 0, so it is last in
        // its row. A view with no adapter position (-1) gives 0 and also counts as last.
        return (parent.getChildAdapterPosition(view) + 1) % spanCount == 0;
    }
}
