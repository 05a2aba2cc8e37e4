/*
 * Turns local audio capture on or off in the media engine, then reports audioEnable or
 * audioDisable for the local user id. First it updates the local user's media record, and it turns
 * video mirroring on when the local stream is video-muted.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.core.model.StreamInfo;

class AudioToggleTask implements Runnable {
    final VloudRoomEngine session;
    final boolean enable;

    AudioToggleTask(VloudRoomEngine vloudRoomEngine, boolean z) {
        session = vloudRoomEngine;
        enable = z;
    }

    @Override
    public void run() {
        session.updateUserMedia(session.localUser.getUid(), null, true, null, null);
        StreamInfo stream = session.getUserSession(session.localUser.getUid());
        if (stream != null && stream.isVideoMuted()) {
            session.mediaEngine.setVideoMirror(true);
        }
        session.mediaEngine.setAudioEnabled(enable);
        String usreId = String.valueOf(session.localUser.getUid());
        // Enabling sends the stream-message body, and disabling sends the stream body; both are
        // built from the same id string.
        session.reportEvent(enable ? "audioEnable" : "audioDisable", enable ? session.createStreamMessage(usreId) : session.createStreamBody(usreId), System.currentTimeMillis(), System.currentTimeMillis(), 1);
    }
}
