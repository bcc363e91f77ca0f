/* Stand-in for the intcreator common Android library: starts activities from the application context. Written from the app's callers. */
package com.intcreator.commmon.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(Utils.getApp(), clz));
    }

    public static void startActivity(Intent intent) {
        Context app = Utils.getApp();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
