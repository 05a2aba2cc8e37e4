/*
 * Relays a debounced click from the bound view to CommonCourseActivity.onViewClicked. The activity
 * then acts on the view's id, and rapid repeat taps are dropped first.
 */
package com.lorsario.melveto.ui.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonCourseTvRightClickListener extends DebouncingOnClickListener {
  CommonCourseTvRightClickListener(CommonCourseActivity_ViewBinding binding, CommonCourseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  final CommonCourseActivity_ViewBinding binding;

  final CommonCourseActivity activity;

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
