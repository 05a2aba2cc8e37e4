// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): what the server pushes outside chat rooms.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

public interface MsgServiceObserve {
    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
