package com.lorsario.melveto.utils;

/**
 * Hides the middle of a text such as a phone number: 13812345678 becomes 138****5678.
 */
public class MaskUtils {

    /** Keeps the first 3 and last 4 characters; shorter texts are returned unchanged. */
    public static String maskText(String text) {
        if (text == null || text.length() < 8) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, 3));
        for (int i = 3; i < text.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - 4)).toString();
    }
}
