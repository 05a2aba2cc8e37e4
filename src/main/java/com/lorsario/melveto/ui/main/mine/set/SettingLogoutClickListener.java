/*
 * Debounced listener on the logout button that forwards to SettingActivity.onViewClicked. That
 * method opens the log-out confirm popup.
 */
package com.lorsario.melveto.ui.main.mine.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingLogoutClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingLogoutClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity activity) {
    binding = viewBinding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
