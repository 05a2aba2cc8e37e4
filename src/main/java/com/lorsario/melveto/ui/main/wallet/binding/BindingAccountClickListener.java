/*
 * Sends each click that passes ButterKnife's debounce to BindingAccountActivity.onViewClicked; one
 * instance serves the back icon and another the right-hand text, and onViewClicked tells them
 * apart by view id.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingAccountClickListener extends DebouncingOnClickListener {
  final BindingAccountActivity_ViewBinding binding;
  final BindingAccountActivity activity;

  BindingAccountClickListener(BindingAccountActivity_ViewBinding binding,
      BindingAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
