/*
 * Keeps a static, process-wide list of activities so that all registered ones can be finished at
 * once. Callers add and remove entries themselves, and finishAll asks each listed activity to
 * finish but leaves the list unchanged.
 */
package com.lorsario.melveto.utils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * 管理所有Activity的类
 *
 */

public class ActivityStack {

    public static ArrayList<AppCompatActivity> activities = new ArrayList<AppCompatActivity>();

    /**
     * 新建了一个activity
     */
    public static void addActivity(AppCompatActivity activity) {
        // Duplicates are ignored, so each activity appears at most once.
        if (activities.contains(activity)) {
            return;
        }
        activities.add(activity);
    }

    /**
     * 删除一个activity
     */
    public static void removeActivity(AppCompatActivity activity) {
        activities.remove(activity);
    }

    /**
     * 结束所有activity
     */
    public static void finishAll() {
        for (AppCompatActivity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
