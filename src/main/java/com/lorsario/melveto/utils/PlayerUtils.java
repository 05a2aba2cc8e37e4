package com.lorsario.melveto.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 播放器相关工具类
 */
public final class PlayerUtils {

    /**
     * Takes the view out of its current parent, if any, so it can be added to another container
     * (a player moving between screens or items).
     */
    public static void removeViewFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
