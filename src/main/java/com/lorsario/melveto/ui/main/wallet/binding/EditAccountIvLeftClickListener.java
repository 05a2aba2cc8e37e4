/*
 * Debounced handler the view binding attaches to the back icon. onViewClicked's iv_left branch
 * simply finishes the activity.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAccountIvLeftClickListener extends DebouncingOnClickListener {
  final EditAccountActivity_ViewBinding binding;

  final EditAccountActivity activity;

  EditAccountIvLeftClickListener(EditAccountActivity_ViewBinding binding,
      EditAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // Forwarding keeps every click decision in the activity's single switch.
    activity.onViewClicked(p0);
  }
}
