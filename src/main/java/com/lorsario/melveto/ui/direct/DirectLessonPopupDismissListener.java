/*
 * Makes the activity window fully opaque again when the filter popup closes, which undoes the
 * dimming applied just before the popup was shown.
 */
package com.lorsario.melveto.ui.direct;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class DirectLessonPopupDismissListener implements PopupWindow.OnDismissListener {
  final DirectLessonScreenPresenter presenter;

  final WindowManager.LayoutParams params;

  final Activity activity;

  DirectLessonPopupDismissListener(DirectLessonScreenPresenter presenter,
      WindowManager.LayoutParams params, Activity activity) {
    this.presenter = presenter;
    this.params = params;
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    // The alpha is set on the same LayoutParams object that was dimmed to 0.5. It then has to be
    // passed to setAttributes, because changing the field alone does not update the window.
    params.alpha = 1.0f;
    activity.getWindow().setAttributes(params);
  }
}
