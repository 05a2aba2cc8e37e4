/*
 * Debounced click handler for the report page. It forwards clicks from bound views to
 * ReportActivity.onViewClicked and holds the binding that created it.
 */
package com.lorsario.melveto.ui.main.mine.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportClickListener extends DebouncingOnClickListener {
  final ReportActivity_ViewBinding binding;
  final ReportActivity activity;

  ReportClickListener(ReportActivity_ViewBinding viewBinding, ReportActivity activity) {
    binding = viewBinding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
