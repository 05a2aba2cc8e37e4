/*
 * When run, tells the fragment's pull-to-refresh list view that refreshing is complete.
 */
package com.lorsario.melveto.education.fragment;

class OnlinePeopleUpdateTask implements Runnable {
    final OnlinePeopleFragment fragment;

    OnlinePeopleUpdateTask(OnlinePeopleFragment onlinePeopleFragment) {
        this.fragment = onlinePeopleFragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.fragment.refreshListView.onRefreshComplete();
    }
}
