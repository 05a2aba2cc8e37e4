/*
 * Click handler for SignActivity whose DebouncingOnClickListener base drops rapid repeat clicks;
 * each click it lets through goes, with its view, to SignActivity.onViewClicked.
 */
package com.lorsario.melveto.ui.main.mine.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignActivityClickListenerA extends DebouncingOnClickListener {
  final SignActivity_ViewBinding binding;

  final SignActivity activity;

  SignActivityClickListenerA(SignActivity_ViewBinding binding, SignActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(
      View view) {
    activity.onViewClicked(view);
  }
}
