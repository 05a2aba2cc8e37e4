/*
 * Debounced click handler for a view on the add-account screen. Butterknife's base class drops a
 * repeat click that arrives before its debounce resets.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAccountFirstClickListener extends DebouncingOnClickListener {
  final AddAccountActivity_ViewBinding binding;

  final AddAccountActivity activity;

  AddAccountFirstClickListener(AddAccountActivity_ViewBinding binding,
      AddAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view goes straight to the activity's onViewClicked, and nothing is handled here.
    activity.onViewClicked(p0);
  }
}
