// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): what the server tells of a chat room.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomInfo {
    private final String roomId;
    private final String name;
    private final String creator;
    private final String broadcastUrl;
    private int onlineUserCount;

    public ChatRoomInfo(String roomId, String name, String creator, String broadcastUrl) {
        this.roomId = roomId;
        this.name = name;
        this.creator = creator;
        this.broadcastUrl = broadcastUrl;
    }

    public String getRoomId() { return roomId; }

    public String getName() { return name; }

    public String getCreator() { return creator; }

    public String getBroadcastUrl() { return broadcastUrl; }

    public int getOnlineUserCount() { return onlineUserCount; }

    public void setOnlineUserCount(int count) { onlineUserCount = count; }
}
