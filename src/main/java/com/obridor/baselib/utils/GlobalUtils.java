/*
 * Sizes and clears the app's internal cache folder and, while external storage is mounted, the
 * external one too, walking both trees recursively.
 */
package com.obridor.baselib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class GlobalUtils {

    /**
     * Size of the internal and external cache folders, e.g. "1.25MB"; under one kilobyte reads
     * "0k".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // For example, 1,310,720 bytes is 1280.0 KB, which is divided once to 1.25 and shown as
        // "1.25MB"; fewer than 1024 bytes returns "0k".
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0k";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // Divides by 1024 per step but stops at TB, so larger sizes show as TB values above 1024.
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }

    /**
     * Empties both cache folders; false when something could not be deleted.
     */
    public static boolean clearAllCache(Context context) {
        boolean ok = deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ok &= deleteContents(context.getExternalCacheDir());
        }
        return ok;
    }

    private static long getFolderSize(File file) {
        // getExternalCacheDir can return null; a null or missing folder counts as zero.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        boolean ok = true;
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Children are deleted first because File.delete fails on a non-empty
                    // directory; &= keeps going past failures and only records them, and the
                    // folder passed in is itself kept.
                    ok &= deleteContents(child);
                }
                ok &= child.delete();
            }
        }
        return ok;
    }
}
