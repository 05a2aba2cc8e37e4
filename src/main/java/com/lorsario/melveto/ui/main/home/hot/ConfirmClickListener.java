/*
 * Forwards a debounced click on the confirm button to the same onViewClicked as the cancel
 * listener; only the passed view's id tells the two apart.
 */
package com.lorsario.melveto.ui.main.home.hot;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final EvaluateStarActivity_ViewBinding binding;

  final EvaluateStarActivity activity;

  ConfirmClickListener(EvaluateStarActivity_ViewBinding binding, EvaluateStarActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
