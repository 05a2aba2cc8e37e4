/*
 * Restores full opacity to the window when the share popup closes, reaching the activity through
 * the ShareObserver that created the popup.
 */
package com.lorsario.melveto.ui.lecture;

import android.view.WindowManager;
import android.widget.PopupWindow;

class SharePopupDismissListener implements PopupWindow.OnDismissListener {
    final ShareObserver shareDialog;

    final WindowManager.LayoutParams params;

    SharePopupDismissListener(ShareObserver shareDialog, WindowManager.LayoutParams params) {
        this.shareDialog = shareDialog;
        this.params = params;
    }

    @Override
    public void onDismiss() {
        params.alpha = 1f;
        shareDialog.activity.getWindow().setAttributes(params);
    }
}
