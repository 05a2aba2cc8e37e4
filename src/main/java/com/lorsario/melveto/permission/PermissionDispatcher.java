/*
 * Routes a permission request result to a method on the requesting Fragment that is annotated for
 * that request code. Denied permissions are gathered first. If any is denied, PermissionUtils
 * decides between the OnNeverAskAgain and OnDenied handler; otherwise the OnGranted handler runs.
 * Handlers are found by reflection and invoked with no arguments.
 */
package com.lorsario.melveto.permission;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.lorsario.melveto.permission.annotation.OnDenied;
import com.lorsario.melveto.permission.annotation.OnGranted;
import com.lorsario.melveto.permission.annotation.OnNeverAskAgain;
import com.lorsario.melveto.permission.util.PermissionUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 权限的调度器
 */

public class PermissionDispatcher {

    /**
     * Pass the fragment's own onRequestPermissionsResult arguments through unchanged; the two
     * arrays are read in parallel by index.
     */
    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        dispatchPermissionResult(fragment, requestCode, permissions, grantResults);
    }

    private static void invokePermanentDenied(Object target, int requestCode) {
        Class targetClass = target.getClass();
        Method method = PermissionUtils.findAnnotatedMethod(targetClass, OnNeverAskAgain.class, requestCode);
        invokeMethod(target, method);
    }

    private static void invokeGranted(Object target, int requestCode) {
        Class targetClass = target.getClass();
        Method method = PermissionUtils.findAnnotatedMethod(targetClass, OnGranted.class, requestCode);
        invokeMethod(target, method);
    }

    private static void dispatchPermissionResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        List<String> deniedPermissions = new ArrayList<>();
        // Example: permissions {CAMERA, RECORD_AUDIO} with results {GRANTED, DENIED} give a denied
        // list holding just RECORD_AUDIO. An empty results array yields no denials and so takes
        // the granted branch.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (deniedPermissions.size() > 0) {
            // The fragment is mapped to its Activity because the permission checks used here are
            // Activity methods.
            if (PermissionUtils.hasPermanentlyDeniedPermission(PermissionUtils.toActivity(target), deniedPermissions)) {
                invokePermanentDenied(target, requestCode);
            } else {
                invokeDenied(target, requestCode);
            }
        } else {
            invokeGranted(target, requestCode);
        }
    }

    private static void invokeDenied(Object target, int requestCode) {
        Class targetClass = target.getClass();
        Method method = PermissionUtils.findAnnotatedMethod(targetClass, OnDenied.class, requestCode);
        invokeMethod(target, method);
    }

    private static void invokeMethod(Object target, Method method) {
        invokeMethodWithArgs(target, method, new Object[0]);
    }

    private static void invokeMethodWithArgs(Object target, Method method, Object... args) {
        // When no method carries the matching annotation and request code, the result is dropped
        // without notice.
        if (method != null) {
            try {
                // Making the method accessible lets handlers be private.
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                method.invoke(target, args);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

}
