// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): builds the messages a client sends to a chat room.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        return NimServer.newMessage(NIMClient.getCurrentAccount(), roomId, MsgTypeEnum.text, text, null);
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        return NimServer.newMessage(NIMClient.getCurrentAccount(), roomId, MsgTypeEnum.custom, null, attachment);
    }

    public static ChatRoomMessage createTipMessage(String roomId) {
        return NimServer.newMessage(NIMClient.getCurrentAccount(), roomId, MsgTypeEnum.tip, null, null);
    }
}
