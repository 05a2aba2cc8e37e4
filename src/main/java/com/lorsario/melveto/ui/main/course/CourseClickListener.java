/*
 * Forwards clicks on the bound search view to CourseFragment.onViewClicked, using ButterKnife's
 * debouncing click base class so that repeated clicks are filtered.
 */
package com.lorsario.melveto.ui.main.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseClickListener extends DebouncingOnClickListener {
  final CourseFragment_ViewBinding binding;
  final CourseFragment fragment;
  CourseClickListener(CourseFragment_ViewBinding binding, CourseFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public void doClick(View p0) {
    // The binding field is kept but never read; only the fragment is needed to handle the click.
    fragment.onViewClicked();
  }
}
