// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): the kind of an audio/video channel.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    AUDIO, VIDEO
}
