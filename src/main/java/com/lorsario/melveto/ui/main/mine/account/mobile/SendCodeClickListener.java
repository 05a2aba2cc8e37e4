/*
 * Forwards taps on the get-code text to ModifyMobileActivity.onViewClicked, which asks the
 * presenter to send a code; the countdown timer makes the view unclickable between sends.
 */
package com.lorsario.melveto.ui.main.mine.account.mobile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCodeClickListener extends DebouncingOnClickListener {
  final ModifyMobileActivity_ViewBinding binding;
  final ModifyMobileActivity activity;

  SendCodeClickListener(ModifyMobileActivity_ViewBinding binding, ModifyMobileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
