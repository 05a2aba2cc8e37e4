// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): the attachment of a message; toJson is what travels.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
