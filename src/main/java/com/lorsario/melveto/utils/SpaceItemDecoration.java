/*
 * Computes RecyclerView grid item offsets from spaceHeight and spanCount: a top gap except on the
 * first row, 5 pixels below the last row, and side insets that split column gaps evenly.
 */
package com.lorsario.melveto.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spaceHeight; //定义的间隔区域
    private int spanCount;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = spaceHeight;
        int pos = parent.getChildLayoutPosition(view);
        int totalCount = state.getItemCount();
        if (isFirstRow(pos)) {
            outRect.top = 0;
        }
        if (isLastRow(pos, totalCount)) {
            outRect.bottom = 5;
        }
        if (spanCount > 0 && spanCount != Integer.MAX_VALUE) {
            // With spanCount 3 and spaceHeight 30 this is 20, so columns 0, 1 and 2 get left/right
            // insets of 0/20, 10/10 and 20/0, leaving 30 between neighbours.
            float columnWidth = ((spanCount - 1) * spaceHeight) * 1.0f / spanCount;
            outRect.left = (int) (pos % spanCount * (spaceHeight - columnWidth));
            outRect.right = (int) (columnWidth - pos % spanCount * (spaceHeight - columnWidth));
        }
    }


    boolean isFirstRow(int pos) {
        return pos < spanCount;
    }

    /**
     * The final spanCount positions count as the last row, so with 7 items and spanCount 3 these
     * are 4, 5 and 6.
     */
    boolean isLastRow(int pos, int totalCount) {
        return totalCount - pos <= spanCount;
    }
}
