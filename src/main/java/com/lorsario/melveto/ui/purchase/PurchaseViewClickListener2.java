package com.lorsario.melveto.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Also forwards a debounced click to MyPurchaseActivity.onViewClicked, where the view id picks the
 * action.
 */
class PurchaseViewClickListener2 extends DebouncingOnClickListener {
  final MyPurchaseActivity_ViewBinding binding;

  final MyPurchaseActivity activity;

  PurchaseViewClickListener2(MyPurchaseActivity_ViewBinding binding, MyPurchaseActivity object) {
    this.binding = binding;
    this.activity = object;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
