/*
 * Forwards a click to MyPurchaseActivity.onViewClicked. DebouncingOnClickListener suppresses rapid
 * repeat taps, and doClick is where the single accepted click lands.
 */
package com.lorsario.melveto.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseStatementClickListener extends DebouncingOnClickListener {
  final MyPurchaseActivity_ViewBinding binding;

  final MyPurchaseActivity activity;

  PurchaseStatementClickListener(MyPurchaseActivity_ViewBinding binding, MyPurchaseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
