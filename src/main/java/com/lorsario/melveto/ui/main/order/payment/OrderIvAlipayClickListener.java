/*
 * Passes each click that ButterKnife's debouncing base class lets through to
 * PaymentOrderActivity.onViewClicked, with the clicked view as the argument; the activity and
 * binding come from the caller.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderIvAlipayClickListener extends DebouncingOnClickListener {

    final PaymentOrderActivity_ViewBinding binding;

    final PaymentOrderActivity activity;

    OrderIvAlipayClickListener(PaymentOrderActivity_ViewBinding binding, PaymentOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
