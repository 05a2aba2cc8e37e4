/*
 * Debounced click handler holding the add-account binding and activity. A repeat click that comes
 * in before the debounce resets never reaches the activity.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAccountFourthClickListener extends DebouncingOnClickListener {
  final AddAccountActivity_ViewBinding binding;

  final AddAccountActivity activity;

  AddAccountFourthClickListener(AddAccountActivity_ViewBinding binding,
      AddAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The activity's onViewClicked receives the view itself, so it can tell which control was
    // tapped.
    activity.onViewClicked(p0);
  }
}
