/*
 * When the share popup is dismissed, sets the window alpha back to fully opaque. It then writes
 * the params to the owner's activity window so the change takes effect.
 */
package com.lorsario.melveto.ui.video;

import android.view.WindowManager;
import android.widget.PopupWindow;

class ShareWindowAlphaResetListener implements PopupWindow.OnDismissListener {
  final ShareDialogObserver owner;
  final WindowManager.LayoutParams params;
  ShareWindowAlphaResetListener(ShareDialogObserver owner, WindowManager.LayoutParams params) {
    this.owner = owner;
    this.params = params;
  }
  @Override
  public void onDismiss() {
    params.alpha = 1.0f;
    owner.activity.getWindow().setAttributes(params);
  }
}
