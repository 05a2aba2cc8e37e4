/*
 * Restores full window opacity when the bank-list popup closes, reversing the 0.5 alpha that
 * showBankPopup applied to this same LayoutParams object.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class BankListPopupDismissListener implements PopupWindow.OnDismissListener {
    final AddAccountPresenter presenter;
    final WindowManager.LayoutParams windowParams;
    final Activity activity;

    BankListPopupDismissListener(AddAccountPresenter presenter, WindowManager.LayoutParams windowParams, Activity activity) {
        this.presenter = presenter;
        this.windowParams = windowParams;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params;
        params = windowParams;
        params.alpha = 1;
        // The alpha change reaches the window only when the params are written back here.
        activity.getWindow().setAttributes(params);
    }
}
