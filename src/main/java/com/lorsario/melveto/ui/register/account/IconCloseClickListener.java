/*
 * Debounced click handler installed on the close icon. It delegates to
 * RegisterAccountActivity.onViewClicked, whose icon_close case finishes the activity.
 */
package com.lorsario.melveto.ui.register.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IconCloseClickListener extends DebouncingOnClickListener {
  final RegisterAccountActivity_ViewBinding binding;

  final RegisterAccountActivity activity;

  IconCloseClickListener(RegisterAccountActivity_ViewBinding binding,
      RegisterAccountActivity object) {
    this.binding = binding;
    this.activity = object;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
