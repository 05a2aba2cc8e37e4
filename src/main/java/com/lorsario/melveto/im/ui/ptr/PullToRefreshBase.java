/*
 * Wraps a single child view made by the subclass and turns the top and end arrivals the subclass
 * reports into listener calls. The refreshing flag is the shared gate. pullDown and pullUp set it
 * before calling the listener, and only onRefreshComplete clears it, so the owner must call that
 * after each load or no further request is made.
 */
package com.lorsario.melveto.im.ui.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds one refreshable view. Reaching its top asks the listener to refresh downward, reaching its
 * end asks it to load more; one request runs at a time, until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private OnRefreshListener<T> onRefreshListener;
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Called from the constructor before a subclass's own fields are initialized, so
        // implementations must not depend on them.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    protected void pullDown() {
        // With no listener set, nothing happens and the flag stays false.
        if (!refreshing && onRefreshListener != null) {
            refreshing = true;
            onRefreshListener.onPullDownToRefresh(this);
        }
    }

    protected void pullUp() {
        if (!refreshing && onRefreshListener != null) {
            refreshing = true;
            onRefreshListener.onPullUpToRefresh(this);
        }
    }
}
