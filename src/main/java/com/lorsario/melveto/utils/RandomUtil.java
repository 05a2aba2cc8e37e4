/*
 * Produces random integers from 100000 to 999999, always six digits.
 */
package com.lorsario.melveto.utils;

public final class RandomUtil {

    public static int randomSixDigit() {
        return (int) ((Math.random() * 9 + 1) * 100000);
    }
}
