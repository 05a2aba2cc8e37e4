/*
 * Reads the private mPlayerFactory field of the video library's global VideoViewConfig by
 * reflection and returns it untyped. If the field is absent or unreadable, the stack trace is
 * printed and null is returned.
 */
package com.lorsario.melveto.utils;

import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;

import java.lang.reflect.Field;

/**
 * 播放器相关工具类
 *
 */

public final class PlayerFactoryUtil {

    /**
     * 获取播放器的播放核心工厂
     */

    public static Object getPlayerFactory() {
        VideoViewConfig player = VideoViewManager.getConfig();
        Object playerFactoryObj = null;
        try {
            Class clazz = player.getClass();
            Field playerFactoryField = clazz.getDeclaredField("mPlayerFactory");
            playerFactoryField.setAccessible(true);
            playerFactoryObj = playerFactoryField.get(player);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return playerFactoryObj;
    }

}
