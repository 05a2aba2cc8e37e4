/*
 * Listener set on iv_weChat; through onViewClicked a click sets payType to 1 and swaps the
 * checkbox icons, choosing WeChat without starting payment.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the clicked view to PaymentOrderActivity.onViewClicked after the binding's debounce.
 */
class OrderIvWeChatClickListener extends DebouncingOnClickListener {

    final PaymentOrderActivity_ViewBinding binding;
    final PaymentOrderActivity activity;

    OrderIvWeChatClickListener(PaymentOrderActivity_ViewBinding binding, PaymentOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The view is passed as given, since dispatch depends on its id.
        activity.onViewClicked(p0);
    }
}
