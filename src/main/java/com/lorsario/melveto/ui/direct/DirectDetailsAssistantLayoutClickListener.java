/*
 * Click handler that passes the clicked view to DirectDetailsActivity.onViewClicked, which picks
 * its action by view id; DebouncingOnClickListener filters rapid repeat taps before doClick runs.
 */
package com.lorsario.melveto.ui.direct;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DirectDetailsAssistantLayoutClickListener extends DebouncingOnClickListener {
  final DirectDetailsActivity_ViewBinding binding;

  final DirectDetailsActivity activity;

  DirectDetailsAssistantLayoutClickListener(
      DirectDetailsActivity_ViewBinding binding, DirectDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
