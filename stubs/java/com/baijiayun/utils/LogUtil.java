package com.baijiayun.utils;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Baijiayun SDK's log helper (not served): writes to android.util.Log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void init(Context context) {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
