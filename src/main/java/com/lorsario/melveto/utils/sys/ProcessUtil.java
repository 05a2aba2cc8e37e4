/*
 * Finds the name of the process running this code by matching its pid against ActivityManager's
 * list of running app processes.
 */
package com.lorsario.melveto.utils.sys;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

/**
 * ProcessUtil utility class
 *
 */
public class ProcessUtil {

    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        String processName = null;

        // Rescans every 100 ms with no limit, so the call blocks until the current pid shows up
        // with a non-empty name.
        while (true) {
            List l = am.getRunningAppProcesses();
            Iterator i = l.iterator();

            while (i.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i
                        .next());

                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    // Stops at the first entry with the current pid.
                    break;
                }

            }

            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt is only printed: sleep clears the thread's interrupted status and
                // the loop goes on.
                e.printStackTrace();
            }
        }
    }
}
