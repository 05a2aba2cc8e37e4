/*
 * Forwards debounced clicks on the back icon to WebPlayBackActivity.onViewClicked, which finishes
 * the activity; the clicked view itself is not passed along.
 */
package com.lorsario.melveto.ui.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebPlayBackClickListener extends DebouncingOnClickListener {
  final WebPlayBackActivity_ViewBinding binding;
  final WebPlayBackActivity activity;

  WebPlayBackClickListener(WebPlayBackActivity_ViewBinding binding, WebPlayBackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
