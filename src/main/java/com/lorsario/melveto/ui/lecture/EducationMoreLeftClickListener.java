/*
 * Forwards a debounced click on the paged screen's back icon to both onViewClicked overloads, the
 * no-argument one first and then the one taking the view; each of them calls finish.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationMoreLeftClickListener extends DebouncingOnClickListener {
  final EducationMoreActivity_ViewBinding binding;

  final EducationMoreActivity activity;

  EducationMoreLeftClickListener(EducationMoreActivity_ViewBinding binding,
      EducationMoreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
    activity.onViewClicked(view);
  }
}
