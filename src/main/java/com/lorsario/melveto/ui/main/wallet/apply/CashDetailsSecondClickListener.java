/*
 * A second debounced click listener that behaves like CashDetailsClickListener: each click that
 * gets through goes to CashDetailsActivity.onViewClicked with the clicked view.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashDetailsSecondClickListener extends DebouncingOnClickListener {
  final CashDetailsActivity_ViewBinding binding;
  final CashDetailsActivity activity;

  CashDetailsSecondClickListener(CashDetailsActivity_ViewBinding binding,
      CashDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
