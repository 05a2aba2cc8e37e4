/*
 * Throttles calls that come within 1000 ms of the last accepted call for one key.
 */
package com.lorsario.melveto.utils;

import java.util.Calendar;

/**
 * 节流器，防止重复提交
 *
 */

public class ThrottleEntry {

    private String methodName;
    private long lastTime = 0;

    public ThrottleEntry(String methodName) {
        this.methodName = methodName;
    }

    public boolean shouldThrottle() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        //如果两次提交的间隔时长大于1s，不节流
        if (currentTime - lastTime > 1000) {
            // Only accepted calls move lastTime, so calls 600 ms and 1100 ms after an accepted one
            // are throttled and then accepted.
            lastTime = currentTime;
            return false;
        }
        return true;
    }

    public String getMethodName() {
        return methodName;
    }
}
