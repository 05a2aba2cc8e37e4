/*
 * Back-button handler installed by WatchHistoryActivity_ViewBinding; DebouncingOnClickListener
 * ignores rapid repeat clicks, and each click it accepts calls onViewClicked, which finishes the
 * activity.
 */
package com.lorsario.melveto.ui.main.mine.history;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchHistoryClickListener extends DebouncingOnClickListener {
    final WatchHistoryActivity_ViewBinding binding;
    final WatchHistoryActivity activity;
    WatchHistoryClickListener(WatchHistoryActivity_ViewBinding _binding, WatchHistoryActivity _activity) {
        binding = _binding;
        activity = _activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
