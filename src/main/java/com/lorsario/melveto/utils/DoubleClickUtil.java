/*
 * Reports whether a click came less than 2000 ms after the previous call. Every call, fast or not,
 * resets the reference time.
 */
package com.lorsario.melveto.utils;

public class DoubleClickUtil {
    private static long lastClickTime;
    public static boolean isFastClick(){
        long time=System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if(timeD<2000){
            lastClickTime=time;
            return true;
        } else{
            lastClickTime=time;
            return false;
        }
    }
}
