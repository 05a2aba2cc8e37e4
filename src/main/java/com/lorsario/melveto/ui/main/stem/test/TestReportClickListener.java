/*
 * Click listener for the report screen. DebouncingOnClickListener filters out quick repeated taps,
 * and each accepted click is forwarded to the activity's no-argument onViewClicked.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestReportClickListener extends DebouncingOnClickListener {
  final TestReportActivity_ViewBinding binding;
  final TestReportActivity activity;

  TestReportClickListener(TestReportActivity_ViewBinding binding,
      TestReportActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
