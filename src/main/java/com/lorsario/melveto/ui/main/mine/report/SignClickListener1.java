/*
 * Debounced click handler that sends a bound view's click to SignActivity.onViewClicked. It holds
 * the binding that created it.
 */
package com.lorsario.melveto.ui.main.mine.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignClickListener1 extends DebouncingOnClickListener {
  final SignActivity_ViewBinding binding;
  final SignActivity activity;

  SignClickListener1(SignActivity_ViewBinding viewBinding, SignActivity activity) {
    binding = viewBinding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
