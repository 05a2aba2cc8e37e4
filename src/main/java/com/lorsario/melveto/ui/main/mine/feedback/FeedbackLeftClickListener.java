/*
 * Sends debounced clicks on the feedback back icon to FeedbackActivity.onViewClicked, passing the
 * clicked view so its id selects the finish branch.
 */
package com.lorsario.melveto.ui.main.mine.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackLeftClickListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;

  final FeedbackActivity activity;

  FeedbackLeftClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
