/*
 * Forwards taps on the back icon to the activity's onViewClicked, which finishes the activity for
 * id iv_left; the debouncing base class drops rapid repeat taps.
 */
package com.lorsario.melveto.ui.main.wallet.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvLeftClickListener extends DebouncingOnClickListener {
    final MyCommissionActivity_ViewBinding binding;
    final MyCommissionActivity activity;

    IvLeftClickListener(MyCommissionActivity_ViewBinding binding, MyCommissionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
