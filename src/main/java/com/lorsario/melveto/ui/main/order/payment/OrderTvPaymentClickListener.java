/*
 * Listener set on tv_payment; via onViewClicked a click checks address and pay type and then sends
 * the pay request, so debouncing keeps quick double taps from sending two.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click straight to PaymentOrderActivity.onViewClicked for id-based handling.
 */
class OrderTvPaymentClickListener extends DebouncingOnClickListener {

    final PaymentOrderActivity_ViewBinding binding;
    final PaymentOrderActivity activity;

    OrderTvPaymentClickListener(PaymentOrderActivity_ViewBinding binding, PaymentOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
