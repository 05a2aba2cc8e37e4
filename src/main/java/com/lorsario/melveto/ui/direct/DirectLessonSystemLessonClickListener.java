/*
 * Handles clicks on the system-lesson view, debounced by its library base class, by passing the
 * clicked view to the activity's onViewClicked, which chooses the action from the view.
 */
package com.lorsario.melveto.ui.direct;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DirectLessonSystemLessonClickListener extends DebouncingOnClickListener {
  final DirectLessonActivity_ViewBinding binding;

  final DirectLessonActivity activity;

  DirectLessonSystemLessonClickListener(DirectLessonActivity_ViewBinding binding,
      DirectLessonActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
