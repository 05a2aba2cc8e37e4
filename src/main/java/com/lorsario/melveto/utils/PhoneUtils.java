/*
 * Tells whether a text is a mainland mobile number. The other checks only call isMobile.
 */
package com.lorsario.melveto.utils;

import java.util.regex.Pattern;

/**
 * Checks phone numbers: a mainland mobile number is 11 digits starting with 1 and a digit 3-9.
 */
public class PhoneUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        // Spaces around the number are trimmed first, so " 13812345678 " passes; null gives false.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isMobileNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isPhone(String phone) {
        return isMobile(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isMobile(phone);
    }
}
