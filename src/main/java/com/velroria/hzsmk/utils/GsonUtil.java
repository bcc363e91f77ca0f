/*
 * Lazily creates one shared Gson. On API 24 and later it skips final, transient and static fields.
 * On older versions it uses a default Gson, which already skips transient and static fields.
 */
package com.velroria.hzsmk.utils;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

/**
 * Gson解析方法
 */
public class GsonUtil {
    private static volatile GsonUtil sInstance = null;
    private Gson mGson;


    public static GsonUtil getInstance() {
        if (sInstance == null) {
            sInstance = new GsonUtil();
        }
        return sInstance;
    }

    public Gson getGson() {
        if (mGson == null) {
            // SDK_INT greater than M means API 24 or later.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                mGson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).create();
            } else {
                mGson = new Gson();
            }
        }
        return mGson;
    }
}
