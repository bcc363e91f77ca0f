/*
 * Holds one shared Gson, created on first use, whose settings depend on the running SDK level.
 */
package com.velroria.hzsmk.utils.baiduutil;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

/**
 * gson base util
 */
public class GsonUtil {
    private static volatile GsonUtil mGsonUtil;

    public static GsonUtil getInstance() {
        if (mGsonUtil == null) {
            mGsonUtil = new GsonUtil();
        }
        return mGsonUtil;
    }

    private Gson mGson;

    public Gson getGson() {
        if (mGson == null) {
            // Gson already skips static and transient fields by default, so on SDK levels above M
            // this setting also skips final fields.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // 高于 6.0 时不序列化 final、static、transient 修饰的属性
                mGson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).create();
            } else {
                mGson = new Gson();
            }
        }
        return mGson;
    }
}
