/*
 * Debounced click forwarder on the clear icon. It calls RegisterAccountActivity.onViewClicked,
 * whose iv_clear case empties the phone field, and the watcher then hides the icon.
 */
package com.lorsario.melveto.ui.register.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClickListener extends DebouncingOnClickListener {
  final RegisterAccountActivity_ViewBinding binding;

  final RegisterAccountActivity activity;

  ClearClickListener(RegisterAccountActivity_ViewBinding binding,
      RegisterAccountActivity object) {
    this.binding = binding;
    this.activity = object;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
