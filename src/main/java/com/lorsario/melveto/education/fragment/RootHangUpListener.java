/*
 * Confirming hang-up stops the video preview and disables video. It closes the room only when the
 * local account is the creator, and then finishes the activity. Cancelling does nothing.
 */
package com.lorsario.melveto.education.fragment;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.lorsario.melveto.common.dialog.AlertDialogHelper;

class RootHangUpListener implements AlertDialogHelper.OnDialogActionListener {
    final ChatRoomRootFragment fragment;

    RootHangUpListener(ChatRoomRootFragment chatRoomRootFragment) {
        this.fragment = chatRoomRootFragment;
    }

    @Override // com.lorsario.melveto.common.dialog.AlertDialogHelper.OnDialogActionListener
    public void onConfirm() {
        AVChatManager.getInstance().stopVideoPreview();
        AVChatManager.getInstance().disableVideo();
        // equals is called on creatorAccount, so it must be non-null when the dialog is confirmed.
        if (this.fragment.creatorAccount.equals(this.fragment.selfAccount)) {
            this.fragment.closeRoom();
        }
        this.fragment.activity.finish();
    }

    @Override // com.lorsario.melveto.common.dialog.AlertDialogHelper.OnDialogActionListener
    public void onCancel() {
    }
}
