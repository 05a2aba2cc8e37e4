/*
 * Undoes the window dimming when a StemFeedbackPresenter popup closes. It sets the passed layout
 * params' alpha back to 1.0 and applies them to the activity window.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final /* synthetic */ StemFeedbackPresenter presenter;
    final /* synthetic */ WindowManager.LayoutParams params;
    final /* synthetic */ Activity activity;


    PopupDismissListener(StemFeedbackPresenter stemFeedbackPresenter, WindowManager.LayoutParams layoutParams, Activity activity) {
        this.presenter = stemFeedbackPresenter;
        this.params = layoutParams;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        this.params.alpha = 1.0f;
        // Changing alpha alone has no effect until the params are applied again with
        // setAttributes.
        this.activity.getWindow().setAttributes(this.params);
    }
}
