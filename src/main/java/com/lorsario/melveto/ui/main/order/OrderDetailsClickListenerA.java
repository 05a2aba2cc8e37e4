/*
 * Passes the clicked view to OrderDetailsActivity.onViewClicked. DebouncingOnClickListener calls
 * doClick only for clicks it does not drop as rapid repeats.
 */
package com.lorsario.melveto.ui.main.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsClickListenerA extends DebouncingOnClickListener {
    final OrderDetailsActivity_ViewBinding binding;
    final OrderDetailsActivity activity;

    OrderDetailsClickListenerA(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Listeners A, B and C all call this same activity method, so the view argument is what
        // tells the clicks apart.
        activity.onViewClicked(view);
    }
}
