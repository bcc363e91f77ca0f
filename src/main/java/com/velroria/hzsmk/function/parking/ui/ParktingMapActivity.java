/*
 * Shows parking stations on a Baidu map around the user, lists them, and hands a chosen station to
 * an external navigation page. init centres the map on the app's stored location, or on a fallback
 * pair, and asks ParkMapPresent for stations within 1000. The presenter answers through the
 * ParkMapListView callbacks, which redraw the markers and refresh the adapter backed by
 * stationListBeanList. Marker taps, list rows and the detail panel share madapterindex and
 * posindex as indexes into that list, so each index is only valid for the list as it was when the
 * index was set. onResume also asks for the user's bound cars, and the answer decides whether
 * tv_add opens the car list or the add-car screen.
 */
package com.velroria.hzsmk.function.parking.ui;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.parking.bean.CarListRequest;
import com.velroria.hzsmk.function.parking.bean.CarListResponly;
import com.velroria.hzsmk.function.parking.bean.ParkMapReq;
import com.velroria.hzsmk.function.parking.bean.ParkMapResp;
import com.velroria.hzsmk.function.parking.present.ParkMapPresent;
import com.velroria.hzsmk.function.parking.view.ParkMapListView;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.wedget.ChangeMapViewPopupWindow;
import com.velroria.hzsmk.wedget.MaxHeightRecyclerView;
import com.velroria.hzsmk.wedget.ToolBar;

import java.util.ArrayList;
import java.util.List;

