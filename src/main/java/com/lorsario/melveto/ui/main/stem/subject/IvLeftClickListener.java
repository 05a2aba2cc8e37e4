/*
 * Forwards a debounced click on the back icon to the activity's onViewClicked, which finishes the
 * activity for this view id; the base class drops quick repeat clicks.
 */
package com.lorsario.melveto.ui.main.stem.subject;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvLeftClickListener extends DebouncingOnClickListener {
  final SubjectStemActivity_ViewBinding binding;

  final SubjectStemActivity activity;

  IvLeftClickListener(SubjectStemActivity_ViewBinding binding, SubjectStemActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
