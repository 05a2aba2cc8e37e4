// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.liveuibase.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {}

    /** A pad is a screen at least 600dp wide on its shorter side. */
    public static boolean isPad(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
