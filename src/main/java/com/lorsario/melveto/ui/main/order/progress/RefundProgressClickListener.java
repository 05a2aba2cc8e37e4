/*
 * Debounced click listener that closes RefundProgressActivity by calling its no-argument
 * onViewClicked.
 */
package com.lorsario.melveto.ui.main.order.progress;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundProgressClickListener extends DebouncingOnClickListener {
    final RefundProgressActivity_ViewBinding binding;
    final RefundProgressActivity target;

    RefundProgressClickListener(RefundProgressActivity_ViewBinding refundProgressActivity_ViewBinding, RefundProgressActivity refundProgressActivity) {
        this.binding = refundProgressActivity_ViewBinding;
        this.target = refundProgressActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is not passed on, because the activity's handler takes no arguments.
        this.target.onViewClicked();
    }
}
