/*
 * Forwards debounced clicks on the account row to ApplyCashActivity.onViewClicked. That method
 * picks its action by view id. The binding reference is stored but never read here.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountClickListener extends DebouncingOnClickListener {
  final ApplyCashActivity_ViewBinding binding;

  final ApplyCashActivity activity;

  AccountClickListener(ApplyCashActivity_ViewBinding binding, ApplyCashActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
