// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): a chat room message.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public interface ChatRoomMessage extends IMMessage {
    void setRemoteExtension(Map<String, Object> extension);

    Map<String, Object> getRemoteExtension();
}
