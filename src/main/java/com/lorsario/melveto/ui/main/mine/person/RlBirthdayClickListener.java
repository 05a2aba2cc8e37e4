/*
 * Debounced click handler for the birthday row, created by PersonalActivity_ViewBinding. It
 * forwards to PersonalActivity.onViewClicked, which opens the presenter's birthday picker.
 */
package com.lorsario.melveto.ui.main.mine.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RlBirthdayClickListener extends DebouncingOnClickListener {
  private final PersonalActivity_ViewBinding binding;

  private final PersonalActivity activity;

  RlBirthdayClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
