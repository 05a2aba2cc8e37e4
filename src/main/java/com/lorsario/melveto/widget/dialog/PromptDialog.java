package com.lorsario.melveto.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog that shows a spinner with a message while a screen waits, and a warning alert
 * with a cancel and a confirm button.
 */
public class PromptDialog {
    private final Activity activity;
    private Dialog dialog;
    private TextView textView;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String text, boolean cancelable) {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(activity);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            layout.setPadding(pad, pad, pad, pad);
            layout.addView(new ProgressBar(activity));
            textView = new TextView(activity);
            textView.setPadding(pad, 0, 0, 0);
            layout.addView(textView);
            dialog = new Dialog(activity);
            dialog.setContentView(layout);
        }
        textView.setText(text);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows text with the two buttons; a tap closes the alert and runs that button's listener.
     */
    public void showWarnAlert(String text, PromptButton cancel, PromptButton confirm) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(text)
                .setNegativeButton(cancel.getText(), (d, which) -> cancel.getListener().onClick(cancel))
                .setPositiveButton(confirm.getText(), (d, which) -> confirm.getListener().onClick(confirm))
                .show();
    }
}
