/*
 * Undoes the dimming that the confirm popup applied to the activity window once the popup closes.
 * It edits the same LayoutParams object the presenter set to alpha 0.5.
 */
package com.lorsario.melveto.ui.main.mine.set;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final SettingPresenterImpl presenter;
    final WindowManager.LayoutParams params;
    final Activity activity;

    PopupDismissListener(SettingPresenterImpl settingPresenterImpl, WindowManager.LayoutParams layoutParams, Activity activity) {
        presenter = settingPresenterImpl;
        params = layoutParams;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Alpha 1.0 is full opacity, and setAttributes must be called again for the window to
        // apply the changed value.
        params.alpha = 1.0f;
        this.activity.getWindow().setAttributes(params);
    }
}
