/*
 * Listener the binding sets on clv_address; in onViewClicked that id shares a case with tv_add, so
 * a click opens the address screen.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to PaymentOrderActivity.onViewClicked, which dispatches on view id.
 */
class OrderClvAddressClickListener extends DebouncingOnClickListener {

    final PaymentOrderActivity_ViewBinding binding;
    final PaymentOrderActivity activity;

    OrderClvAddressClickListener(PaymentOrderActivity_ViewBinding binding, PaymentOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Reached only for clicks the base class lets through.
        activity.onViewClicked(p0);
    }
}
