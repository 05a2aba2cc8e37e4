/*
 * Passes a tap on the buy badge to the activity's onViewClicked handler, with the tapped view as
 * argument; the ButterKnife debouncing base class drops rapid repeat taps before doClick.
 */
package com.lorsario.melveto.ui.direct;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickListener extends DebouncingOnClickListener {
    final DirectDetailsActivity_ViewBinding binding;
    final DirectDetailsActivity activity;

    BuyClickListener(DirectDetailsActivity_ViewBinding direct_ViewBinding,
                     DirectDetailsActivity direct) {
        this.binding = direct_ViewBinding;
        this.activity = direct;
    }

    @Override
    public void doClick(View p) {
        this.activity.onViewClicked(p);
    }
}
