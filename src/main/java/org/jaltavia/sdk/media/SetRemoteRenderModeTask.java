/*
 * A Runnable that sets the render mode of one remote user's video. session.getUserId translates
 * the numeric id before it reaches the media engine.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.Constant.BRTCVideoRenderMode;

class SetRemoteRenderModeTask implements Runnable {
    final VloudRoomEngine session;
    final int userId;
    final BRTCVideoRenderMode mode;

    SetRemoteRenderModeTask(VloudRoomEngine vloudRoomEngine, int userId, BRTCVideoRenderMode mode) {
        session = vloudRoomEngine;
        this.userId = userId;
        this.mode = mode;
    }

    @Override
    public void run() {
        session.mediaEngine.setRemoteRenderMode(session.getUserId(userId), mode);
    }
}
