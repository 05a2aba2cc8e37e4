// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): MsgStatusEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail
}
