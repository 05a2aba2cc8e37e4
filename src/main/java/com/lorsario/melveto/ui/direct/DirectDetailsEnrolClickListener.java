/*
 * Click handler that hands the tapped view to DirectDetailsActivity.onViewClicked, where the view
 * id decides the action; DebouncingOnClickListener drops rapid repeat taps before doClick is
 * reached.
 */
package com.lorsario.melveto.ui.direct;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DirectDetailsEnrolClickListener extends DebouncingOnClickListener {
  final DirectDetailsActivity_ViewBinding binding;

  final DirectDetailsActivity activity;

  DirectDetailsEnrolClickListener(
      DirectDetailsActivity_ViewBinding binding, DirectDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
