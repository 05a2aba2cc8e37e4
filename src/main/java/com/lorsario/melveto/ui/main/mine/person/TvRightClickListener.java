/*
 * Debounced click handler for the save text, created by PersonalActivity_ViewBinding. It forwards
 * to PersonalActivity.onViewClicked, which collects the form and calls savePersonal.
 */
package com.lorsario.melveto.ui.main.mine.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvRightClickListener extends DebouncingOnClickListener {
  private final PersonalActivity_ViewBinding binding;

  private final PersonalActivity activity;

  TvRightClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
