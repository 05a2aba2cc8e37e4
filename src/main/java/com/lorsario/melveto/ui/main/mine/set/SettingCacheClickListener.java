/*
 * Debounced listener on the cache row that forwards to SettingActivity.onViewClicked. That method
 * opens the clear-cache confirm popup.
 */
package com.lorsario.melveto.ui.main.mine.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingCacheClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingCacheClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity activity) {
    binding = viewBinding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
