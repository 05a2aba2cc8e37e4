/*
 * Confirming the dialog hands the timeout to the RTS fragment's handleRtsTimeout. Cancelling is
 * left empty, so only confirmation has any effect here.
 */
package com.lorsario.melveto.education.fragment;

import com.lorsario.melveto.common.dialog.AlertDialogHelper;

class RtsTimeoutListener implements AlertDialogHelper.OnDialogActionListener {
    final ChatRoomRTSFragment fragment;

    RtsTimeoutListener(ChatRoomRTSFragment rtsFragment) {
        this.fragment = rtsFragment;
    }

    @Override // com.lorsario.melveto.common.dialog.AlertDialogHelper.OnDialogActionListener
    public void onConfirm() {
        this.fragment.handleRtsTimeout();
    }

    @Override // com.lorsario.melveto.common.dialog.AlertDialogHelper.OnDialogActionListener
    public void onCancel() {
    }
}
