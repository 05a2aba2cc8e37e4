/*
 * Reports the Android release string and a device label made of manufacturer and model joined by a
 * space.
 */
package com.lorsario.melveto.utils.sys;

import android.os.Build;

/**
 * DeviceInfo utility class
 *
 */
public class DeviceInfo {

    public static final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static final String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
