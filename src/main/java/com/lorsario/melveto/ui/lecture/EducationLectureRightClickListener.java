/*
 * Forwards a debounced click on the lecture screen's search icon to onViewClicked(View), which
 * switches the toolbar and content into the search state; rapid repeat clicks are dropped by the
 * base class.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationLectureRightClickListener extends DebouncingOnClickListener {
  final EducationLectureActivity_ViewBinding binding;

  final EducationLectureActivity activity;

  EducationLectureRightClickListener(EducationLectureActivity_ViewBinding binding,
      EducationLectureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
