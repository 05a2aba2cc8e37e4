/*
 * Holds a room id and a user id; when run, it logs both and passes them, room first, to the proxy
 * listener's onEvicted.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class EvictedRunnable implements Runnable {
    final MainThreadEventProxy handler;
    final String roomId;
    final int userId;

    EvictedRunnable(MainThreadEventProxy mainThreadEventProxy, String room, int uid) {
        handler = mainThreadEventProxy;
        roomId = room;
        userId = uid;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onEvicted: roomId-" + roomId + ", uid-" + userId);
        handler.listener.onEvicted(roomId, userId);
    }
}
