/*
 * Forwards taps on the month text to the activity's onViewClicked, which opens the date picker for
 * id tv_date; the debouncing base class drops quick repeat taps.
 */
package com.lorsario.melveto.ui.main.wallet.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvDateClickListener extends DebouncingOnClickListener {
    final MyCommissionActivity_ViewBinding binding;
    final MyCommissionActivity activity;

    TvDateClickListener(MyCommissionActivity_ViewBinding binding, MyCommissionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
