/*
 * Stores a send-video config on the engine, applies it to the media engine, and reports
 * setVideoProfile with the requested width and height. MuteLocalVideoTask and PublishVideoTask
 * read the stored config for their publish bodies.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;

class SetVideoConfigTask implements Runnable {
    final VloudRoomEngine session;
    final BRTCSendVideoConfig config;

    SetVideoConfigTask(VloudRoomEngine vloudRoomEngine, BRTCSendVideoConfig bRTCSendVideoConfig) {
        session = vloudRoomEngine;
        config = bRTCSendVideoConfig;
    }

    @Override
    public void run() {
        session.videoConfig = this.config;
        session.mediaEngine.setVideoConfig(this.config);
        // The config must not be null, since its resolution is read here after it has been stored
        // and applied.
        int width = this.config.resolution.width;
        int height = this.config.resolution.height;
        com.google.gson.JsonObject resolutionParams = session.createResolutionParams(width, height);
        session.reportEvent("setVideoProfile", resolutionParams, System.currentTimeMillis(), System.currentTimeMillis(), 1);
    }
}
