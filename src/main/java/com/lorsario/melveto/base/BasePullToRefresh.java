/*
 * Drives the pull-to-refresh header by swapping the string of one TextView as the base class
 * reports the pull's state: pulling, past the release point, refreshing, and done. getHeaderView
 * must run before any state callback, since it is where headText is set.
 */
package com.lorsario.melveto.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorsario.melveto.R;
import com.melveto.refresh.header.BaseRefreshHeader;

/**
 * Header of the pull-to-refresh lists: one line of text telling the pull's state.
 */
public class BasePullToRefresh extends BaseRefreshHeader {
    private TextView headText;

    public BasePullToRefresh(Context context) {
        super(context);
    }

    @Override
    public View getHeaderView() {
        View headerView = mInflater.inflate(R.layout.header_refresh_layout, null, false);
        headText = headerView.findViewById(R.id.head_text);
        return headerView;
    }

    @Override
    public void pullViewToRefresh(int deltaY) {
        // deltaY does not change the text; only which state callback fires does.
        headText.setText(R.string.pull_to_refresh);
    }

    @Override
    public void releaseViewToRefresh(int deltaY) {
        headText.setText(R.string.release_to_refresh);
    }

    @Override
    public void headerRefreshing() {
        headText.setText(R.string.refreshing);
    }

    @Override
    public void headerRefreshComplete() {
        // Going back to the pull prompt means the next pull starts with the same text as the first
        // one.
        headText.setText(R.string.pull_to_refresh);
    }
}
