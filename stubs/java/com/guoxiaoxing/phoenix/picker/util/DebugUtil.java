// Stand-in for the Phoenix picture picker (com.guoxiaoxing.phoenix): log helper (a Kotlin object).
package com.guoxiaoxing.phoenix.picker.util;

import android.util.Log;

public final class DebugUtil {
    public static final DebugUtil INSTANCE = new DebugUtil();

    private DebugUtil() {
    }

    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
