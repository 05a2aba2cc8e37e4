/*
 * Another debounced add-account click handler, built from the binding and the activity. Quick
 * double taps reach the activity once.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAccountSecondClickListener extends DebouncingOnClickListener {
  final AddAccountActivity_ViewBinding binding;

  final AddAccountActivity activity;

  AddAccountSecondClickListener(AddAccountActivity_ViewBinding binding,
      AddAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // Only forwards the tapped view, so any behaviour change belongs in the activity's
    // onViewClicked.
    activity.onViewClicked(p0);
  }
}
