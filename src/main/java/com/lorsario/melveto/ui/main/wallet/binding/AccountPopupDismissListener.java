/*
 * Restores full window opacity when the account-type popup closes, undoing the 0.5 dim that
 * showAccountPopup put on the same LayoutParams.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class AccountPopupDismissListener implements PopupWindow.OnDismissListener {
    final AddAccountPresenter presenter;
    final WindowManager.LayoutParams windowParams;
    final Activity activity;

    AccountPopupDismissListener(AddAccountPresenter presenter, WindowManager.LayoutParams windowParams, Activity activity) {
        this.presenter = presenter;
        this.windowParams = windowParams;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        windowParams.alpha = 1;
        // The edited alpha takes effect only once the params are passed back through
        // setAttributes.
        activity.getWindow().setAttributes(windowParams);
    }
}
