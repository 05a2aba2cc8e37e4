/*
 * Sends a debounced click on to PurchasePaymentActivity.onViewClicked together with the view that
 * was tapped.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Like the other purchase listeners, it keeps both binding and activity, and calls only the
 * activity.
 */
class PurchasePaymentIvAlipayClickListener extends DebouncingOnClickListener {
    final PurchasePaymentActivity_ViewBinding binding;
    final PurchasePaymentActivity target;

    PurchasePaymentIvAlipayClickListener(PurchasePaymentActivity_ViewBinding viewBinding, PurchasePaymentActivity purchasePaymentActivity) {
        this.binding = viewBinding;
        this.target = purchasePaymentActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view lets the shared handler tell this control from the others.
        this.target.onViewClicked(view);
    }
}
