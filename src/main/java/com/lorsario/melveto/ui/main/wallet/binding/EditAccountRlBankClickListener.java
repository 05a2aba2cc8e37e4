/*
 * Debounced handler the view binding attaches to the bank row. onViewClicked's rl_bank branch
 * opens the bank picker only when a bank list has been loaded.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAccountRlBankClickListener extends DebouncingOnClickListener {
  final EditAccountActivity_ViewBinding binding;

  final EditAccountActivity activity;

  EditAccountRlBankClickListener(EditAccountActivity_ViewBinding binding,
      EditAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // Repeat taps within the debounce window do not open a second popup from here.
    activity.onViewClicked(p0);
  }
}
