/*
 * Passes each click that DebouncingOnClickListener lets through to
 * EditAddressActivity.onViewClicked, along with the clicked view; the binding is held beside the
 * target.
 */
package com.lorsario.melveto.ui.main.mine.help;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAddressFirstClickListener extends DebouncingOnClickListener {
  final EditAddressActivity target;

  final EditAddressActivity_ViewBinding binding;

  EditAddressFirstClickListener(EditAddressActivity_ViewBinding binding, EditAddressActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
