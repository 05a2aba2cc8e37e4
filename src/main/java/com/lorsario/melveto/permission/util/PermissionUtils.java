/*
 * Helpers for the permission dispatcher. They resolve a Fragment or Activity to an Activity,
 * detect permissions denied without a rationale, and find the method whose result annotation value
 * equals a request code.
 */
package com.lorsario.melveto.permission.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.lorsario.melveto.permission.annotation.OnDenied;
import com.lorsario.melveto.permission.annotation.OnGranted;
import com.lorsario.melveto.permission.annotation.OnNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 权限工具类
 * annotation  注解
 */

public final class PermissionUtils {

    /**
     * Returns null for any other type, and for a Fragment whose getActivity is null.
     */
    public static Activity toActivity(Object target) {
        Activity activity = null;
        if (target instanceof Fragment) {
            activity = ((Fragment) target).getActivity();
        } else if (target instanceof Activity) {
            activity = (Activity) target;
        }
        return activity;
    }

    /**
     * checkSelfPermission and shouldShowRequestPermissionRationale on Activity exist only from API
     * 23, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasPermanentlyDeniedPermission(Activity activity, List<String> deniedPermissions) {
        // Returns true at the first permission that is still not granted and for which the system
        // no longer asks to show a rationale.
        for (String deniedPermission : deniedPermissions) {
            //检查权限被授予的权限或者方法
            if (activity.checkSelfPermission(deniedPermission) != PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(deniedPermission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only methods declared on clazz itself are scanned, not inherited ones; the first match in
     * reflection order is returned, or null if none matches.
     */
    public static <A extends Annotation> Method findAnnotatedMethod(Class clazz, Class<A> annotation, int requestCode) {
        //根据所传入的Class,返回Class中所有的方法
        for (Method m : clazz.getDeclaredMethods()) {
            if (m.isAnnotationPresent(annotation) && matchesAnnotation(m, annotation, requestCode)) {
                return m;
            }
        }
        return null;
    }

    /**
     * An equal value and requestCode mean a match; any annotation class other than the three
     * handled returns false.
     */
    public static boolean matchesAnnotation(Method method, Class annotation, int requestCode) {
        if (annotation.equals(OnDenied.class)) {
            OnDenied OnDenied = method.getAnnotation(OnDenied.class);
            return !(requestCode != OnDenied.value());
        } else if (annotation.equals(OnGranted.class)) {
            OnGranted OnGranted = method.getAnnotation(OnGranted.class);
            return !(requestCode != OnGranted.value());
        } else if (annotation.equals(OnNeverAskAgain.class)) {
            OnNeverAskAgain NeverAskAgain = method.getAnnotation(OnNeverAskAgain.class);
            return !(requestCode != NeverAskAgain.value());
        }
        return false;
    }
}
