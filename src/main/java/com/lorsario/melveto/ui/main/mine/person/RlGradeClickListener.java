/*
 * Debounced click handler for the grade row, created by PersonalActivity_ViewBinding. It forwards
 * to PersonalActivity.onViewClicked, which asks the presenter for the grade list.
 */
package com.lorsario.melveto.ui.main.mine.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RlGradeClickListener extends DebouncingOnClickListener {
  private final PersonalActivity_ViewBinding binding;

  private final PersonalActivity activity;

  RlGradeClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
