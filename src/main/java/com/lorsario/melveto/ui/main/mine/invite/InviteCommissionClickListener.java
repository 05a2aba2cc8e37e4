/*
 * Forwards taps on the commission screen's back arrow to InviteCommissionActivity.onViewClicked
 * through the debouncing base listener, which drops rapid repeat taps.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteCommissionClickListener extends DebouncingOnClickListener {
  final InviteCommissionActivity_ViewBinding binding;
  final InviteCommissionActivity activity;

  InviteCommissionClickListener(InviteCommissionActivity_ViewBinding viewBinding, InviteCommissionActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
