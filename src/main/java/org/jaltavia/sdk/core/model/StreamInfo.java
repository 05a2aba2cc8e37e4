/*
 * Tracks one user's stream in the room. The user and stream ids are fixed at construction, and a
 * set of independent boolean flags is changed through setters. Every flag starts false except
 * subscribed.
 */
package org.jaltavia.sdk.core.model;

/** The media state of one user's stream in the room. */
public class StreamInfo {
    /**
     * Both ids are final, so a new stream id means a new StreamInfo.
     */
    private final String userId;
    private final String streamId;
    private boolean audioAvailable;
    private boolean videoAvailable;
    private boolean audioMuted;
    private boolean videoMuted;
    private boolean subStreamAvailable;
    private boolean muted;
    private boolean paused;
    /**
     * Starts true, so a new stream counts as subscribed until setSubscribed(false) is called.
     */
    private boolean subscribed = true;

    public StreamInfo(String userId, String streamId) {
        this.userId = userId;
        this.streamId = streamId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAudioAvailable(boolean audioAvailable) {
        this.audioAvailable = audioAvailable;
    }

    public void setVideoAvailable(boolean videoAvailable) {
        this.videoAvailable = videoAvailable;
    }

    public void setAudioMuted(boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    public boolean isVideoMuted() {
        return videoMuted;
    }

    public void setVideoMuted(boolean videoMuted) {
        this.videoMuted = videoMuted;
    }

    public void setSubStreamAvailable(boolean subStreamAvailable) {
        this.subStreamAvailable = subStreamAvailable;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }
}
