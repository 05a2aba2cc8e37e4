// Stand-in for ShareSDK (not served): hands out the platforms the app signs in and shares with.
package cn.sharesdk.framework;

import android.app.Activity;

public class ShareSDK {
    private static Activity activity;

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    public static void setActivity(Activity current) {
        activity = current;
    }
}
