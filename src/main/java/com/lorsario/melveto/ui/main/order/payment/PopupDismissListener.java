/*
 * Restores full window opacity when the coupon popup closes, undoing the 0.5 alpha set in
 * PaymentPresenterImpl.showCouponPopup.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final PaymentPresenterImpl presenter;
    final WindowManager.LayoutParams lp;
    final Activity activity;

    PopupDismissListener(PaymentPresenterImpl presenter, WindowManager.LayoutParams lp, Activity activity) {
        this.presenter = presenter;
        this.lp = lp;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        lp.alpha = 1f;
        // Changing lp alone has no visible effect; the params must be set on the window again.
        activity.getWindow().setAttributes(lp);
    }
}
