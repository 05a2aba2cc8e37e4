package org.dalsano.webrtc.sdk.util;

import android.content.Context;

/** Stand-in for the Vloud client's memory probe (not served): the JVM's used heap, in kilobytes. */
public final class MemoryUtils {
    private MemoryUtils() {
    }

    public static long getMemoryUsage(Context context) {
        Runtime rt = Runtime.getRuntime();
        return (rt.totalMemory() - rt.freeMemory()) / 1024;
    }
}