public class ParktingMapActivity extends BaseActivity implements ParkMapListView {

    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.bmapView)
    MapView map;
    @BindView(R.id.img_map)
    ImageView img_map;
    @BindView(R.id.recycle_map)
    MaxHeightRecyclerView recycle_map;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_map_detail)
    LinearLayout ll_map_detail;
    @BindView(R.id.ll_marker_detail)
    LinearLayout ll_marker_detail;
    @BindView(R.id.tv_gone)
    TextView tv_gone;
    @BindView(R.id.tv_money1)
    TextView tv_money1;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.tv_money3)
    TextView tv_money3;
    @BindView(R.id.tv_money_detail)
    TextView tv_money_detail;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.ll_height)
    LinearLayout ll_height;
    @BindView(R.id.tv_add_title)
    TextView tv_add_title;
    @BindView(R.id.tv_add)
    TextView tv_add;

    /**
     * Records which request the next station response answers: "1" for the first search within
     * 1000, which keeps the list hidden, and "2" for the tv_more search, which shows it.
     */
    private String isnone;
    /**
     * The one list behind mAdpater and the marker extras; it is cleared and refilled in place so
     * the adapter keeps seeing the same reference.
     */
    List<ParkMapResp.StationListBean> stationListBeanList = new ArrayList<>();
    ParkMapPresent present;


    /**
     * Index into stationListBeanList of the station the navigation popup acts on; it is set just
     * before showPopWindow is called.
     */
    private int posindex;
    ChangeMapViewPopupWindow mapViewPopupWindow;


    //地图
    private int madapterindex;
    BaiduMap mBaiduMap = null;
    LatLng latLng = null;
    OverlayOptions option = null;
    Marker marker = null;
    LocationClient mLocationClient;
    /**
     * Last location stored by MyLocationListener. 0.0 means no fix yet, and openBaiduMap and the
     * tv_more branch test for that through the longitude only.
     */
    double mCurrentLat = 0.0;
    double mCurrentLon = 0.0;
    /**
     * Bound cars from the last car-list response; null after a failed request or a 999992 result.
     * tv_add branches on whether it is non-empty.
     */
    List<CarListResponly.ListBean> list;


    @Override
    protected int getLayoutId() {
        return R.layout.act_parkting_map;
    }

    @Override
    protected void init() {
        toolBar.setTitle("智慧停车");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        recycle_map.setLayoutManager(new LinearLayoutManager(this));
        // getlist and the click handlers call present, so it has to be set before any of them
        // runs.
        present = new ParkMapPresent(this, this);
        // mBaiduMap is read from the MapView before inits and init_location, because both of them
        // call it.
        mBaiduMap = map.getMap();
        inits();
        init_location();

        ParkMapReq mapReq = new ParkMapReq();

        // A longitude of 0 counts as no app location. For example, with 0 the map centres on the
        // fallback pair and the request carries "30.872079" and "120.107436" as strings.
        if (App.getsInstance().getLongitude != 0) {//定位
            changeMapLocation(App.getsInstance().getLatitude, App.getsInstance().getLongitude);
            mapReq.setLatitude(String.valueOf(App.getsInstance().getLatitude));
            mapReq.setLongitude(String.valueOf(App.getsInstance().getLongitude));
        } else {
            changeMapLocation(30.872079, 120.107436);
            mapReq.setLatitude(String.valueOf(30.872079));
            mapReq.setLongitude(String.valueOf(120.107436));
        }

        // The first load asks only for stations within 1000, ordered by distance; isnone "1" keeps
        // the list hidden when they arrive, so only markers show.
        mapReq.setDistance("1000");
        mapReq.setOrder("distance");
        isnone = "1";
        present.getMapList(mapReq);
    }

    @Override
    public void onResume() {
        map.onResume();
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Runs on every resume, so the tv_add text follows cars bound or removed while this screen
        // was paused.
        getlist();
    }

    private void getlist() {
        UserBean userBean = SharePerfUtils.getUserBean(this);
        UserMessageResponly userMessageBean = SharePerfUtils.getUserMessageBean(this);
        CarListRequest carListRequest = new CarListRequest();
        // The car query is identified by trcode PK04 plus the login name and session id of the
        // stored user.
        carListRequest.trcode = Constant.PK04;
        carListRequest.login_name = userBean.getLogin_name();
        carListRequest.ses_id = userBean.getSes_id();
        present.getList(carListRequest);
    }

    @Override
    public void parkMapScuess(ParkMapResp parkMapResp) {
        // Only a non-empty station list replaces the markers and rows. An empty or missing list
        // leaves the previous ones on screen, and only a 999996 result then opens the login
        // dialog.
        if (parkMapResp.getStationList() != null && parkMapResp.getStationList().size() != 0) {
            if ("1".equals(isnone)) {
                recycle_map.setVisibility(View.GONE);
            } else if ("2".equals(isnone)) {
                recycle_map.setVisibility(View.VISIBLE);
            }
            ll_map_detail.setVisibility(View.GONE);
            ll_marker_detail.setVisibility(View.GONE);
            // Refilled in place rather than replaced, because mAdpater holds this same list
            // object.
            stationListBeanList.clear();
            stationListBeanList.addAll(parkMapResp.getStationList());
            recycle_map.setAdapter(mAdpater);
            //定位
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.text_up_img_down, null);
            ImageView img = view.findViewById(R.id.baidumap_custom_img);
            img.setImageResource(R.mipmap.icon_dw);
            // One descriptor, built from the inflated layout, is shared by every marker of this
            // response.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
            mBaiduMap.clear();

            for (int i = 0; i < stationListBeanList.size(); i++) {
                ParkMapResp.StationListBean model = stationListBeanList.get(i);
                // Coordinates arrive as strings and are parsed here; a value that is not a number
                // throws NumberFormatException out of this callback.
                latLng = new LatLng(Double.parseDouble(model.getLatitude()), Double.parseDouble(model.getLongitude()));
                option = new MarkerOptions().position(latLng).anchor(0.5f, 1).icon(bitmapDescriptor).zIndex(7);
                // The map was cleared above, so each successful response shows only its own set.
                marker = (Marker) map.getMap().addOverlay(option);
                Bundle mExtraInfo = new Bundle();
                // The station object is stored on its marker, so the marker click listener can
                // read it back and find its index in the list.
                mExtraInfo.putSerializable("marker", stationListBeanList.get(i));
                marker.setExtraInfo(mExtraInfo);

            }
            // Refreshes the rows only after the list has been refilled and every marker has been
            // added.
            mAdpater.notifyDataSetChanged();
        } else if (parkMapResp != null && parkMapResp.getResult().equals("999996")) {
            showLoginDialog("下线通知", "您已退出，请重新登录");
        }
    }

    /**
     * Each row shows the name and then distance plus "m |" plus detail; for example, distance 350
     * and detail "B2" give "350m |B2". Tapping the row focuses the map on that station and opens
     * the detail panel, and tapping its image opens the navigation popup for that row.
     */
    private BaseQuickAdapter mAdpater = new BaseQuickAdapter<ParkMapResp.StationListBean, BaseViewHolder>(R.layout.item_parking_map, stationListBeanList) {
        @Override
        protected void convert(final BaseViewHolder helper, final ParkMapResp.StationListBean item) {
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_content, item.getDistance() + "m |" + item.getDetail());
            ImageView mImg = helper.getView(R.id.img_map);
            LinearLayout ll_map = helper.getView(R.id.ll_map);
            ll_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the row's current place in
                    // stationListBeanList rather than its place when it was bound.
                    madapterindex = helper.getAdapterPosition();
                    changeMapLocation(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
                    recycle_map.setVisibility(View.GONE);
                    ll_map_detail.setVisibility(View.VISIBLE);
                    tv_title.setText(item.getName());
                    tv_content.setText(item.getDistance() + "m |" + item.getDetail());
                }
            });

            mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's own position is used, not madapterindex, so the popup targets the
                    // tapped row even if another station is focused.
                    posindex = helper.getAdapterPosition();
                    recycle_map.setVisibility(View.GONE);
                    showPopWindow();
                }
            });
        }
    };

    /**
     * 显示地图选择弹窗
     */
    private void showPopWindow() {
        // A new popup is built on every call; itemsOnClick dismisses whichever one
        // mapViewPopupWindow refers to at that moment.
        mapViewPopupWindow = new ChangeMapViewPopupWindow(ParktingMapActivity.this, itemsOnClick);
        mapViewPopupWindow.showAtLocation(map, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 唤醒高德地图导航
     */
    private void openGaodeMap(Context context, String lat, String log, String name) {
        // startActivity throws ActivityNotFoundException if no installed app can handle a VIEW
        // intent for this http URI.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The destination is given as longitude before latitude, the reverse of the Baidu URI, and
        // the name is encoded before it is appended.
        Uri uri = Uri.parse("http://uri.amap.com/navigation?to=" + log + "," + lat + "," + Uri.encode(name) + "&mode=car&policy=" +
                "1&src=mypage&coordinate=gaode&callnative=0");
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 唤醒百度地图导航
     */
    private void openBaiduMap(Context context, String lat, String log, String name) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The origin is the last stored location; until a fix arrives the app location or the
        // fallback pair is used.
        double originLat = mCurrentLat;
        double originLon = mCurrentLon;
        // For example, with mCurrentLon 0 and an app longitude of 0, both origin values become the
        // fallback pair. With a stored fix, mCurrentLat and mCurrentLon are used unchanged.
        if (originLon == 0) {
            if (App.getsInstance().getLongitude != 0) {
                originLat = App.getsInstance().getLatitude;
                originLon = App.getsInstance().getLongitude;
            } else {
                originLat = 30.872079;
                originLon = 120.107436;
            }
        }
        // Origin and destination are both written latitude first; only the destination name is
        // encoded.
        Uri uri = Uri.parse("http://api.map.baidu.com/direction?" +
                "origin=latlng:" + originLat + "," + originLon + "|name:当前位置" +
                "&destination=latlng:" + lat + "," + log + "|name:" + Uri.encode(name) +
                "&mode=driving&region=湖州市" +
                "&output=html");
        intent.setData(uri);
        context.startActivity(intent);
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // btnTakePhoto opens the Baidu route and btnGallery the amap one, each for the station
            // at posindex, with its detail text passed as the destination name; btnCancel only
            // closes the popup.
            switch (v.getId()) {
                case R.id.btnTakePhoto:
                    mapViewPopupWindow.dismiss();
                    openBaiduMap(ParktingMapActivity.this, stationListBeanList.get(posindex).getLatitude(), stationListBeanList.get(posindex).getLongitude(), stationListBeanList.get(posindex).getDetail());
                    break;
                case R.id.btnGallery:
                    mapViewPopupWindow.dismiss();
                    openGaodeMap(ParktingMapActivity.this, stationListBeanList.get(posindex).getLatitude(), stationListBeanList.get(posindex).getLongitude(), stationListBeanList.get(posindex).getDetail());
                    break;
                case R.id.btnCancel:
                    mapViewPopupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void getMapOnFail(String s) {
        // A failed station request only shows a toast; the markers, the list and isnone stay as
        // they were.
        showToast(s);
    }

    @Override
    public void queryListOnScuess(CarListResponly resp) {
        // Any result other than 0, 999996 or 999992 leaves list and the tv_add text unchanged.
        if (resp.getResult().equals("0")) {
            list = resp.getList();
            if (list != null && list.size() > 0) {
               tv_add_title.setText("您已绑定车牌，");
               tv_add.setText("点击查看");
            } else {
                tv_add_title.setText("您未绑定车牌，");
                tv_add.setText("现在绑定");
            }
        } else if (resp != null && resp.getResult().equals("999996")) {
            showLoginDialog("下线通知", "您已退出，请重新登录");
        } else if (resp.getResult().equals("999992")) {
            list = null;
            tv_add_title.setText("您未绑定车牌，");
            tv_add.setText("现在绑定");
        }

    }

    @Override
    public void queryListOnFail(String s) {
        // A failed request is treated as having no bound cars, so tv_add then opens the add-car
        // screen.
        list = null;
        tv_add_title.setText("您未绑定车牌，");
        tv_add.setText("现在绑定");
    }

    /**
     * 初始化地图缩放级别
     */
    public void inits() {
        // Sets zoom 17 as the starting state; the changeMapLocation call in init then animates to
        // zoom 18 on the chosen centre.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(17);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 初始化定位相关信息
     */

    public void init_location() {
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setOnMapClickListener(listener);
        mLocationClient = new LocationClient(this);
        //设置定位条件
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//是否打开gps进行定位
        // bd09ll is the coordinate type the Baidu map itself uses, so fixes are drawn without
        // conversion.
        option.setCoorType("bd09ll");
        // A scan span of 1000 ms asks for repeated fixes, so MyLocationListener keeps running
        // about once a second until onDestroy stops the client.
        option.setScanSpan(1000);//设置发起的扫描间隔
        mLocationClient.setLocOption(option);

        //注册一个监听器
        MyLocationListener listener = new MyLocationListener();
        mLocationClient.registerLocationListener(listener);
        map.showZoomControls(false);//隐藏缩放按钮
        map.removeViewAt(1);//百度地图图标
        map.showScaleControl(false);
        //开启定位

        mLocationClient.start();

        // Returning true consumes the tap. madapterindex is found with indexOf on the current
        // list, which compares stations with their equals method, and the detail panel is filled
        // from the marker's own station.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker arg0) {
                ParkMapResp.StationListBean mCustomerModel = (ParkMapResp.StationListBean) arg0.getExtraInfo().getSerializable("marker");
                if (mCustomerModel != null) {
                    madapterindex = stationListBeanList.indexOf(mCustomerModel);
                    ll_map_detail.setVisibility(View.VISIBLE);
                    tv_title.setText(mCustomerModel.getName());
                    tv_content.setText(mCustomerModel.getDistance() + "m |" + mCustomerModel.getDetail());
                    ll_marker_detail.setVisibility(View.GONE);
                }
                return true;
            }
        });
    }

    /**
     * Centres the map on the given point at zoom 18 with an animation; it does not move the
     * my-location dot, which only MyLocationListener sets.
     */
    private void changeMapLocation(double latitude, double longitude) {
        LatLng target = new LatLng(latitude, longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(target).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {

                if (mBaiduMap != null) {
                    Log.e("mCurrentLat", String.valueOf(location.getLatitude()));
                    boolean isGPSON = getGpsStatus(ParktingMapActivity.this); //判断GPS是否打开
                    // A latitude whose string form is 4.9E-324, the value of Double.MIN_VALUE, is
                    // skipped, so the stored location and the drawn dot keep their last values.
                    if (!("4.9E-324".equals(String.valueOf(location.getLatitude())))) {
                        // With GPS off, the fallback pair replaces the fix in both the stored
                        // fields and the dot, while the reported radius and direction are still
                        // used.
                        if (isGPSON) {
                            mCurrentLat = location.getLatitude();
                            mCurrentLon = location.getLongitude();
                            MyLocationData locData = new MyLocationData.Builder()
                                    .accuracy(location.getRadius())
                                    // 此处设置开发者获取到的方向信息，顺时针0-360
                                    .direction(location.getDirection()).latitude(location.getLatitude())
                                    .longitude(location.getLongitude()).build();
                            mBaiduMap.setMyLocationData(locData);

                        } else {

                            mCurrentLat = 30.872079;
                            mCurrentLon = 120.107436;

                            MyLocationData locData = new MyLocationData.Builder()
                                    .accuracy(location.getRadius())
                                    // 此处设置开发者获取到的方向信息，顺时针0-360
                                    .direction(location.getDirection()).latitude(30.872079)
                                    .longitude(120.107436).build();
                            mBaiduMap.setMyLocationData(locData);
                        }

                    }

                }
            }
        }

    }

    /**
     * Checks the GPS provider only; having network location on does not count as enabled here.
     */
    private boolean getGpsStatus(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Tapping any empty spot on the map closes the list and both detail panels.
     */
    BaiduMap.OnMapClickListener listener = new BaiduMap.OnMapClickListener() {
        /**
         * 地图单击事件回调函数
         *
         * @param point 点击的地理坐标
         */
        @Override
        public void onMapClick(LatLng point) {
            recycle_map.setVisibility(View.GONE);
            ll_map_detail.setVisibility(View.GONE);
            ll_marker_detail.setVisibility(View.GONE);

        }

        /**
         * 地图内 Poi 单击事件回调函数
         *
         * @param poi 点击的 poi 信息
         */
        @Override
        public boolean onMapPoiClick(MapPoi poi) {
            return false;
        }
    };

    /**
     * img_map navigates to the station whose marker was tapped last (madapterindex).
     */
    @OnClick({R.id.img_map, R.id.ll_map, R.id.tv_more, R.id.tv_add})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.img_map:
                posindex = madapterindex;
                ll_map_detail.setVisibility(View.GONE);
                showPopWindow();

                break;
            // Shows the list for every station: the request uses a distance limit of 999999999,
            // and isnone "2" makes the response show the list.
            case R.id.tv_more:
                recycle_map.setVisibility(View.VISIBLE);
                ll_map_detail.setVisibility(View.GONE);
                ll_marker_detail.setVisibility(View.GONE);
                tv_gone.setVisibility(View.GONE);
                ParkMapReq mapReq = new ParkMapReq();
                // The location is taken from the app location first, then the stored fix, then the
                // fallback pair; init uses only the first and the last.
                if (App.getsInstance().getLongitude != 0) {
                    mapReq.setLatitude(String.valueOf(App.getsInstance().getLatitude));
                    mapReq.setLongitude(String.valueOf(App.getsInstance().getLongitude));
                } else if (mCurrentLon != 0) {
                    mapReq.setLatitude(String.valueOf(mCurrentLat));
                    mapReq.setLongitude(String.valueOf(mCurrentLon));
                } else {
                    mapReq.setLatitude(String.valueOf(30.872079));
                    mapReq.setLongitude(String.valueOf(120.107436));
                }

                mapReq.setDistance("999999999");
                mapReq.setOrder("distance");
                isnone = "2";
                present.getMapList(mapReq);

                break;
            // Shows the fees of the focused station. An empty getLess_thiry_minutes value is taken
            // as having no fee data, so tv_gone is shown instead of the fee panel.
            case R.id.ll_map:

                if (TextUtils.isEmpty(stationListBeanList.get(madapterindex).getLess_thiry_minutes())) {
                    tv_gone.setVisibility(View.VISIBLE);
                    ll_marker_detail.setVisibility(View.GONE);
                } else {
                    ll_marker_detail.setVisibility(View.VISIBLE);
                    tv_gone.setVisibility(View.GONE);
                    tv_money1.setText(stationListBeanList.get(madapterindex).getLess_thiry_minutes());
                    tv_money2.setText(stationListBeanList.get(madapterindex).getLess_two_hours());
                    tv_money3.setText(stationListBeanList.get(madapterindex).getMore_two_hours());
                    tv_money_detail.setText(stationListBeanList.get(madapterindex).getRemark());
                }

                break;
            case R.id.tv_add:
                // A user whose verify value is "0" gets the real-name dialog and goes nowhere; a
                // missing bean or a missing verify value lets the tap through.
                UserMessageResponly userMessageBean = SharePerfUtils.getUserMessageBean(this);
                if (userMessageBean != null && userMessageBean.getVerify() != null && userMessageBean.getVerify().equals("0")) {
                    showCommonRealNameDialog("实名提醒", "您还没有进行实名认证，认证后即可操作该业务");
                    return;
                }
                // With bound cars the list screen opens, otherwise the add-car screen; list holds
                // whatever the last car-list response set.
                if (list != null && list.size() > 0 ) {
                    startActivity(new Intent(ParktingMapActivity.this, ParktingListActivity.class));

                } else {
                    startActivity(new Intent(ParktingMapActivity.this, AddCarActivity.class));
                }

                break;
        }
    }

    @Override
    public void onPause() {
        // The MapView is paused before the activity's own onPause, mirroring onResume, which
        // resumes it first.
        map.onPause();
        super.onPause();
    }

    protected void onDestroy() {
        // The location client is stopped first, so no further fixes are written to mBaiduMap once
        // the map view is destroyed; map is then set to null.
        mLocationClient.stop();
        //关闭定位功能
        mBaiduMap.setMyLocationEnabled(false);
        map.onDestroy();
        map = null;
        super.onDestroy();
    }
}
