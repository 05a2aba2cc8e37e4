/*
 * Forwards clicks on the verify screen's logout button to
 * LogoutAccountVerifyActivity.onViewClicked, which checks the code and submits it. ButterKnife's
 * debouncing base drops rapid repeat taps.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyLogoutClickListener extends DebouncingOnClickListener {
  final LogoutAccountVerifyActivity_ViewBinding binding;

  final LogoutAccountVerifyActivity activity;

  VerifyLogoutClickListener(LogoutAccountVerifyActivity_ViewBinding binding,
      LogoutAccountVerifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
