// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): what a client asks when it enters a chat room.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomData {
    private final String roomId;
    private String nick;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() { return roomId; }

    public String getNick() { return nick; }

    public void setNick(String nick) { this.nick = nick; }
}
