/*
 * Confirming the dialog withdraws the local user's speak request. The meeting listener is told
 * first, and a cancel command goes to the creator. Hands-up and speaking permission are then
 * cleared in the room helper. Finally the local request state, the controls and the user's own
 * video layout are reset.
 */
package com.lorsario.melveto.education.fragment;

import com.lorsario.melveto.common.dialog.AlertDialogHelper;
import com.lorsario.melveto.education.helper.ChatRoomHelper;
import com.lorsario.melveto.education.helper.MeetingCommandHelper;
import com.lorsario.melveto.education.module.MeetingOptCommand;

class RootSpeakRequestListener implements AlertDialogHelper.OnDialogActionListener {
    final ChatRoomRootFragment fragment;

    RootSpeakRequestListener(ChatRoomRootFragment chatRoomRootFragment) {
        this.fragment = chatRoomRootFragment;
    }

    @Override // com.lorsario.melveto.common.dialog.AlertDialogHelper.OnDialogActionListener
    public void onCancel() {
    }

    @Override // com.lorsario.melveto.common.dialog.AlertDialogHelper.OnDialogActionListener
    public void onConfirm() {
        // meetingListener may be null, so it is checked; the remaining steps run either way.
        if (this.fragment.meetingListener != null) {
            this.fragment.meetingListener.onReject();
        }
        MeetingCommandHelper.getInstance().sendCommand(this.fragment.roomId, MeetingOptCommand.SPEAK_REQUEST_CANCEL.getValue(), this.fragment.creatorAccount, null);
        ChatRoomHelper.getInstance().setHandsUp(this.fragment.roomId, false);
        ChatRoomHelper.getInstance().removePermissionMember(this.fragment.roomId, this.fragment.selfAccount);
        this.fragment.clearSpeakRequest();
        this.fragment.refreshControls();
        // getVideoLayout must return a layout for the self account, because reset is called
        // without a null check.
        this.fragment.getVideoLayout(this.fragment.selfAccount).reset();
    }
}
