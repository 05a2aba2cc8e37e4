package com.lorsario.melveto.ui.main.stem.answer;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final AnswerStemPresenterImpl2 presenter;
    final WindowManager.LayoutParams params;
    final Activity activity;

    PopupDismissListener(AnswerStemPresenterImpl2 answerStemPresenterImpl2, WindowManager.LayoutParams layoutParams, Activity activity2) {
        this.presenter = answerStemPresenterImpl2;
        this.params = layoutParams;
        this.activity = activity2;
    }

    /**
     * Undoes the 0.5 dimming from showFeedbackPopup on the same params object, whatever closed the
     * popup.
     */
    public void onDismiss() {
        this.params.alpha = 1.0f;
        this.activity.getWindow().setAttributes(this.params);
    }
}
