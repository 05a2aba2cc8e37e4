/*
 * A Runnable that passes the mirror mode for the local preview to the media engine, through
 * setPushMirrorMode.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.Constant.BRTCVideoMirrorMode;

/** Mirrors the local preview. */
class SetLocalMirrorModeTask implements Runnable {
    final VloudRoomEngine session;
    final BRTCVideoMirrorMode mode;

    SetLocalMirrorModeTask(VloudRoomEngine vloudRoomEngine, BRTCVideoMirrorMode mode) {
        session = vloudRoomEngine;
        this.mode = mode;
    }

    @Override
    public void run() {
        session.mediaEngine.setPushMirrorMode(mode);
    }
}
