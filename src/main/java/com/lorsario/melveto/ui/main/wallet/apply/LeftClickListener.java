/*
 * Forwards debounced clicks on the back icon to ApplyCashActivity.onViewClicked, which finishes
 * the activity for that id.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftClickListener extends DebouncingOnClickListener {
  final ApplyCashActivity_ViewBinding binding;

  final ApplyCashActivity activity;

  LeftClickListener(ApplyCashActivity_ViewBinding binding, ApplyCashActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
