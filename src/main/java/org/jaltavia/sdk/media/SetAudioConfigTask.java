/*
 * Passes a send-audio config to the media engine; the engine object stores nothing and no event is
 * reported.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;

class SetAudioConfigTask implements Runnable {
    final VloudRoomEngine session;
    final BRTCSendAudioConfig config;

    SetAudioConfigTask(VloudRoomEngine vloudRoomEngine, BRTCSendAudioConfig bRTCSendAudioConfig) {
        session = vloudRoomEngine;
        config = bRTCSendAudioConfig;
    }

    @Override
    public void run() {
        session.mediaEngine.setAudioConfig(this.config);
    }
}
