/*
 * Makes the activity window fully opaque again when the special screen's popup closes, which
 * undoes the dimming applied when it was shown.
 */
package com.lorsario.melveto.ui.direct;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class DirectSpecialPopupDismissListener implements PopupWindow.OnDismissListener{
  final ScreenPopupPresenter presenter;

  final WindowManager.LayoutParams params;

  final Activity activity;

  DirectSpecialPopupDismissListener(ScreenPopupPresenter presenter,
      WindowManager.LayoutParams params, Activity activity) {
    this.presenter = presenter;
    this.params = params;
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    // The alpha is changed on the LayoutParams that were dimmed and then applied again, because
    // changing the field alone does not update the window.
    params.alpha = 1.0f;
    activity.getWindow().setAttributes(params);
  }
}
