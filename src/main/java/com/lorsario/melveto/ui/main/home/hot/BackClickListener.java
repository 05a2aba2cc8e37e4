/*
 * Routes a debounced click on the list screen's back icon to HotCourseListActivity.onViewClicked,
 * which finishes the activity; the view binding creates one per bind.
 */
package com.lorsario.melveto.ui.main.home.hot;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final HotCourseListActivity_ViewBinding binding;

  final HotCourseListActivity activity;

  BackClickListener(HotCourseListActivity_ViewBinding binding, HotCourseListActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is ignored because the target's handler takes no arguments and serves only
    // this one view.
    activity.onViewClicked();
  }
}
