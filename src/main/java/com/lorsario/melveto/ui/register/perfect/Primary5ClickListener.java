/*
 * Forwards taps on the primary5 grade view to PerfectInfoActivity.onViewClicked, which highlights
 * it and records grade id 8; the debouncing base class drops rapid repeat taps.
 */
package com.lorsario.melveto.ui.register.perfect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Primary5ClickListener extends DebouncingOnClickListener {
    final PerfectInfoActivity_ViewBinding binding;
    final PerfectInfoActivity activity;

    Primary5ClickListener(PerfectInfoActivity_ViewBinding binding, PerfectInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
