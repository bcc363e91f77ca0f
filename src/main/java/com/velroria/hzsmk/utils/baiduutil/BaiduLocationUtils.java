/*
 * Gets one high-accuracy location fix in Baidu coordinates as soon as it is constructed. The
 * constructor configures and starts a LocationClient. The listener stops the client on the first
 * result and tells the callback either the latitude and longitude or a failure, at most once.
 */
package com.velroria.hzsmk.utils.baiduutil;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 单次定位：创建即开始定位，拿到第一次结果后停止并回调
 */
public class BaiduLocationUtils {
    private LocationClient mLocationClient;
    private BaiduLoactionCallBack mCallBack;

    public BaiduLocationUtils(Context context, BaiduLoactionCallBack callBack) {
        this.mCallBack = callBack;
        // The client gets the application context, so it holds no reference to the caller's
        // context.
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //百度经纬度坐标
        option.setCoorType("bd09ll");
        //0 表示只定位一次
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setIgnoreKillProcess(false);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopping comes first, so the client ends even when there is no callback to tell.
                mLocationClient.stop();
                if (mCallBack == null) {
                    return;
                }
                // A latitude of exactly 0.0 or Double.MIN_VALUE counts as no fix, the same as a
                // null location.
                if (location == null || location.getLatitude() == 0.0 || location.getLatitude() == Double.MIN_VALUE) {
                    mCallBack.locationOnFailure("定位失败");
                } else {
                    mCallBack.locationOnScuess(location.getLatitude(), location.getLongitude());
                }
                // Clearing the callback makes any later delivery return early, so the caller hears
                // only one answer.
                mCallBack = null;
            }
        });
        // Starting happens after the options and listener are set, so the first result goes to
        // this listener.
        mLocationClient.start();
    }
}
