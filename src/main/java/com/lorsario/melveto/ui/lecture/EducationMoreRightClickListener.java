/*
 * Forwards a debounced click on the paged screen's search icon to onViewClicked(View), which shows
 * the search state; clicks that follow too quickly are dropped.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationMoreRightClickListener extends DebouncingOnClickListener {
  final EducationMoreActivity_ViewBinding binding;

  final EducationMoreActivity activity;

  EducationMoreRightClickListener(EducationMoreActivity_ViewBinding binding,
      EducationMoreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
