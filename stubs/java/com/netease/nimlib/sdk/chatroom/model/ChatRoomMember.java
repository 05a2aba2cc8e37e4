// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): a member of a chat room.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

public class ChatRoomMember {
    private final String roomId;
    private final String account;
    private final String nick;
    private final MemberType memberType;
    private final long enterTime;
    private boolean online = true;

    public ChatRoomMember(String roomId, String account, String nick, MemberType memberType, long enterTime) {
        this.roomId = roomId;
        this.account = account;
        this.nick = nick;
        this.memberType = memberType;
        this.enterTime = enterTime;
    }

    public String getRoomId() { return roomId; }

    public String getAccount() { return account; }

    public String getNick() { return nick; }

    public MemberType getMemberType() { return memberType; }

    public long getEnterTime() { return enterTime; }

    public boolean isOnline() { return online; }

    public void setOnline(boolean online) { this.online = online; }
}
