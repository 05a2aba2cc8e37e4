/*
 * Debounced listener on the WeChat bind row that forwards to SettingActivity.onViewClicked. That
 * method either confirms an unbind or starts authorization.
 */
package com.lorsario.melveto.ui.main.mine.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingBindAccountClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingBindAccountClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity activity) {
    binding = viewBinding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
