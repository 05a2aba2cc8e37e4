/*
 * Click listener for the back button; the debouncing base class filters rapid repeat clicks and
 * forwards each accepted click to the activity's onViewClicked.
 */
package com.lorsario.melveto.ui.calendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final LessonCalendarActivity_ViewBinding binding;
  final LessonCalendarActivity activity;

  BackClickListener(LessonCalendarActivity_ViewBinding binding, LessonCalendarActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
