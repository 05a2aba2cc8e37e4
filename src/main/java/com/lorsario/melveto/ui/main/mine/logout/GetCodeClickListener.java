/*
 * Click listener for the verify screen's get-code text. Each accepted click goes to
 * LogoutAccountVerifyActivity.onViewClicked, which picks the action by view id. ButterKnife's
 * debouncing base class drops rapid repeat taps.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetCodeClickListener extends DebouncingOnClickListener {
  final LogoutAccountVerifyActivity_ViewBinding binding;

  final LogoutAccountVerifyActivity activity;

  GetCodeClickListener(LogoutAccountVerifyActivity_ViewBinding binding,
      LogoutAccountVerifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
