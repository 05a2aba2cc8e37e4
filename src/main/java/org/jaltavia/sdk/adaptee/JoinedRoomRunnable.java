/*
 * Holds the room id, user id and room info of a join; when run, it logs both ids at debug level
 * and forwards all three, with the room info unlogged, to the proxy listener's onJoinedRoom.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;

import org.jaltavia.sdk.core.model.RoomInfo;

class JoinedRoomRunnable implements Runnable {
    final RoomInfo joinInfo;
    final MainThreadEventProxy handler;
    final String roomId;
    final int userId;

    JoinedRoomRunnable(MainThreadEventProxy mainThreadEventProxy, String room, int uid, RoomInfo roomInfo) {
        handler = mainThreadEventProxy;
        roomId = room;
        userId = uid;
        joinInfo = roomInfo;
    }

    @Override
    public void run() {
        LogUtil.d("MainThreadProxyEventHan", "onJoinedRoom: roomId-" + roomId + ", userId-" + userId);
        handler.listener.onJoinedRoom(roomId, userId, joinInfo);
    }
}
