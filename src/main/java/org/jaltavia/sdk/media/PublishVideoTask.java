/*
 * Starts or stops local video publishing according to stop. It updates the local stream's
 * subscription record and sets video mirroring to stop. It then reports publish or unpublish under
 * the same cameraSwitching rule as MuteLocalVideoTask. Finally it stores stop in the engine's
 * videoEnabled field, which MuteLocalVideoTask reads for its publish body.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.core.model.StreamInfo;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;

class PublishVideoTask implements Runnable {
    final VloudRoomEngine session;
    final boolean stop;

    PublishVideoTask(VloudRoomEngine vloudRoomEngine, boolean z) {
        session = vloudRoomEngine;
        stop = z;
    }

    @Override
    public void run() {
        StreamInfo stream = session.getUserSession(session.localUser.getUid());
        session.updateSubscription(stream, true, stop);
        session.mediaEngine.setVideoMirror(stop);
        int videoWidth;
        int videoHeight;
        int videoFps;
        int videoBitrate;
        String videoMode;
        // When audioEnabled is set, or no video config is stored, the reported size, fps, bitrate
        // and mode come from a fresh default BRTCSendVideoConfig and not from the stored one.
        if (session.audioEnabled || session.videoConfig == null) {
            BRTCSendVideoConfig config = new BRTCSendVideoConfig();
            videoWidth = config.resolution.width;
            videoHeight = config.resolution.height;
            videoFps = config.fps;
            videoBitrate = config.bitrate;
            videoMode = config.videoMode.name();
        } else {
            videoWidth = session.videoConfig.resolution.width;
            videoHeight = session.videoConfig.resolution.height;
            videoFps = session.videoConfig.fps;
            videoBitrate = session.videoConfig.bitrate;
            videoMode = session.videoConfig.videoMode.name();
        }
        // Passes !stop and !audioEnabled in the flag positions where MuteLocalVideoTask passes
        // !videoEnabled and !mute.
        com.google.gson.JsonObject params = session.createPublishParams("camera", String.valueOf(session.localUser.getUid()), !stop, !session.audioEnabled, !stop, !session.audioEnabled, videoWidth, videoHeight, videoFps, videoBitrate, videoMode, 0, "");
        com.google.gson.JsonObject params1 = session.createStreamState(String.valueOf(session.localUser.getUid()));
        // Example: with cameraSwitching true, stop true reports unpublish and clears the flag,
        // while stop false in that state reports nothing.
        if (!session.cameraSwitching && !stop) {
            session.reportEvent("publish", params, System.currentTimeMillis(), System.currentTimeMillis(), 1);
            session.cameraSwitching = true;
        }
        if (session.cameraSwitching && stop) {
            session.reportEvent("unpublish", params1, System.currentTimeMillis(), System.currentTimeMillis(), 1);
            session.cameraSwitching = false;
        }
        session.videoEnabled = stop;
    }
}
