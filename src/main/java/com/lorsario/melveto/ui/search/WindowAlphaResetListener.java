/*
 * Restores the activity window's alpha to 1.0 when a popup is dismissed, undoing the 0.5 dim that
 * SearchPresenter applied; it changes the same LayoutParams object the presenter changed and sets
 * it back on the window.
 */
package com.lorsario.melveto.ui.search;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    final SearchPresenter presenter;
    final WindowManager.LayoutParams layoutParams;
    final Activity activity;

    WindowAlphaResetListener(SearchPresenter searchPresenter, WindowManager.LayoutParams params, Activity hostActivity) {
        presenter= searchPresenter;
        layoutParams=params;
        activity=hostActivity;
    }

    @Override
    public void onDismiss() {
        layoutParams.alpha = 1.0f;
        activity.getWindow().setAttributes(layoutParams);
    }
}
