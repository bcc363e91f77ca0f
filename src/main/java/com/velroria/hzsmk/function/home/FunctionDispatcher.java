package com.velroria.hzsmk.function.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;

/**
 * Opens the screen of a menu entry (home, service tab, "more") by its func_code.
 */
public class FunctionDispatcher {

    public static void open(Context context, String funcCode, String funcName, String jumpUrl, String vilidate) {
        if ("1".equals(vilidate) && SharePerfUtils.getUserBean(context) == null) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        if (!TextUtils.isEmpty(jumpUrl)) {
            context.startActivity(new Intent(context, BoatWebviewActivity.class).putExtra("url", jumpUrl));
            return;
        }
        Class<?> screen = null;
        switch (funcCode == null ? "" : funcCode) {
            default:
                break;
        }
        if (screen != null) {
            context.startActivity(new Intent(context, screen));
        }
    }
}
