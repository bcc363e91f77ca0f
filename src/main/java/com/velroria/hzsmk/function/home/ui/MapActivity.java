/*
 * Shows a service outlet passed in the intent on a map: its name and address go into text views,
 * and a repeating location client feeds the map's location layer. Each fix stores the device
 * position in static fields, then replaces the coordinates with the outlet's before drawing and
 * centering, so the layer marks the outlet. The start button opens a web directions page from the
 * stored device position to the outlet. The location client and map view follow the activity
 * lifecycle through onResume, onPause and onDestroy.
 */
package com.velroria.hzsmk.function.home.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.wedget.ToolBar;

public class MapActivity extends BaseActivity {

    ToolBar toolBar;
    TextureMapView bmapView;
    TextView merchantName;
    TextView merchantAddress;
    BaiduMap mBaiduMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    /**
     * The outlet to show, read from the "data" extra in init; its latitude and longitude are
     * strings that are parsed on each fix.
     */
    ServicePotResponly.ListBean bean;

    @Override
    protected void init() {
        toolBar.setTitle("网点地图");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        // The extra must be present and a ListBean; without it the next line throws
        // NullPointerException.
        bean = (ServicePotResponly.ListBean) getIntent().getSerializableExtra("data");
        merchantName.setText(bean.brch_name);
        merchantAddress.setText(bean.address);
        mBaiduMap = bmapView.getMap();
        initLocationOption();
    }

    /**
     * Adds a marker with the dh icon at a fixed coordinate to the map's overlays.
     */
    private void mark() {
        LatLng point = new LatLng(39.963175, 116.400244);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.dh);
        //基础覆盖物的修饰类
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

    /**
     * Last device position from the listener, kept static so the static openBaiduMap can use it as
     * the route origin; both stay 0.0 until the first fix.
     */
    static double locLatitude, locLongitude;

    LocationClient mLocationClient;

    private void initLocationOption() {
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        mBaiduMap.setMyLocationEnabled(true);
        //设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
        bmapView.getMap().setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null, 0x000fffff, 0x00ffffff));
        //设置缩放级别范围
        mBaiduMap.setMaxAndMinZoomLevel(20, 18);
        bmapView.showScaleControl(false); //隐藏比例尺
        bmapView.showZoomControls(false); //隐藏地图放大缩小按钮
        //普通地图
        bmapView.getMap().setMapType(BaiduMap.MAP_TYPE_NORMAL);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");//返回的定位结果是百度经纬度
        // With a 1000 ms scan span the listener is called about once a second until onDestroy
        // stops the client.
        option.setScanSpan(1000);//设置发起定位请求的间隔，单位毫秒
        option.setWifiCacheTimeOut(5 * 60 * 1000);//wifi缓存超时时间，单位毫秒
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(myLocationListener);//注册定位监听
        mLocationClient.start();
    }

    /**
     * Click target for the start button; passes the outlet's coordinates and address to
     * openBaiduMap.
     */
    public void onViewClicked() {
        openBaiduMap(MapActivity.this, bean.latitude, bean.longitude, bean.address);
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && bmapView != null) {
                locLatitude = location.getLatitude(); //当前设备经纬度
                locLongitude = location.getLongitude();

                // The device position is saved first because these two lines overwrite it with the
                // outlet's; parseDouble throws if either string is null or not a number.
                location.setLatitude(Double.parseDouble(bean.latitude)); //跳转到经纬度
                location.setLongitude(Double.parseDouble(bean.longitude));

                location.getRadius();
                location.getCoorType();
                location.getLocType();
                MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius()).direction(location.getDirection()).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                // Centers the map on the outlet coordinates just set.
                navigateTo(location);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped and the location layer is turned off before the map view is destroyed.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mBaiduMap.setMyLocationEnabled(false);
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * 调用高德
     *
     * @param context
     * @param lat
     * @param lon
     * @param address 目的地
     */
    public static void openGaodeMap(Context context, String lat, String lon, String address) {

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The destination is given as longitude, then latitude, then the URL-encoded address, in
        // that order.
        Uri uri = Uri.parse("http://uri.amap.com/navigation?to=" + lon + "," + lat + "," + Uri.encode(address) + "&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0");
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 调用百度
     *
     * @param context
     * @param lat
     * @param lon
     * @param address
     */
    public static void openBaiduMap(Context context, String lat, String lon, String address) {

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The origin is the last stored device position and the destination the given lat and lon;
        // only the address is URL-encoded, and before any fix the origin is 0.0,0.0.
        Uri uri = Uri.parse("http://api.map.baidu.com/direction?origin=latlng:" + locLatitude + "," + locLongitude + "|name:当前位置&destination=latlng:" + lat + "," + lon + "|name:"
                + Uri.encode(address) + "&mode=driving&region=湖州市&output=html");
        intent.setData(uri);
        context.startActivity(intent);
    }

    private void navigateTo(BDLocation location) {
        //地理坐标基本数据结构
        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        //描述地图状态将要发生的变化,通过当前经纬度来使地图显示到该位置
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
        mBaiduMap.animateMapStatus(update);
        mBaiduMap.animateMapStatus(update);

    }

}
