// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): the signed-in client of this device. Its account is the
// setting nim.account (default "student-1"): the stand-in of a finished IM login.
package com.netease.nimlib.sdk;

public class NIMClient {
    public static String getCurrentAccount() {
        return System.getProperty("nim.account", "student-1");
    }

    public static <T> T getService(Class<T> clazz) {
        return NimServer.client(getCurrentAccount()).getService(clazz);
    }
}
