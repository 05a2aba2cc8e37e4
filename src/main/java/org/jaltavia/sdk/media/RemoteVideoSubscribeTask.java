/*
 * Applies one remote user's audio mute. It records the value through updateUserMedia, forced to
 * muted while the engine's joined flag is on, and passes it to the engine's remote audio mute. It
 * stores the raw mute in audioAvailability. It reports subscribe or unsubscribe only when that
 * differs from the value last kept in subStreamAvailability. The user's video state from
 * videoAvailability goes into the event's media-state body.
 */
package org.jaltavia.sdk.media;

class RemoteVideoSubscribeTask implements Runnable {
    final VloudRoomEngine session;
    final boolean mute;
    final int userId;

    RemoteVideoSubscribeTask(VloudRoomEngine vloudRoomEngine, boolean z, int i) {
        session = vloudRoomEngine;
        mute = z;
        userId = i;
    }

    @Override
    public void run() {
        boolean remoteMute = promoteIfVisible(mute);
        // The engine call comes before the change check, so it runs on every request, even an
        // unchanged one.
        session.mediaEngine.setRemoteAudioMute(session.getUserId(userId), remoteMute);
        // Used as the video state when none has been recorded for this user, so the media-state
        // body then gets a false video flag.
        boolean videoMute = true;
        boolean audioMute = !mute;
        if (session.videoAvailability.containsKey(userId)) {
            videoMute = session.videoAvailability.get(userId);
        }
        session.audioAvailability.put(userId, mute);
        // subStreamAvailability holds the audio mute last reported; an equal new value skips the
        // event.
        if (!session.subStreamAvailability.containsKey(userId)
                || !session.audioAvailability.containsKey(userId)
                || session.subStreamAvailability.get(userId) != session.audioAvailability.get(userId)) {
            com.google.gson.JsonObject params = session.createMediaStateParams(!videoMute, audioMute, String.valueOf(userId));
            com.google.gson.JsonObject params1 = session.createStreamOptions(String.valueOf(userId));
            session.reportEvent(audioMute ? "subscribe" : "unsubscribe", audioMute ? params : params1, System.currentTimeMillis(), System.currentTimeMillis(), 1);
            // Storing mute here makes a repeat of the same request report nothing.
            session.subStreamAvailability.put(userId, mute);
        }
    }

    // A global mute forces the flag on; the resulting flag is stored and returned.
    private boolean promoteIfVisible(boolean isVisible) {
        // joined is set by AudioMuteAllTask.
        if (session.joined) {
            isVisible = true;
        }
        session.updateUserMedia(userId, null, null, isVisible, null);
        return isVisible;
    }
}
