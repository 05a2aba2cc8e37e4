/*
 * Confirming the dialog makes the RTS fragment accept through acceptRts. Cancelling is left empty,
 * so only confirmation has any effect here.
 */
package com.lorsario.melveto.education.fragment;

import com.lorsario.melveto.common.dialog.AlertDialogHelper;

class RtsAcceptListener implements AlertDialogHelper.OnDialogActionListener {
    final ChatRoomRTSFragment fragment;

    RtsAcceptListener(ChatRoomRTSFragment rtsFragment) {
        this.fragment = rtsFragment;
    }

    @Override // com.lorsario.melveto.common.dialog.AlertDialogHelper.OnDialogActionListener
    public void onConfirm() {
        this.fragment.acceptRts();
    }

    @Override // com.lorsario.melveto.common.dialog.AlertDialogHelper.OnDialogActionListener
    public void onCancel() {
    }
}
