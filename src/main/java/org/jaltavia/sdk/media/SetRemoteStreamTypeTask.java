/*
 * A Runnable that chooses which stream, big or small, to receive from one remote user. It maps the
 * numeric id through session.getUserId before calling the media engine.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.Constant.BRTCVideoStreamType;

class SetRemoteStreamTypeTask implements Runnable {
    final VloudRoomEngine session;
    final int userId;
    final BRTCVideoStreamType streamType;

    SetRemoteStreamTypeTask(VloudRoomEngine vloudRoomEngine, int userId, BRTCVideoStreamType streamType) {
        session = vloudRoomEngine;
        this.userId = userId;
        this.streamType = streamType;
    }

    @Override
    public void run() {
        session.mediaEngine.setRemoteStreamType(session.getUserId(userId), streamType);
    }
}
