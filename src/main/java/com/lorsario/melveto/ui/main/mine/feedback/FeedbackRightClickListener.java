/*
 * Sends debounced clicks on the feedback right header text to FeedbackActivity.onViewClicked,
 * whose switch on this view's id runs the validation and the submit.
 */
package com.lorsario.melveto.ui.main.mine.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackRightClickListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;

  final FeedbackActivity activity;

  FeedbackRightClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
