/*
 * Runtime-retained marker for the method PermissionDispatcher calls when a permission for request
 * code value is denied.
 */
package com.lorsario.melveto.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnDenied {
    int value();
}
