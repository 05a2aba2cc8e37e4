/*
 * Debounced add-account click handler whose doClick passes the tapped view to the activity. Rapid
 * repeat taps are swallowed by the base class.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAccountThirdClickListener extends DebouncingOnClickListener {
  final AddAccountActivity_ViewBinding binding;

  final AddAccountActivity activity;

  AddAccountThirdClickListener(AddAccountActivity_ViewBinding binding,
      AddAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The view argument is passed on unchanged.
    activity.onViewClicked(p0);
  }
}
