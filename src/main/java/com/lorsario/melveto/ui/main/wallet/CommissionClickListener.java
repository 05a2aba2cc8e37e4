/*
 * Forwards debounced taps on the commission row to MyWalletActivity.onViewClicked. ButterKnife's
 * debouncing base class filters out rapid repeat clicks.
 */
package com.lorsario.melveto.ui.main.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommissionClickListener extends DebouncingOnClickListener {
  final MyWalletActivity_ViewBinding binding;

  final MyWalletActivity activity;

  CommissionClickListener(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
