/*
 * Sends each debounced click, with its view, to ModifyPasswordActivity.onViewClicked, the same
 * method the back listener calls, so only the view tells the two apart.
 */
package com.lorsario.melveto.ui.main.mine.account.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordConfirmClickListener extends DebouncingOnClickListener {
  final ModifyPasswordActivity_ViewBinding binding ;

  final ModifyPasswordActivity activity;

  PasswordConfirmClickListener(ModifyPasswordActivity_ViewBinding binding, ModifyPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
    public void doClick(View view) {
      this.activity.onViewClicked( view);
    }

}
