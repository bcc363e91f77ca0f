package com.velroria.hzsmk.app;

import android.app.Application;
import android.content.Context;

import com.baidu.location.BDLocation;
import com.intcreator.commmon.android.util.Utils;

/**
 * The application: gives the app context to the classes that have none and keeps the last
 * known location.
 */
public class App extends Application {
    private static App sInstance;
    public static boolean isAC30;
    public double getLatitude;
    public double getLongitude;
    public BDLocation mBDLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
    }

    public static App getsInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance.getApplicationContext();
    }
}
