/*
 * Forwards each batch of incoming chat room messages from the helper's listener interface to the
 * owning fragment's room module, so the fragment itself needs no listener code.
 */
package com.lorsario.melveto.education.fragment;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.lorsario.melveto.education.helper.ChatRoomHelper;

import java.util.List;

class ChatRoomMessageListener implements ChatRoomHelper.IncomingMessageListener {
    final ChatRoomMessageFragment fragment;

    ChatRoomMessageListener(ChatRoomMessageFragment roomMessageFragment) {
        this.fragment = roomMessageFragment;
    }

    @Override // com.lorsario.melveto.education.helper.ChatRoomHelper.IncomingMessageListener
    public void onMessagesReceived(List<ChatRoomMessage> list) {
        this.fragment.roomModule.onIncomingMessage(list);
    }
}
