/*
 * Lets a pull-up gesture on the member list load more members through the fragment, while pulling
 * down triggers no load.
 */
package com.lorsario.melveto.education.fragment;

import android.widget.ListView;

import com.lorsario.melveto.im.ui.ptr.PullToRefreshBase;

class OnlinePeopleRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final OnlinePeopleFragment fragment;

    OnlinePeopleRefreshListener(OnlinePeopleFragment onlinePeopleFragment) {
        this.fragment = onlinePeopleFragment;
    }

    @Override // com.lorsario.melveto.im.ui.ptr.PullToRefreshBase.OnRefreshListener
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    }

    /**
     * Each pull-up calls loadMembers, whose query result later ends the refresh.
     */
    @Override // com.lorsario.melveto.im.ui.ptr.PullToRefreshBase.OnRefreshListener
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        this.fragment.loadMembers();
    }
}
