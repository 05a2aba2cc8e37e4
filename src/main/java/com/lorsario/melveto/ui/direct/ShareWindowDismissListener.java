/*
 * Resets the dimmed alpha to 1.0 when the share popup closes; it reaches the activity window
 * through the owning ShareObserver's context and sets the same LayoutParams object that was
 * dimmed.
 */
package com.lorsario.melveto.ui.direct;

import android.widget.PopupWindow;

class ShareWindowDismissListener implements PopupWindow.OnDismissListener {
  final android.view.WindowManager.LayoutParams attributes;

  final ShareObserver observer;

  ShareWindowDismissListener(final ShareObserver observer,
      final android.view.WindowManager.LayoutParams attributes) {
    this.observer = observer;
    this.attributes = attributes;
  }

  @Override
  public void onDismiss() {
    this.attributes.alpha = 1.0F;
    this.observer.context.getWindow().setAttributes(attributes);
  }
}
