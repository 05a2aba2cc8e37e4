/*
 * Holds a room id and, when run, logs it at debug level and reports it to the proxy listener's
 * onRoomClosed.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

class RoomClosedRunnable implements Runnable {
    final MainThreadEventProxy handler;
    final String roomId;

    RoomClosedRunnable(MainThreadEventProxy mainThreadEventProxy, String room) {
        handler = mainThreadEventProxy;
        roomId = room;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onRoomClosed: roomId-" + roomId);
        handler.listener.onRoomClosed(roomId);
    }
}
