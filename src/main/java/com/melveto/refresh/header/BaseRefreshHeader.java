package com.melveto.refresh.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Header adapter of UltimateRefreshView: supplies the header view and follows a pull down from the
 * top of the list. deltaY is how far the header shows, in pixels.
 */
public abstract class BaseRefreshHeader {
    protected LayoutInflater mInflater;

    public BaseRefreshHeader(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public abstract View getHeaderView();

    /** The header shows, but less than its full height: letting go now refreshes nothing. */
    public abstract void pullViewToRefresh(int deltaY);

    /** The header shows fully: letting go now refreshes. */
    public abstract void releaseViewToRefresh(int deltaY);

    public abstract void headerRefreshing();

    public abstract void headerRefreshComplete();
}
