/*
 * Shows short or long toasts with the application context from App, either centred or at the
 * default position. Toast.makeText needs a thread with a Looper, usually the main thread.
 */
package com.lorsario.melveto.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.lorsario.melveto.App;

public class ToastUtil {

    /*中间提示框*/
    public static void showLongCenter(String content) {
        Toast t = Toast.makeText(App.getContext(), content, Toast.LENGTH_LONG);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    public static void showShortCenter(String content) {
        Toast t = Toast.makeText(App.getContext(), content, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    /*底部提示框*/
    public static void showLong(String content) {
        Toast.makeText(App.getContext(), content, Toast.LENGTH_LONG).show();
    }

    public static void showShort(String content) {
        Toast.makeText(App.getContext(), content, Toast.LENGTH_SHORT).show();
    }
}
