/*
 * Forwards every click that ButterKnife's debouncing base class accepts to
 * PaymentOrderActivity.onViewClicked, with the clicked view as the argument; the caller supplies
 * the activity and binding.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderTvAddClickListener extends DebouncingOnClickListener {

    final PaymentOrderActivity_ViewBinding binding;
    final PaymentOrderActivity activity;

    OrderTvAddClickListener(PaymentOrderActivity_ViewBinding binding, PaymentOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
