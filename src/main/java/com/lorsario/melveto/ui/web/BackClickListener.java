/*
 * Forwards debounced clicks on the back icon to WebActivity.onViewClicked, which finishes the
 * activity. The clicked view is not passed.
 */
package com.lorsario.melveto.ui.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final WebActivity_ViewBinding binding;
  final WebActivity activity;

  BackClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
