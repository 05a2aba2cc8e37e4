/*
 * Forwards a debounced click on the grade label to the activity's onViewClicked, which starts the
 * grade-switch request for this id; quick repeat clicks are ignored.
 */
package com.lorsario.melveto.ui.main.stem.subject;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvRightClickListener extends DebouncingOnClickListener {
  final SubjectStemActivity_ViewBinding binding;

  final SubjectStemActivity activity;

  TvRightClickListener(SubjectStemActivity_ViewBinding binding, SubjectStemActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
