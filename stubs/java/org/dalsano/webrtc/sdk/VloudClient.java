package org.dalsano.webrtc.sdk;

import android.content.Context;

import com.baijiayun.Logging;

/** Stand-in for the Vloud WebRTC client (not served): records its log level and whether it was initialized. */
public final class VloudClient {
    public static Logging.Severity severity = Logging.Severity.LS_INFO;
    public static boolean initialized;

    private VloudClient() {
    }

    public static void setLogSeverity(Logging.Severity s) {
        severity = s;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
