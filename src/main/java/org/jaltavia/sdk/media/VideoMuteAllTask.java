/*
 * Applies a mute-all setting for remote video. It stores the flag in the engine's started field,
 * which RemoteVideoMuteTask reads to force later per-user video mutes on. It marks every remote
 * stream video-muted or unmuted. For each remote user other than the local one, it also sets the
 * media engine's video mute and reports an unsubscribe or subscribe event.
 */
package org.jaltavia.sdk.media;

import java.util.Map;

class VideoMuteAllTask implements Runnable {
    final VloudRoomEngine session;
    final boolean enable;

    VideoMuteAllTask(VloudRoomEngine vloudRoomEngine, boolean z) {
        session = vloudRoomEngine;
        enable = z;
    }

    @Override
    public void run() {
        session.started = enable;
        for (Map.Entry next : session.remoteViews.entrySet()) {
            ((VideoCanvasHolder) next.getValue()).getStreamInfo().setVideoMuted(enable);
            String userId = ((VideoCanvasHolder) next.getValue()).getStreamInfo().getUserId();
            // Entries for the local user get no event; the loop continues with the remaining
            // entries in map order.
            if (!userId.equals(session.localUser.getUserId())) {
                session.mediaEngine.setRemoteVideoMute(userId, enable);
                // The flags are false and enable, the reverse of AudioMuteAllTask's order; only
                // the unmute path sends this body, with enable false.
                com.google.gson.JsonObject params = session.createMediaStateParams(false, enable, userId);
                com.google.gson.JsonObject params1 = session.createStreamOptions(userId);
                session.reportEvent(enable ? "unsubscribe" : "subscribe", enable ? params1 : params, System.currentTimeMillis(), System.currentTimeMillis(), 1);
            } else {
                continue;
            }
        }
    }
}
