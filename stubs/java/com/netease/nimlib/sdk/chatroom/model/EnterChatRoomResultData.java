// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): the answer to entering a chat room.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
    private final ChatRoomInfo roomInfo;
    private final ChatRoomMember member;

    public EnterChatRoomResultData(ChatRoomInfo roomInfo, ChatRoomMember member) {
        this.roomInfo = roomInfo;
        this.member = member;
    }

    public String getRoomId() { return roomInfo.getRoomId(); }

    public ChatRoomInfo getRoomInfo() { return roomInfo; }

    public ChatRoomMember getMember() { return member; }
}
