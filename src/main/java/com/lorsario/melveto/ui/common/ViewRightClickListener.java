/*
 * Forwards a debounced click to HomeMoreCourseActivity.onViewClicked, where the iv_right case
 * switches both switchers to child 1 to show search.
 */
package com.lorsario.melveto.ui.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewRightClickListener extends DebouncingOnClickListener {
  ViewRightClickListener(HomeMoreCourseActivity_ViewBinding binding, HomeMoreCourseActivity activity) {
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
