/*
 * Undoes the dimming from showFeedbackPopup when the feedback popup closes, by setting alpha back
 * to 1 on the same layout params and reapplying them.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final AnswerPresenterImpl presenter;
    final WindowManager.LayoutParams params;
    final Activity activity;

    PopupDismissListener(AnswerPresenterImpl answerPresenterImpl, WindowManager.LayoutParams layoutParams, Activity activity2) {
        this.presenter = answerPresenterImpl;
        this.params = layoutParams;
        this.activity = activity2;
    }

    public void onDismiss() {
        this.params.alpha = 1.0f;
        // Changing the field alone has no effect until the params are set on the window again.
        this.activity.getWindow().setAttributes(this.params);
    }
}
