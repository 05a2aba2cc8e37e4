/*
 * Applies a mute-all setting for remote audio. It stores the flag in the engine's joined field,
 * which RemoteVideoSubscribeTask reads to force later per-user audio mutes on. It marks each
 * remote stream's audio muted or unmuted. For each remote user other than the local one, it also
 * sets the media engine's audio mute and reports an unsubscribe or subscribe event.
 */
package org.jaltavia.sdk.media;

import java.util.Map;

class AudioMuteAllTask implements Runnable {
    final VloudRoomEngine session;
    final boolean enable;

    AudioMuteAllTask(VloudRoomEngine vloudRoomEngine, boolean z) {
        session = vloudRoomEngine;
        enable = z;
    }

    @Override
    public void run() {
        session.joined = enable;
        for (Map.Entry next : session.remoteViews.entrySet()) {
            ((VideoCanvasHolder) next.getValue()).getStreamInfo().setAudioMuted(enable);
            // The muted flag above is set on every entry, the local user's included; only the
            // engine call and the event below depend on this check.
            String userId = ((VideoCanvasHolder) next.getValue()).getStreamInfo().getUserId();
            // Entries for the local user are skipped and report no event; the loop goes on to the
            // remaining entries.
            if (!userId.equals(session.localUser.getUserId())) {
                session.mediaEngine.setRemoteAudioMute(userId, enable);
                com.google.gson.JsonObject params = session.createMediaStateParams(enable, false, userId);
                com.google.gson.JsonObject params1 = session.createStreamOptions(userId);
                // Muting reports unsubscribe with the stream-options body. Unmuting reports
                // subscribe with the media-state body, whose first flag is false. Both use the
                // current time for start and end.
                session.reportEvent(enable ? "unsubscribe" : "subscribe", enable ? params1 : params, System.currentTimeMillis(), System.currentTimeMillis(), 1);
            } else {
                continue;
            }
        }
    }
}
