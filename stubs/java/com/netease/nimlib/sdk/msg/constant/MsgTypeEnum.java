// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): MsgTypeEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, tip, notification, custom
}
