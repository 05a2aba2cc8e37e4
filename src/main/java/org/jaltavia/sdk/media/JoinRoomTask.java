package org.jaltavia.sdk.media;

import org.dalsano.webrtc.sdk.VloudDataChannel;
import org.jaltavia.sdk.adaptee.InitParams;
import org.jaltavia.sdk.model.input.JoinConfig;

import java.util.UUID;

/**
 * Enters the room: opens the report channel, keeps the room and a new call id, lists the local
 * user's own stream, then publishes, which the SDK answers with onEnterRoom.
 */
class JoinRoomTask implements Runnable {
    final VloudRoomEngine session;
    final JoinConfig params;

    JoinRoomTask(VloudRoomEngine vloudRoomEngine, JoinConfig params) {
        session = vloudRoomEngine;
        this.params = params;
    }

    @Override
    public void run() {
        session.roomId = params.roomId;
        session.callId = UUID.randomUUID().toString();
        if (params instanceof InitParams) {
            session.token = ((InitParams) params).token;
        }
        session.dataChannel = new VloudDataChannel(session.roomId);
        session.remoteViews.put(session.localUser.getUid(), new VideoCanvasHolder(session.localUser.getUserId()));
        session.mediaEngine.startPublish();
    }
}
