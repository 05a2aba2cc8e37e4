/*
 * Click handler for SignRecordActivity whose DebouncingOnClickListener base drops rapid repeat
 * clicks; each click it lets through is passed, with its view, to
 * SignRecordActivity.onViewClicked.
 */
package com.lorsario.melveto.ui.main.mine.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignRecordActivityClickListener extends DebouncingOnClickListener {
  final SignRecordActivity_ViewBinding binding;

  final SignRecordActivity activity;

  SignRecordActivityClickListener(SignRecordActivity_ViewBinding binding,
      SignRecordActivity activity) {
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
