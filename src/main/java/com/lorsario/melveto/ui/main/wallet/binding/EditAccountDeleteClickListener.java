/*
 * Debounced handler the view binding attaches to the delete button. It forwards to onViewClicked,
 * whose btn_delete branch asks the presenter to delete the current record.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAccountDeleteClickListener extends DebouncingOnClickListener {
  final EditAccountActivity_ViewBinding binding;

  final EditAccountActivity activity;

  EditAccountDeleteClickListener(EditAccountActivity_ViewBinding binding,
      EditAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // A double tap on delete reaches here once.
    activity.onViewClicked(p0);
  }
}
