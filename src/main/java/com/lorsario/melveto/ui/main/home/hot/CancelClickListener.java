/*
 * Forwards a debounced click on the rating screen's cancel button to
 * EvaluateStarActivity.onViewClicked, passing the view so the activity can branch on its id.
 */
package com.lorsario.melveto.ui.main.home.hot;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final EvaluateStarActivity_ViewBinding binding;

  final EvaluateStarActivity activity;

  CancelClickListener(EvaluateStarActivity_ViewBinding binding, EvaluateStarActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
