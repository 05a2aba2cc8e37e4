/*
 * Debounced handler for the next button. onViewClicked validates the number and consent before
 * asking the presenter to send a verification code.
 */
package com.lorsario.melveto.ui.register.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final RegisterAccountActivity_ViewBinding binding;

  final RegisterAccountActivity activity;

  NextClickListener(RegisterAccountActivity_ViewBinding binding, RegisterAccountActivity object) {
    this.binding = binding;
    this.activity = object;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
