/*
 * Calls a public method by name on an object through reflection and returns its result, or null.
 */
package com.lorsario.melveto.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 关于反射的工具类
 */

public class ReflectUtil {

    /**
     * 反射调用某个实例的有参无参方法
     *
     * @param instance   实例
     * @param methodName 方法名
     * @param params     参数列表，无参数则为null
     * @return 返回方法的执行结果，或方法不存在则返回null
     */
    public static Object invokeMethod(Object instance, String methodName, Object[] params) {

        // A null instance or an empty name returns null without any reflection.
        if (instance == null || TextUtils.isEmpty(methodName)) {
            return null;
        }

        Class mClass = instance.getClass();

        Class[] typeParams;
        Method method;
        Object result = null;
        try {

            if (params != null) {
                int paramsNum = params.length;
                typeParams = new Class[paramsNum];
                for (int i = 0; i < params.length; i++) {
                    // Parameter types come from the arguments' runtime classes, so a method
                    // declared with int or Object parameters for Integer or String arguments isn't
                    // found, and null is returned. Null params calls a no-argument method.
                    typeParams[i] = params[i].getClass();
                }
            } else {
                typeParams = null;
            }

            method = mClass.getMethod(methodName, typeParams);
            method.setAccessible(true);
            result = method.invoke(instance, params);

        } catch (NoSuchMethodException methodError) {
            return null;
        } catch (Exception e) {
            // Any other failure, including one thrown by the invoked method, is printed and null
            // is returned.
            e.printStackTrace();
        }

        return result;
    }
}
