/*
 * Forwards taps on the clv_wx row to AccountSafetyActivity.onViewClicked;
 * DebouncingOnClickListener drops a repeat tap that arrives before clicks are re-enabled.
 */
package com.lorsario.melveto.ui.main.mine.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSafetyWxClickListener extends DebouncingOnClickListener {
  final AccountSafetyActivity_ViewBinding binding;
  final AccountSafetyActivity activity;

  AccountSafetyWxClickListener(AccountSafetyActivity_ViewBinding binding, AccountSafetyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
