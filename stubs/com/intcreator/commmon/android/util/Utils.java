/* Stand-in for the intcreator common Android library: holds the application context for the util statics that take none. The App calls init in onCreate. */
package com.intcreator.commmon.android.util;

import android.content.Context;

public final class Utils {
    private static Context app;

    private Utils() {
    }

    public static void init(Context context) {
        app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApp() {
        if (app == null) {
            throw new IllegalStateException("Utils.init(Context) was not called");
        }
        return app;
    }
}
