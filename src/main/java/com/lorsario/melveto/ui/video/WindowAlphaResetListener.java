/*
 * Restores full window opacity when a presenter-opened popup is dismissed. The changed params are
 * applied to the window of the activity passed in at construction.
 */
package com.lorsario.melveto.ui.video;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
  final VideoPresenter presenter;
  final WindowManager.LayoutParams params;
  final Activity activity;
  WindowAlphaResetListener(VideoPresenter presenter, WindowManager.LayoutParams params, Activity activity) {
    this.presenter = presenter;
    this.params = params;
    this.activity = activity;
  }
  @Override
  public void onDismiss() {
    params.alpha = 1.0f;
    activity.getWindow().setAttributes(params);
  }
}
