/*
 * Forwards a click on the back arrow to PerfectInfoActivity.onViewClicked, whose iv_back case
 * finishes the screen; the Butter Knife debouncing base class drops rapid repeat clicks.
 */
package com.lorsario.melveto.ui.register.perfect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final PerfectInfoActivity_ViewBinding binding;
    final PerfectInfoActivity activity;

    BackClickListener(PerfectInfoActivity_ViewBinding binding, PerfectInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
