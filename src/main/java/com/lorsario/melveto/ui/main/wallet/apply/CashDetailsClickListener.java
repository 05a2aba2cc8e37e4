/*
 * Routes clicks that pass ButterKnife's debounce, which drops repeat clicks arriving before it
 * re-enables, to CashDetailsActivity.onViewClicked, passing the clicked view unchanged.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashDetailsClickListener extends DebouncingOnClickListener {
  final CashDetailsActivity_ViewBinding binding;
  final CashDetailsActivity activity;

  CashDetailsClickListener(CashDetailsActivity_ViewBinding binding,
      CashDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
