/*
 * Tells whether a file name has an extension, meaning a dot with at least one character after it.
 */
package com.lorsario.melveto.utils.file;

/**
 * file utility class
 *
 */
public class FileNameUtil {

    public static boolean hasExtension(String fileName) {
        int lastIndexOfDot = fileName.lastIndexOf('.');
        // "a.txt" and ".rc" give true, "a." and "a" give false, and null throws
        // NullPointerException.
        return lastIndexOfDot > -1 && lastIndexOfDot < (fileName.length() - 1);
    }

}
