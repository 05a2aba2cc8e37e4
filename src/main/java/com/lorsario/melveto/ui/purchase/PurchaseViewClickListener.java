/*
 * Debounced click forwarder. Rapid repeat taps are dropped by DebouncingOnClickListener, and the
 * accepted click in doClick goes to MyPurchaseActivity.onViewClicked, which decides by view id
 * what happens.
 */
package com.lorsario.melveto.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseViewClickListener extends DebouncingOnClickListener {
  final MyPurchaseActivity_ViewBinding binding;

  final MyPurchaseActivity activity;

  PurchaseViewClickListener(MyPurchaseActivity_ViewBinding binding, MyPurchaseActivity object) {
    this.binding = binding;
    this.activity = object;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
