/*
 * Sends a debounced click to EvaluateActivity.onViewClicked, which chooses what to do from the
 * clicked view's id, after rapid repeat taps have been filtered out.
 */
package com.lorsario.melveto.ui.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateActivityClickListener extends DebouncingOnClickListener {
  EvaluateActivityClickListener(EvaluateActivity_ViewBinding binding, EvaluateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  final EvaluateActivity_ViewBinding binding;

  final EvaluateActivity activity;

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
