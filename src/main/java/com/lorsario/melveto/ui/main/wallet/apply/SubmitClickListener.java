/*
 * Forwards debounced clicks on the submit button to ApplyCashActivity.onViewClicked, which
 * validates the form before calling the presenter.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final ApplyCashActivity_ViewBinding binding;

  final ApplyCashActivity activity;

  SubmitClickListener(ApplyCashActivity_ViewBinding binding, ApplyCashActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
