/*
 * Passes a click on tv_right to EvaluateActivity.onViewClicked. Its ButterKnife
 * DebouncingOnClickListener base filters rapid repeat clicks before doClick runs. It holds the
 * binding and activity it was built with.
 */
package com.lorsario.melveto.ui.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateTvRightClickListener extends DebouncingOnClickListener {
  final EvaluateActivity_ViewBinding binding;
  final EvaluateActivity activity;
  EvaluateTvRightClickListener(EvaluateActivity_ViewBinding binding,
      EvaluateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
