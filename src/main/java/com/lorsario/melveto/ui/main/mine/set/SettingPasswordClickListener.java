/*
 * Debounced listener on the password row that forwards to SettingActivity.onViewClicked. That
 * method opens SetPasswordActivity.
 */
package com.lorsario.melveto.ui.main.mine.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingPasswordClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingPasswordClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity activity) {
    binding = viewBinding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
