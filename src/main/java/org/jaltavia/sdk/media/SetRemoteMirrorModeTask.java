/*
 * A Runnable that passes the mirror mode for the encoded video to the media engine, through
 * setVideoMirrorMode. It leaves the local preview unchanged.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.Constant.BRTCVideoMirrorMode;

/** Mirrors the video the others receive (the encoder's picture). */
class SetRemoteMirrorModeTask implements Runnable {
    final VloudRoomEngine session;
    final BRTCVideoMirrorMode mode;

    SetRemoteMirrorModeTask(VloudRoomEngine vloudRoomEngine, BRTCVideoMirrorMode mode) {
        session = vloudRoomEngine;
        this.mode = mode;
    }

    @Override
    public void run() {
        session.mediaEngine.setVideoMirrorMode(mode);
    }
}
