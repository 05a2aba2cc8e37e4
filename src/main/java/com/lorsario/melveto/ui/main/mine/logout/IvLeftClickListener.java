/*
 * Forwards clicks on the first screen's back icon to LogoutAccountActivity.onViewClicked, which
 * switches on the view id. ButterKnife's debouncing base class drops quick repeat taps.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvLeftClickListener extends DebouncingOnClickListener {
  final LogoutAccountActivity_ViewBinding binding;

  final LogoutAccountActivity activity;

  IvLeftClickListener(LogoutAccountActivity_ViewBinding binding, LogoutAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
