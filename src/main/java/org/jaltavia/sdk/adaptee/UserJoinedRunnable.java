/*
 * Delivers a user-joined event on the handler's thread, logging the room id and uid before calling
 * onUserJoined on the listener.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class UserJoinedRunnable implements Runnable {
    final MainThreadEventProxy proxy;
    final String roomId;
    final int uid;

    UserJoinedRunnable(MainThreadEventProxy proxy, String roomId, int uid) {
        this.proxy = proxy;
        this.roomId = roomId;
        this.uid = uid;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onUserJoined: roomId-" + this.roomId + ", uid-" + this.uid);
        this.proxy.listener.onUserJoined(this.roomId, this.uid);
    }
}
