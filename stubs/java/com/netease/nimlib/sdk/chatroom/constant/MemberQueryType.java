// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): which online members a query asks for: fixed members (creator, admins, normal) or guests.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    ONLINE_NORMAL, GUEST
}
