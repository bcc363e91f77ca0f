/*
 * Measures and clears the app's internal cache directory, plus the external one when external
 * storage is mounted. Sizes are summed by a recursive walk and turned into text by getFormatSize.
 * Clearing empties the directories but keeps the directories themselves.
 */
package com.velroria.hzsmk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小统计与清除（内部缓存目录和外部缓存目录）
 */
public class MyDataCleanManager {

    /**
     * Unit labels in steps of 1024. TB is the largest, so larger sizes stay in TB.
     */
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // The external cache is counted only when storage is mounted, matching the condition
        // clearAllCache uses.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * A missing file or null directory counts as 0. A directory whose listing fails also counts as
     * 0 for its contents.
     */
    private static long getFolderSize(File file) {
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

    /**
     * Deletes everything inside dir and keeps dir itself.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A child directory is emptied first, because delete fails on a non-empty
                // directory.
                deleteContents(child);
            }
            // Failed deletes are ignored, so some files may remain.
            child.delete();
        }
    }

    /**
     * 字节数转为带单位的文字，两位小数，如 "0.00B"、"12.30KB"、"1.25MB"
     */
    public static String getFormatSize(double size) {
        int unit = 0;
        double value = size;
        // Example: 1536 bytes becomes 1.5 after one division, giving "1.50KB". A value of 0 never
        // loops and gives "0.00B".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Double.toString goes through the shortest decimal form, so rounding works on 1.5 rather
        // than on the double's binary expansion.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString() + UNITS[unit];
    }
}
