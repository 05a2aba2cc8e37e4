/*
 * Debounced handler for the login text. The activity's onViewClicked treats tv_login the same as
 * the close icon and finishes the activity.
 */
package com.lorsario.melveto.ui.register.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginTextClickListener extends DebouncingOnClickListener {
  final RegisterAccountActivity_ViewBinding binding;

  final RegisterAccountActivity activity;

  LoginTextClickListener(RegisterAccountActivity_ViewBinding binding,
      RegisterAccountActivity object) {
    this.binding = binding;
    this.activity = object;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
