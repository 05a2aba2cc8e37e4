package org.jaltavia.sdk.adapter.utils;

/** User ids of the room are decimal numbers that fit an int. */
public final class UserIdUtils {
    private UserIdUtils() {
    }

    public static boolean isValidUserId(String userId) {
        if (userId == null || !userId.matches("\\d{1,10}")) {
            return false;
        }
        return Long.parseLong(userId) <= Integer.MAX_VALUE;
    }
}
