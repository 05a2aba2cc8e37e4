/*
 * Mutes or unmutes the local stream. It updates the local stream's subscription record, toggles
 * noise suppression and the sub-stream encoder, then may report publish or unpublish. The engine's
 * cameraSwitching flag, shared with PublishVideoTask, lets each change report once. Publish is
 * reported only when the flag is false and mute is false, and unpublish only when the flag is true
 * and mute is true. Last, the task stores mute in the engine's audioEnabled field, which
 * PublishVideoTask reads.
 */
package org.jaltavia.sdk.media;

import android.util.Log;

import org.jaltavia.sdk.core.model.StreamInfo;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;

class MuteLocalVideoTask implements Runnable {
    final VloudRoomEngine session;
    final boolean mute;

    MuteLocalVideoTask(VloudRoomEngine vloudRoomEngine, boolean z) {
        session = vloudRoomEngine;
        mute = z;
    }

    @Override
    public void run() {
        StreamInfo stream = session.getUserSession(session.localUser.getUid());
        session.updateSubscription(stream, false, mute);
        session.mediaEngine.setNoiseSuppression(mute);
        // Unmuting reapplies the stored sub-stream config when there is one, while muting sends a
        // null config with isSub false; unmuting with no stored config sends nothing.
        if (!mute && session.subVideoConfig != null) {
            session.mediaEngine.setVideoEncodeConfig(true, session.subVideoConfig);
        } else if (mute) {
            session.mediaEngine.setVideoEncodeConfig(false, null);
        }
        // A missing video config is replaced with defaults so the publish body below can read
        // resolution, fps, bitrate and mode.
        if (session.videoConfig == null) {
            session.videoConfig = new BRTCSendVideoConfig();
        }
        com.google.gson.JsonObject params = session.createPublishParams("camera"
                , String.valueOf(session.localUser.getUid())
                , !session.videoEnabled
                , !mute
                , !session.videoEnabled
                , !mute
                , session.videoConfig.resolution.width,
                session.videoConfig.resolution.height,
                session.videoConfig.fps,
                session.videoConfig.bitrate,
                session.videoConfig.videoMode.name(), 0, "");
        com.google.gson.JsonObject params1 = session.createStreamState(String.valueOf(session.localUser.getUid()));
        // Example: with the flag false, an unmute reports publish and sets the flag. A second
        // unmute then reports nothing until a mute clears the flag.
        if (!session.cameraSwitching && !mute) {
            session.reportEvent("publish", params, System.currentTimeMillis(), System.currentTimeMillis(), 1);
            session.cameraSwitching = true;
        }
        if (session.cameraSwitching && mute) {
            session.reportEvent("unpublish", params1, System.currentTimeMillis(), System.currentTimeMillis(), 1);
            session.cameraSwitching = false;
        }
        session.audioEnabled = mute;
        Log.d("TXRTC", "trtc muteLocalVideoStream: " + mute);
    }
}
