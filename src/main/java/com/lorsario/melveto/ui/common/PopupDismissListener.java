/*
 * Restores full window opacity when a popup closes. It sets alpha to 1 on the LayoutParams it was
 * given and applies them to the activity's window, undoing dimming done through those params.
 */
package com.lorsario.melveto.ui.common;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener{
  final EvaluatePresenter presenter;
  final WindowManager.LayoutParams windowParams;
  final Activity activity;
  PopupDismissListener(EvaluatePresenter presenter, WindowManager.LayoutParams windowParams, Activity activity) {
    this.presenter = presenter;
    this.windowParams = windowParams;
    this.activity = activity;
  }
  @Override
  public void onDismiss() {
    //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
    windowParams.alpha = 1f;
    // Changing the alpha field alone has no effect; the params must be reapplied to the window to
    // take effect.
    activity.getWindow().setAttributes(windowParams);
  }
}
