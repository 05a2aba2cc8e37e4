// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): SessionTypeEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, Team, ChatRoom
}
