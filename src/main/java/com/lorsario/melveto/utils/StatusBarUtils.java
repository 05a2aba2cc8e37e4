/*
 * Sets an activity's status bar colour on API 21 and later, and does nothing below it. setColor
 * only delegates.
 */
package com.lorsario.melveto.utils;

import android.app.Activity;
import android.os.Build;

/**
 * Colours the status bar of a screen.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        // Window.setStatusBarColor exists only from Lollipop, so older devices keep their default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }
}
