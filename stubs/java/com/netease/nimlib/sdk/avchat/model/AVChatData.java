// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): what the server answers on joining an audio/video channel.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatData {
    private final String roomName;
    private final String account;

    public AVChatData(String roomName, String account) {
        this.roomName = roomName;
        this.account = account;
    }

    public String getRoomName() { return roomName; }

    public String getAccount() { return account; }
}
