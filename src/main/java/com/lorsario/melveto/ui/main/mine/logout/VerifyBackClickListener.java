/*
 * Forwards clicks on the verify screen's back icon to LogoutAccountVerifyActivity.onViewClicked,
 * which finishes the screen. ButterKnife's debouncing base class drops rapid repeat taps.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyBackClickListener extends DebouncingOnClickListener {
  final LogoutAccountVerifyActivity_ViewBinding binding;

  final LogoutAccountVerifyActivity activity;

  VerifyBackClickListener(LogoutAccountVerifyActivity_ViewBinding binding,
      LogoutAccountVerifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
