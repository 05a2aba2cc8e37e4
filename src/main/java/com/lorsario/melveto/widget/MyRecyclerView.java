package com.lorsario.melveto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that pages like a ViewPager: one item per page, a swipe settles on the nearest
 * page and then reports it to the page listener.
 */
public class MyRecyclerView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPagerChangeListener onPagerChangeListener;

    public interface OnPagerChangeListener {
        void onPagerChange(int position);
    }

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        onPagerChangeListener = listener;
    }

    /** The page on screen, or NO_POSITION (-1) while no page is laid out. */
    public int getOnPagerPosition() {
        LayoutManager layoutManager = getLayoutManager();
        View page = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        return page == null ? NO_POSITION : layoutManager.getPosition(page);
    }

    /** Moves to the page at position on the next layout; a position outside the list is ignored. */
    public void setOnPagerPosition(int position) {
        scrollToPosition(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        int position = getOnPagerPosition();
        if (state == SCROLL_STATE_IDLE && position != NO_POSITION && onPagerChangeListener != null) {
            onPagerChangeListener.onPagerChange(position);
        }
    }
}
