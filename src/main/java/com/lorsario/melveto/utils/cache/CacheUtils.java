/*
 * Adds up and empties the app's internal and external cache directories by walking them
 * recursively, and turns byte counts into short text such as "1.50MB". The external directory can
 * be null when external storage is unavailable; both walkers then treat it as empty.
 */
package com.lorsario.melveto.utils.cache;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal and external), and readable sizes.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /** Bytes as B, KB, MB or GB with two decimals above one kilobyte. */
    public static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        // Worked example: 1572864 bytes is 1536.0 KB, one more division gives 1.5, and the result
        // is "1.50MB".
        double value = size / 1024.0;
        int unit = 0;
        // Division stops at GB, so very large sizes show as thousands of GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    private static long getFolderSize(File file) {
        // A null or missing path counts as zero bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory cannot be read, and it is then counted as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each child is emptied before it is deleted, because File.delete removes only empty
            // directories. The cache roots themselves are kept.
            deleteContents(child);
            child.delete();
        }
    }
}
