/*
 * Debounced click handler for the avatar row, created by PersonalActivity_ViewBinding. It forwards
 * to PersonalActivity.onViewClicked, which opens the photo picker.
 */
package com.lorsario.melveto.ui.main.mine.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RlHeaderClickListener extends DebouncingOnClickListener {
  private final PersonalActivity_ViewBinding binding;

  private final PersonalActivity activity;

  RlHeaderClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
