/*
 * Applies one remote user's video mute. It records the value through updateUserMedia, forced to
 * muted while the engine's started flag (set by VideoMuteAllTask) is on. It stores the raw mute in
 * videoAvailability. Only when that differs from the state last recorded in remoteMuteStates does
 * it set the engine's video mute and report subscribe or unsubscribe. The user's audio state from
 * audioAvailability goes into the event's media-state body.
 */
package org.jaltavia.sdk.media;

class RemoteVideoMuteTask implements Runnable {
    final VloudRoomEngine session;
    final boolean mute;
    final int userId;

    RemoteVideoMuteTask(VloudRoomEngine vloudRoomEngine, boolean z, int i) {
        session = vloudRoomEngine;
        mute = z;
        userId = i;
    }

    @Override
    public void run() {
        // Used as the audio state when none has been recorded for this user.
        boolean videoMute = true;

        boolean remoteMute = promoteIfVisible(mute);
        boolean videoAvailable = !mute;
        if (session.audioAvailability.containsKey(userId)) {
            videoMute = session.audioAvailability.get(userId);
        }
        session.videoAvailability.put(userId, mute);
        // Two calls in a row with the same mute act only once, because the second finds
        // remoteMuteStates equal to the new value.
        if (!session.remoteMuteStates.containsKey(userId)
                || !session.videoAvailability.containsKey(userId)
                || session.remoteMuteStates.get(userId) != session.videoAvailability.get(userId)) {
            // The engine gets remoteMute, which started may force on, while the comparison and the
            // stored state use the raw mute.
            session.mediaEngine.setRemoteVideoMute(session.getUserId(userId), remoteMute);
            com.google.gson.JsonObject params = session.createMediaStateParams(videoAvailable, !videoMute, String.valueOf(userId));
            com.google.gson.JsonObject params1 = session.createStreamOptions(String.valueOf(userId));
            session.reportEvent(videoAvailable ? "subscribe" :"unsubscribe", videoAvailable ? params : params1, System.currentTimeMillis(), System.currentTimeMillis(), 1);
            // Stores !videoAvailable, which equals mute, so the next identical request is skipped.
            session.remoteMuteStates.put(userId, !videoAvailable);
        }
    }

    // A global mute forces the flag on; the resulting flag is stored and returned.
    private boolean promoteIfVisible(boolean isVisible) {
        if (session.started) {
            isVisible = true;
        }
        session.updateUserMedia(userId, null, null, null, isVisible);
        return isVisible;
    }
}
