/*
 * Click handler that hands a debounced click and its View to the shared
 * DirectDetailsActivity.onViewClicked method.
 */
package com.lorsario.melveto.ui.direct;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DirectDetailsFreeTrialClickListener extends DebouncingOnClickListener {
  final DirectDetailsActivity_ViewBinding binding;
  final DirectDetailsActivity target;
  DirectDetailsFreeTrialClickListener(final DirectDetailsActivity_ViewBinding binding, final DirectDetailsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The base class calls this after dropping rapid repeat clicks.
    this.target.onViewClicked(view);
  }
}
