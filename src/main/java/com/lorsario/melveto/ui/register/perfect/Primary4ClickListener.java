/*
 * Passes taps on the primary4 grade view to PerfectInfoActivity.onViewClicked, which highlights it
 * and sets grade id 7; rapid repeat taps are filtered by the debouncing base.
 */
package com.lorsario.melveto.ui.register.perfect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Primary4ClickListener extends DebouncingOnClickListener {
    final PerfectInfoActivity_ViewBinding binding;
    final PerfectInfoActivity activity;

    Primary4ClickListener(PerfectInfoActivity_ViewBinding binding, PerfectInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
