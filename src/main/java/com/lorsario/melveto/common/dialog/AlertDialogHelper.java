/*
 * Builds, shows and returns a confirm dialog whose positive button calls onConfirm and negative
 * button calls onCancel; the returned dialog lets the caller dismiss it later.
 */
package com.lorsario.melveto.common.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** A two-button question: confirm and cancel go to the listener. */
public class AlertDialogHelper {
    public interface OnDialogActionListener {
        void onConfirm();

        void onCancel();
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, OnDialogActionListener listener) {
        // Pressing either button also dismisses the dialog, as AlertDialog does for these buttons.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (d, which) -> listener.onConfirm())
                .setNegativeButton("取消", (d, which) -> listener.onCancel())
                .create();
        dialog.show();
        return dialog;
    }
}
