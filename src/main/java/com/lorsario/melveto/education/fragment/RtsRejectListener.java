/*
 * Confirming the dialog makes the RTS fragment reject through rejectRts. Cancelling is left empty,
 * so only confirmation has any effect here.
 */
package com.lorsario.melveto.education.fragment;

import com.lorsario.melveto.common.dialog.AlertDialogHelper;

class RtsRejectListener implements AlertDialogHelper.OnDialogActionListener {
    final ChatRoomRTSFragment fragment;

    RtsRejectListener(ChatRoomRTSFragment rtsFragment) {
        this.fragment = rtsFragment;
    }

    @Override // com.lorsario.melveto.common.dialog.AlertDialogHelper.OnDialogActionListener
    public void onConfirm() {
        this.fragment.rejectRts();
    }

    @Override // com.lorsario.melveto.common.dialog.AlertDialogHelper.OnDialogActionListener
    public void onCancel() {
    }
}
