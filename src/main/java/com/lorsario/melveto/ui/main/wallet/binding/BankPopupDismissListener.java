/*
 * Restores the activity window to full opacity when the bank popup closes, however it closes. This
 * undoes the 0.5 dim that showBankPopup applies to the same params object.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class BankPopupDismissListener implements PopupWindow.OnDismissListener {
  final EditAccountPresenter presenter;

  final WindowManager.LayoutParams layoutParams;

  final Activity activity;

  BankPopupDismissListener(EditAccountPresenter presenter, WindowManager.LayoutParams layoutParams,
      Activity activity) {
    this.presenter = presenter;
    this.layoutParams = layoutParams;
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    layoutParams.alpha=1f;
    // Changing alpha on the params object alone does not change the window, so setAttributes
    // applies it again.
    activity.getWindow().setAttributes(layoutParams);
  }
}
