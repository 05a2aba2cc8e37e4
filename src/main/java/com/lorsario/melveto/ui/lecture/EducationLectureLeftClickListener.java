/*
 * Forwards a debounced click on the lecture screen's back icon to the activity's
 * onViewClicked(View), whose switch finishes the activity for that id; clicks that follow another
 * too quickly are dropped by the base class.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationLectureLeftClickListener extends DebouncingOnClickListener {
  final EducationLectureActivity_ViewBinding binding;

  final EducationLectureActivity activity;

  EducationLectureLeftClickListener(EducationLectureActivity_ViewBinding binding,
      EducationLectureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
