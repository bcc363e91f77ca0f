/*
 * Reads the app's own PackageInfo and returns its version name or code. The fallbacks are "" and 0
 * when the package manager cannot find the package.
 */
package com.velroria.hzsmk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class SystemUtils {

    /**
     * Flags 0 asks for the basic fields only; a missing package gives null.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * @return versionName, or "" when it cannot be read
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 also stands for "could not be read".
        return info == null ? 0 : info.versionCode;
    }
}
