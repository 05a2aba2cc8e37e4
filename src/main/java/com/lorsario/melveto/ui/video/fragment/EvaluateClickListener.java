/*
 * Forwards debounced clicks to EvaluateFragment.onViewClicked. That method takes no arguments, so
 * the clicked view is not passed along.
 */
package com.lorsario.melveto.ui.video.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateClickListener extends DebouncingOnClickListener {
  final EvaluateFragment_ViewBinding binding;
  final EvaluateFragment fragment;

  EvaluateClickListener(EvaluateFragment_ViewBinding binding, EvaluateFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
