/*
 * Forwards clicks on the first screen's give-up button to LogoutAccountActivity.onViewClicked,
 * where the view id selects the action. ButterKnife's debouncing base drops quick repeat taps.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiveUpClickListener extends DebouncingOnClickListener {
  final LogoutAccountActivity_ViewBinding binding;

  final LogoutAccountActivity activity;

  GiveUpClickListener(LogoutAccountActivity_ViewBinding binding, LogoutAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
