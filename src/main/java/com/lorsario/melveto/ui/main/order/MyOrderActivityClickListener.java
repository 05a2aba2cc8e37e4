/*
 * Passes taps on the order screen's back icon to MyOrderActivity.onViewClicked. ButterKnife's
 * debouncing base class drops repeat taps that come before it resets.
 */
package com.lorsario.melveto.ui.main.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderActivityClickListener extends DebouncingOnClickListener {
    final MyOrderActivity_ViewBinding binding;
    final MyOrderActivity activity;

    MyOrderActivityClickListener(MyOrderActivity_ViewBinding binding, MyOrderActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
