/*
 * Routes a tap on the confirm button to the activity's click handler, which validates the fields
 * and then submits the password or moves on.
 */
package com.lorsario.melveto.ui.register.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final SetPasswordActivity_ViewBinding binding;

  final SetPasswordActivity activity;

  ConfirmClickListener(SetPasswordActivity_ViewBinding binding, SetPasswordActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // Forwards the view so the handler matches btn_confirm.
    activity.onViewClicked(p0);
  }
}
