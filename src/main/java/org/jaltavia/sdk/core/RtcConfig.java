package org.jaltavia.sdk.core;

/** The settings an engine runs with once joined: the local user's numeric id. */
public class RtcConfig {
    private final int userId;

    public RtcConfig(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
