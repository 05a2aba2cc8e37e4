/*
 * Restores the activity window to full opacity when the payment popup closes, writing alpha 1 into
 * the same LayoutParams object that pay set to 0.5.
 */
package com.lorsario.melveto.ui.lecture;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PayPopupDismissListener implements PopupWindow.OnDismissListener {
    final LecturePresenterImpl presenter;

    final WindowManager.LayoutParams params;

    final Activity activity;

    PayPopupDismissListener(LecturePresenterImpl presenter, WindowManager.LayoutParams params, Activity activity) {
        this.presenter = presenter;
        this.params = params;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }
}
