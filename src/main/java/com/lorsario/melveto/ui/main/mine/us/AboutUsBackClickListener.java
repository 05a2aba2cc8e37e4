/*
 * Connects the back arrow's click to the activity; AboutUsActivity_ViewBinding sets it on iv_left.
 */
package com.lorsario.melveto.ui.main.mine.us;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the back arrow; AboutUsActivity.onViewClicked finishes the screen.
 */
class AboutUsBackClickListener extends DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;

  final AboutUsActivity activity;

  AboutUsBackClickListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is ignored, since onViewClicked takes no arguments.
    activity.onViewClicked();
  }
}
