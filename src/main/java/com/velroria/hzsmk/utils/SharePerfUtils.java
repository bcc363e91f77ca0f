/*
 * Extends the parent preference helper with storage for the logged-in user and the user-message
 * model, each saved as a model under its own key. clearPref wipes the shared file on logout but
 * carries over the permission-refusal record saved under PRE_INFO.
 */
package com.velroria.hzsmk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;

/**
 * 配置存储，在 baiduutil.SharePerfUtils 之上加登录用户的存取和退出登录时的清理
 */
public class SharePerfUtils extends com.velroria.hzsmk.utils.baiduutil.SharePerfUtils {
    /**
     * Same file as the parent class uses.
     */
    private static final String PREF_NAME = "manager_pref_name";
    /**
     * Preference key under which the user-message model is stored.
     */
    private static final String USER_MESSAGE_BEAN = "user_message_bean";

    /**
     * @return the logged-in user, or null when nobody is logged in
     */
    public static UserBean getUserBean(Context context) {
        return getModel(context, Constant.KEY.USER_BEAN, UserBean.class);
    }

    public static void setUserBean(Context context, UserBean userBean) {
        putModel(context, Constant.KEY.USER_BEAN, userBean);
    }

    public static UserMessageResponly getUserMessageBean(Context context) {
        return getModel(context, USER_MESSAGE_BEAN, UserMessageResponly.class);
    }

    public static void setUserMessageBean(Context context, UserMessageResponly bean) {
        putModel(context, USER_MESSAGE_BEAN, bean);
    }

    /**
     * 退出登录：清除用户和应用数据，保留权限拒绝记录（48 小时内不再重复申请）
     */
    public static void clearPref(Context context) {
        // The record is read before clearing, because clear removes every key in the file.
        String permissionRecord = getString(context, PRE_INFO);
        // An editor applies clear before its own puts, whatever the call order, so the record
        // written below survives.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear();
        if (permissionRecord != null) {
            editor.putString(PRE_INFO, permissionRecord);
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }
}
