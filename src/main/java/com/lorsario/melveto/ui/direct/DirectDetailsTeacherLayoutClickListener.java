/*
 * Click handler that forwards the tapped view to DirectDetailsActivity.onViewClicked, which
 * branches on the view id; DebouncingOnClickListener filters rapid repeat taps before doClick is
 * called.
 */
package com.lorsario.melveto.ui.direct;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DirectDetailsTeacherLayoutClickListener extends DebouncingOnClickListener {
  final DirectDetailsActivity_ViewBinding binding;

  final DirectDetailsActivity activity;

  DirectDetailsTeacherLayoutClickListener(
      DirectDetailsActivity_ViewBinding binding, DirectDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
