package org.jaltavia.sdk.core;

/** The local user as the room token names it. */
public class UserInfoProvider {
    private final int uid;

    public UserInfoProvider(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }

    public String getUserId() {
        return String.valueOf(uid);
    }
}
