/*
 * Routes taps on the region row to PerfectInfoActivity.onViewClicked, whose tv_select case asks
 * the presenter to show the city picker; the debouncing base drops rapid repeat taps.
 */
package com.lorsario.melveto.ui.register.perfect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvSelectClickListener extends DebouncingOnClickListener {
    final PerfectInfoActivity_ViewBinding binding;
    final PerfectInfoActivity activity;

    TvSelectClickListener(PerfectInfoActivity_ViewBinding binding, PerfectInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
