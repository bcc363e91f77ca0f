/*
 * Wraps a location SDK client in one shared instance that asks for a fix every 10 seconds and
 * passes each result to one registered callback. The first getInstance call builds the client,
 * registers the inner listener and applies the options: high accuracy, bd09ll coordinates and GPS
 * on. Later calls return that same instance and ignore their Context. Callers set a callback with
 * setBDLocationCallBack, then call startLocation and later stopLocation. onReceiveLocation treats
 * a latitude of 0.0 or Double.MIN_VALUE as a failure and any other result as a success.
 */
package com.velroria.hzsmk.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.velroria.hzsmk.app.App;

/**
 * 百度定位
 */
public class BaiDuLocationUtils {
    //声明LocationClient类
    private LocationClient mLocationClient = null;
    /**
     * This listener is registered on the client once, in initLocationClient. As an inner class it
     * reads mCallBack on each fix, so a later setBDLocationCallBack takes effect without
     * registering again.
     */
    private MyLocationListener myListener = new MyLocationListener();
    private Context mContext;
    private BDLocationCallBack mCallBack;
    private static BaiDuLocationUtils sInstance = null;


    /**
     * Only the first call's Context is used; every later call returns the existing instance
     * unchanged.
     */
    public static BaiDuLocationUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BaiDuLocationUtils.class) {
                sInstance = new BaiDuLocationUtils(context);
            }
        }
        return sInstance;
    }

    private BaiDuLocationUtils(Context context) {
        // The application context lives as long as the process, so this long-lived instance does
        // not hold on to the caller's Activity.
        this.mContext = context.getApplicationContext();
        initLocationClient();
    }

    private void initLocationClient() {
        // The client is built from App.getContext(), not from the Context passed to getInstance.
        mLocationClient = new LocationClient(App.getContext());
        //声明LocationClientOption对象
        LocationClientOption option;
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //创建LocationClientOption对象
        option = new LocationClientOption();
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(10000);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(false);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        option.SetIgnoreCacheException(false);
        //可选，设置WIFI缓存超时时间，单位ms
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        //可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
        option.setEnableSimulateGps(false);
        //通过locationclientoption设置locationClient相关参数
        mLocationClient.setLocOption(option);
    }

    //开始定位
    public void startLocation() {
        // With a scan span of 10000 ms, fixes keep arriving on myListener until stopLocation is
        // called.
        mLocationClient.start();
    }

    //停止定位
    public void stopLocation() {
        mLocationClient.stop();
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            double lotitude = bdLocation.getLatitude(); //获取纬度信息
            double longtitude = bdLocation.getLongitude(); //获取经度信息
            double accuracy = bdLocation.getRadius(); //获取定位精准度
            String coorType = bdLocation.getCoorType(); //获取定位类型
            int errorCode = bdLocation.getLocType(); //获取定位错误返回码
            // A latitude of exactly 0.0 or Double.MIN_VALUE counts as no fix. The failure callback
            // gets the fixed message, and success is not called for that result.
            if (bdLocation.getLatitude() == 0.0 || bdLocation.getLatitude() == Double.MIN_VALUE) {
                mCallBack.getLocationFail("定位失败");
                return;
            }

            // Any other latitude passes the whole BDLocation on, so the callback reads the bd09ll
            // coordinates itself.
            mCallBack.getLocationSuccess(bdLocation);

        }
    }

    /**
     * This replaces any earlier callback, so only one receiver is active at a time. It must be set
     * before startLocation, because onReceiveLocation calls it without a null check.
     */
    public void setBDLocationCallBack(BDLocationCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Receives each result from onReceiveLocation, either the full location or a failure message.
     */
    public interface BDLocationCallBack {
        void getLocationSuccess(BDLocation location);

        void getLocationFail(String msg);
    }
}
