/*
 * Forwards a debounced click to HomeMoreCourseActivity.onViewClicked, where the tv_right case
 * clears the search text and returns both switchers to child 0.
 */
package com.lorsario.melveto.ui.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvRightClickListener extends DebouncingOnClickListener {
  TvRightClickListener(HomeMoreCourseActivity_ViewBinding binding, HomeMoreCourseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  final HomeMoreCourseActivity_ViewBinding binding;

  final HomeMoreCourseActivity activity;

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
