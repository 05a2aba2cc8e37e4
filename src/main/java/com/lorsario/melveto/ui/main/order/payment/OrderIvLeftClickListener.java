/*
 * Passes each click accepted by ButterKnife's debouncing base class on to
 * PaymentOrderActivity.onViewClicked, with the clicked view as the argument; both references are
 * supplied at construction.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderIvLeftClickListener extends DebouncingOnClickListener {

    final PaymentOrderActivity_ViewBinding binding;
    final PaymentOrderActivity activity;

    OrderIvLeftClickListener(PaymentOrderActivity_ViewBinding binding, PaymentOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
