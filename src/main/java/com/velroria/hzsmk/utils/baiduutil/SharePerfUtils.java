package com.velroria.hzsmk.utils.baiduutil;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * common sharedPreferences op util
 */
public class SharePerfUtils {
    public static String PRE_INFO="pre_info";

    /**
     * 获取申请权限信息
     * @param context
     * @return
     */
    public static PermissonData getPermisson(Context context) {
        return getModel(context,PRE_INFO, PermissonData.class);
    }

    /**
     * 设置申请权限信息
     * @param context
     */
    public static void setPermisson(Context context,PermissonData permissonData) {
         putModel(context,PRE_INFO,permissonData);
    }

    /**
     * 下面是配置文件的存储
     */
    private static SharedPreferences getSharePrefInstance(Context context) {
        return context.getSharedPreferences("manager_pref_name", Context.MODE_PRIVATE);
    }

    /**
     * 根据 key 存储任意值 string
     * @param context
     * @param key
     * @param value
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences pref = getSharePrefInstance(context);
        pref.edit().putString(key, value).apply();
    }

    /**
     * 根据 key 获取存储的值 string
     * @param context
     * @param key
     * @return
     */
    public static String getString(Context context, String key) {
        SharedPreferences pref = getSharePrefInstance(context);
        return pref.getString(key, null);
    }

    /**
     * 根据 key 存储任意值 boolean
     * @param context
     * @param key
     * @param value
     */
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences pref = getSharePrefInstance(context);
        pref.edit().putBoolean(key, value).apply();
    }

    /**
     * 根据 key 获取存储的值 boolean
     * @param context
     * @param key
     * @return
     */
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences pref = getSharePrefInstance(context);
        return pref.getBoolean(key, false);
    }
    /**
     * 根据 key 存储任意值 int
     * @param context
     * @param key
     * @param value
     */
    public static void putInt(Context context, String key, int value) {
        SharedPreferences pref = getSharePrefInstance(context);
        pref.edit().putInt(key, value).apply();
    }

    /**
     * 根据 key 获取存储的值 int
     * @param context
     * @param key
     * @return
     */
    public static int getInt(Context context, String key) {
        SharedPreferences pref = getSharePrefInstance(context);
        return pref.getInt(key, 0);
    }
    /**
     * 根据 key 存储任意值 float
     * @param context
     * @param key
     * @param value
     */
    public static void putFloat(Context context, String key, float value) {
        SharedPreferences pref = getSharePrefInstance(context);
        pref.edit().putFloat(key, value).apply();
    }

    /**
     * 根据 key 获取存储的值 float
     * @param context
     * @param key
     * @return
     */
    public static float getFloat(Context context, String key) {
        SharedPreferences pref = getSharePrefInstance(context);
        return pref.getFloat(key, 0.0F);
    }

    /**
     * 根据 key 存储任意值 long
     * @param context
     * @param key
     * @param value
     */
    public static void putLong(Context context, String key, long value) {
        SharedPreferences pref = getSharePrefInstance(context);
        pref.edit().putLong(key, value).apply();
    }

    /**
     * 根据 key 获取存储的值 long
     * @param context
     * @param key
     * @return
     */
    public static long getLong(Context context, String key) {
        SharedPreferences pref = getSharePrefInstance(context);
        return pref.getLong(key, 0);
    }

    /**
     * 根据 key 存储任意值 model
     * @param context
     * @param key
     * @param value
     */
    public static <T> void putModel(Context context, String key, T value) {
        String result = GsonUtil.getInstance().getGson().toJson(value);
        putString(context, key, result);
    }

    /**
     * 根据 key 获取存储的值 model
     * @param context
     * @param key
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T getModel(Context context, String key, Type type) {
        String result = getString(context, key);
        return GsonUtil.getInstance().getGson().fromJson(result, type);
    }

    /**
     * 根据 key 存储任意值 list
     * @param context
     * @param key
     * @param value
     */
    public static <T> void putList(Context context, String key, List<T> value) {
        String result = GsonUtil.getInstance().getGson().toJson(value);
        putString(context, key, result);
    }

    /**
     * 根据 key 获取存储的值 list
     * @param context
     * @param key
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T getList(Context context, String key, Type type) {
        String result = getString(context, key);
        return GsonUtil.getInstance().getGson().fromJson(result, type);
    }

    /**
     * 根据 key 存储任意值 Set
     * @param context
     * @param key
     * @param value
     */
    public static <T> void putSet(Context context, String key, Set<T> value) {
        String result = GsonUtil.getInstance().getGson().toJson(value);
        putString(context, key, result);
    }

    /**
     * 根据 key 获取存储的值 Set，没有时返回空 Set
     * @param context
     * @param key
     * @param type
     * @param <T>
     * @return
     */
    public static <T> Set<T> getSet(Context context, String key, Type type) {
        String result = getString(context, key);
        Set<T> strings = GsonUtil.getInstance().getGson().fromJson(result, type);
        return null == strings ? new HashSet<T>() : strings;
    }

    public static void remove(Context context, String key) {
        if (context == null) {
            return;
        }
        SharedPreferences pref = getSharePrefInstance(context);
        pref.edit().remove(key).apply();
    }
}
