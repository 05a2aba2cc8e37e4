package com.lorsario.melveto.ui.main.order.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click straight to PaymentOrderActivity.onViewClicked for id-based handling.
 */
class OrderClickListener6 extends DebouncingOnClickListener {

    final PaymentOrderActivity_ViewBinding binding;
    final PaymentOrderActivity activity;

    OrderClickListener6(PaymentOrderActivity_ViewBinding binding, PaymentOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
