package com.melveto.refresh.footer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Footer adapter of UltimateRefreshView: supplies the footer view and follows a pull up from the
 * end of the list. deltaY is how far the footer shows, in pixels.
 */
public abstract class BaseRefreshFooter {
    protected LayoutInflater mInflater;

    public BaseRefreshFooter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public abstract View getFooterView();

    /** The footer shows, but less than its full height: letting go now loads nothing. */
    public abstract void pullViewToRefresh(int deltaY);

    /** The footer shows fully: letting go now loads the next page. */
    public abstract void releaseViewToRefresh(int deltaY);

    public abstract void footerRefreshing();

    public abstract void footerRefreshComplete();
}
