/*
 * Forwards taps on the back arrow to AccountSafetyActivity.onViewClicked, which finishes the
 * activity; DebouncingOnClickListener drops a repeat tap arriving before clicks are re-enabled.
 */
package com.lorsario.melveto.ui.main.mine.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSafetyLeftClickListener extends DebouncingOnClickListener {
  final AccountSafetyActivity_ViewBinding binding;
  final AccountSafetyActivity activity;

  AccountSafetyLeftClickListener(AccountSafetyActivity_ViewBinding binding, AccountSafetyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
