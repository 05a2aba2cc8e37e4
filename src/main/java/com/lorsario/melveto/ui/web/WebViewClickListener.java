/*
 * Forwards debounced clicks on the back icon to WebViewActivity.onViewClicked, which finishes the
 * activity; the view argument is ignored.
 */
package com.lorsario.melveto.ui.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewClickListener extends DebouncingOnClickListener {
  final WebViewActivity_ViewBinding binding;
  final WebViewActivity activity;

  WebViewClickListener(WebViewActivity_ViewBinding binding, WebViewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
