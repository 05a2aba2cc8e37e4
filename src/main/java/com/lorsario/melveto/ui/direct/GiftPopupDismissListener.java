/*
 * Puts the activity window back to full opacity when the gift popup closes, undoing the 0.5 alpha
 * that showGiftPopup set.
 */
package com.lorsario.melveto.ui.direct;

import android.app.Activity;
import android.widget.PopupWindow;

class GiftPopupDismissListener implements PopupWindow.OnDismissListener {
  final android.view.WindowManager.LayoutParams attributes;

  final Activity context;

  final DirectDetailsPresenter presenter;

  GiftPopupDismissListener(final DirectDetailsPresenter presenter,
      final android.view.WindowManager.LayoutParams attributes,
      final Activity context) {
    this.presenter = presenter;
    this.attributes = attributes;
    this.context = context;
  }

  @Override
  public void onDismiss() {
    // Changes the same LayoutParams object that was dimmed and sets it on the window again so the
    // new alpha takes effect.
    this.attributes.alpha = 1.0F;
    this.context.getWindow().setAttributes(attributes);
  }
}
