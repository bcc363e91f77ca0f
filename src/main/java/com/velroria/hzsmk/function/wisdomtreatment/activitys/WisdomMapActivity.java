/*
 * Shows a map for a hospital entry passed under "data", together with its name and address, and
 * starts Baidu location updates. Each fix is first stored in the static locLatitude and
 * locLongitude. Where the entry has coordinates, they then replace the fix's coordinates before it
 * is drawn as the location dot and used to centre the map. The begain button opens a Baidu web
 * directions page from the stored device fix to the entry. onResume, onPause and onDestroy pass
 * the lifecycle on to the map view, and onDestroy also stops the location client.
 */
package com.velroria.hzsmk.function.wisdomtreatment.activitys;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.wisdomtreatment.bean.WisdomResp;
import com.velroria.hzsmk.wedget.ToolBar;

public class WisdomMapActivity extends BaseActivity{

    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.bmapview)
    TextureMapView bmapView;
    @BindView(R.id.merchant_name)
    TextView merchantName;
    @BindView(R.id.merchant_address)
    TextView merchantAddress;

    /**
     * Set in init before the location client starts, because the listener reads it on every fix.
     */
    WisdomResp.ListBean bean;
    BaiduMap mBaiduMap;
    LocationClient mLocationClient;
    /**
     * Static so that the static openBaiduMap can read them. They are 0.0 until the first fix
     * arrives, and they keep their values after this activity is gone.
     */
    static double locLatitude,locLongitude;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void init() {
        toolBar.setTitle("网点地图");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        // The caller must supply a ListBean under "data", as WisdomDetailActivity does.
        bean = (WisdomResp.ListBean) getIntent().getSerializableExtra("data");
        merchantName.setText(bean.getBiz_name());
        merchantAddress.setText(bean.getAddress());
        // The map must be obtained before initLocationOption, which configures it.
        mBaiduMap = bmapView.getMap();
        initLocationOption();
    }


    /**
     * Adds one overlay with the dh icon at the LatLng built here. Each call adds another marker.
     */
    private void mark(){
        LatLng point = new LatLng(39.963175, 116.400244);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.dh);
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

    /**
     * Sets up the map's location layer and display, then the client options, and starts the
     * client. From then on, the listener is called with repeated fixes.
     */
    private void initLocationOption() {
        mLocationClient = new LocationClient(getApplicationContext());//定位client
        LocationClientOption option = new LocationClientOption();
        MyLocationListener locationListener = new MyLocationListener();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mBaiduMap.setMyLocationEnabled(true);
        BitmapDescriptor mCurrentMarker = null;
        // NORMAL mode with direction display switched off. The map is re-centred by navigateTo,
        // not by the layer.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                false, mCurrentMarker, 0x000FFFFF, 0x00FFFFFF);
        bmapView.getMap().setMyLocationConfiguration(config);
        // Limits zoom to levels 18 through 20; the maximum is passed first.
        mBaiduMap.setMaxAndMinZoomLevel(20f,18f);
        bmapView.showScaleControl(false);
        bmapView.showZoomControls(false);
        bmapView.getMap().setMapType(BaiduMap.MAP_TYPE_NORMAL);
        option.setOpenGps(true);
        // Fixes arrive as bd09ll. The entry's coordinates are placed on the same map unchanged, so
        // they are treated as bd09ll values.
        option.setCoorType("bd09ll");//gcj02	默认值，国经局坐标系
        // A 1000 ms span gives repeated fixes, and each fix re-centres the map again.
        option.setScanSpan(1000);//设置发起定位请求的间隔时间为1000ms
        // 5 * 60 * 1000 = 300000 ms, which is five minutes.
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(locationListener);//注册定位监听
        mLocationClient.start();
    }


    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive without a map view are ignored.
            if (location == null || bmapView == null) {
                return;
            }
            // The device position is saved before the entry's coordinates overwrite it. In the
            // other order, the directions origin would be the entry itself.
            locLatitude = location.getLatitude();
            locLongitude = location.getLongitude();
            // Each axis is replaced on its own. For example, if the entry's latitude is "30.8" and
            // its longitude is empty, the dot uses 30.8 with the device's longitude. A non-numeric
            // string makes parseDouble throw.
            if (!TextUtils.isEmpty(bean.getLatitude())){
                location.setLatitude(Double.parseDouble(bean.getLatitude()));
            }
            if (!TextUtils.isEmpty(bean.getLongitude())){
                location.setLongitude(Double.parseDouble(bean.getLongitude()));
            }
            float radius = location.getRadius();    //获取定位精度，默认值为0.0f
            String coorType = location.getCoorType();
            int errorCode = location.getLocType();
            // Builds the dot from the location after any replacement; accuracy is the fix radius.
            MyLocationData build = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(build);
            // Centres on the same position the dot was given.
            navigateTo(location);
        }

    }

    @OnClick(R.id.begain)
    public void onViewClicked() {
        // Uses the entry's raw latitude and longitude strings and its address as the destination.
        openBaiduMap(this, bean.getLatitude(), bean.getLongitude(), bean.getAddress());
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        bmapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        //退出时关闭定位图层并销毁地图
        if (mLocationClient != null) {
            // Stops location first so that no new fixes reach the map while it is being destroyed.
            mLocationClient.stop();
        }
        mBaiduMap.setMyLocationEnabled(false);
        if(bmapView!=null){
            bmapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 启动高德地图导航
     *
     * @param context
     */
    public static void openGaodeMap(Context context, String lat, String lon, String address) {
        // The destination is written as lon, lat, then the encoded address, in that order. lat and
        // lon are inserted unchanged.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("http://uri.amap.com/navigation?to=" + lon + "," + lat + "," + Uri.encode(address) + "&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0");
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 启动百度地图导航
     *
     * @param context
     */
    public static void openBaiduMap(Context context, String lat, String lon, String address) {
        // Static, so it can be called with any Context, but it reads its origin from the shared
        // static fields.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The origin is the last device fix, or 0,0 if none has arrived yet. The destination
        // strings are put into the URL as given; the address is URL-encoded.
        Uri uri = Uri.parse("http://api.map.baidu.com/direction?origin=latlng:" + locLatitude + "," + locLongitude + "|name:当前位置&destination=latlng:" + lat + "," + lon + "|name:" + Uri.encode(address) + "&mode=driving&region=湖州市&output=html");
        // Hands the web URL to whatever app handles ACTION_VIEW.
        intent.setData(uri);
        context.startActivity(intent);
    }

    //设置地图中心点
    private void navigateTo(BDLocation location) {
        // Receives the location after the listener's replacement, so it centres on the entry
        // whenever the entry has coordinates.
        LatLng ll = new LatLng(location.getLatitude(),
                location.getLongitude());
        // newLatLng moves only the centre and keeps the current zoom.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(ll);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

}
