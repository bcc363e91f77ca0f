/*
 * Shows a paged list of service points returned by a presenter query, with nearby entries first
 * when a location is known. init sets up the toolbar, the list and pull-to-refresh, then, only if
 * GPS is on, asks for coarse location permission and runs a location fix. Every path ends in
 * getService, which sends lat, lng and page to the presenter, and the presenter answers through
 * queryServiceOnScuess or queryServiceOnFail. page, list, lat, lng and isHaveGps are shared by the
 * refresh listeners, the location callbacks and onResume, which re-queries with zero coordinates
 * and shows the no-GPS banner while GPS is off. Tapping an item opens WisdomDetailActivity with
 * that entry.
 */
package com.velroria.hzsmk.function.wisdomtreatment.activitys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.wisdomtreatment.adapter.WisdomAdapter;
import com.velroria.hzsmk.function.wisdomtreatment.bean.WisdomReq;
import com.velroria.hzsmk.function.wisdomtreatment.bean.WisdomResp;
import com.velroria.hzsmk.function.wisdomtreatment.presenter.WisdomTreatmentPresenter;
import com.velroria.hzsmk.utils.PermissionsUtils;
import com.velroria.hzsmk.utils.baiduutil.BaiduLoactionCallBack;
import com.velroria.hzsmk.utils.baiduutil.BaiduLocationUtils;
import com.velroria.hzsmk.wedget.MyRecyclerView;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 智慧医疗
 */

public class WisdomTreatmentActivity extends BaseActivity implements WisdomAdapter.ClickCallBack {

    private WisdomAdapter adapter;
    /**
     * One-based page number sent with each query; at 1 the next success replaces the list, and any
     * higher value makes it append.
     */
    int page = 1;
    /**
     * Holds the rows that are shown and is handed to the adapter; a first-page success replaces it
     * with the response's near list and then appends the full list.
     */
    List<WisdomResp.ListBean> list = new ArrayList<>();
    List<WisdomResp.ListBean> nearlist = new ArrayList<>();
    private WisdomTreatmentPresenter present;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.btn_open_gps)
    Button btnOpenGps;
    @BindView(R.id.rl_no_gps)
    RelativeLayout rlNoGps;
    @BindView(R.id.tv_address_list)
    TextView tvAddressList;
    @BindView(R.id.tv_bank_list)
    TextView tvBankList;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.recycle_service)
    MyRecyclerView recycleService;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tool_bar_left_img)
    ImageView toolBarLeftImg;
    @BindView(R.id.tool_bar_left_tv)
    TextView toolBarLeftTv;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right_image)
    ImageView toolBarRightImage;
    @BindView(R.id.tool_bar_right_tv)
    TextView toolBarRightTv;
    @BindView(R.id.lines)
    View lines;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Coordinates are sent as strings, and "0" is what the request carries whenever no fix is
     * available.
     */
    private String lat = "0";
    private String lng = "0";
    private int nearNum = 0;
    /**
     * Last GPS state seen; it starts true so the first onResume with GPS on does not start a
     * second fix on top of the one init requests.
     */
    private boolean isHaveGps = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wisdomtreatment;
    }

    @Override
    protected void init() {
        // The adapter gets this same list instance, so the positions passed to ItemClick index
        // into list.
        adapter = new WisdomAdapter(list, this);
        recycleService.setAdapter(adapter);
        present = new WisdomTreatmentPresenter(this);
        imgSearch.setVisibility(View.GONE);
        rlTop.setVisibility(View.GONE);
        toolBar.setVisibility(View.VISIBLE);
        toolBar.setTitle("智慧医疗");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        ll.setVisibility(View.VISIBLE);
        tvAddressList.setVisibility(View.GONE);
        tvBankList.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleService.setLayoutManager(manager);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(2000) closes the refresh indicator after a fixed delay, not when
                // the query returns.
                refreshlayout.finishRefresh(2000);
                page = 1;
                if (null != list) {
                    getService();
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                // The page number goes up before the query, and comes back down if the query
                // fails.
                page += 1;
                getService();
            }
        });

        // Only coarse location is requested.
        String[] mPermissionList = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,};
        // With GPS off, no permission prompt or fix is tried here; onResume then sees GPS off and
        // queries with zero coordinates.
        if (judgeGps()) {
            PermissionsUtils.IPermissionsResult iPermissionsResult = new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
                    startLocation();
                }

                @Override
                public void forbitPermissons() {
                    ToastUtils.showLong( "您已禁止调用定位权限，如需要使用请前往手机设置");
                    // Without permission the query still runs with the current coordinates, which
                    // are "0" unless an earlier fix set them.
                    getService();
                }
            };
            PermissionsUtils.getInstance().chekPermissions(this, mPermissionList, iPermissionsResult);
        }
    }

    private void startLocation() {
        //开始定位
        new BaiduLocationUtils(this, new BaiduLoactionCallBack() {
            @Override
            public void locationOnScuess(double latitude, double longitude) {
                // String concatenation turns each double into its decimal text for the request.
                lat = latitude + "";
                lng = longitude + "";
                getService();
            }

            @Override
            public void locationOnFailure(String msg) {
                // On failure the coordinates are reset to "0" and the list still loads, followed
                // by a toast.
                lat = "0";
                lng = "0";
                getService();
                ToastUtils.showLong("定位失败");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on return from location settings, so turning GPS on here hides the banner
        // and locates again.
        if (judgeGps() == false) {
            page = 1;
            isHaveGps = false;
            rlNoGps.setVisibility(View.VISIBLE);
            lat = "0";
            lng = "0";
            getService();
        } else {
            // Only a switch from off to on starts a new fix; while GPS stays on, returning to the
            // screen does not query again.
            if (!isHaveGps) {
                page = 1;
                startLocation();
            }
            isHaveGps = true;
            rlNoGps.setVisibility(View.GONE);
        }
    }

    public boolean judgeGps() {
        // Only the GPS provider counts, so network-based location on its own reads as off.
        LocationManager locm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        return locm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void getService() {
        WisdomReq req = new WisdomReq();
        // The business type is fixed and each page holds 10 rows; trcode takes its request code
        // from Constant.
        req.setBiz_type("321");
        req.setLongitude(lng);
        req.setLatitude(lat);
        req.setPage_no(page + "");
        req.setPage_size("10");
        req.trcode = Constant.C003;
        present.queryService(req);
    }

    /**
     * Undoes the increment made by load-more so the next attempt asks for the same page; page 1 is
     * never lowered. Example: load-more raises page from 2 to 3, the query fails, and page goes
     * back to 2.
     */
    public void queryServiceOnFail(String msg) {
        if (page > 1) {
            page -= 1;
        }
        showToast(msg);
    }

    public void queryServiceOnScuess(WisdomResp data) {
        if (null == list) {
            return;
        }
        if (page == 1) {
            // The old list is cleared before it is swapped out because the adapter may still
            // reference it; list then points at the response's near list, so later appends write
            // into that object.
            list.clear();
            //附近列表在前
            list = data.getNear_list();
            // An empty near list yields one row flagged empty, but only while GPS is on; without
            // GPS the near section is simply left out.
            if (list.size() == 0 && isHaveGps) {
                WisdomResp.ListBean bean = new WisdomResp.ListBean();
                bean.setEmpty(true);
                list.add(bean);
            }
            //添加全部
            list.addAll(data.getList());
            // The same kind of placeholder row stands in for an empty full list. Example: 0 near
            // entries and 10 others with GPS on give 11 rows, one placeholder and then 10 entries;
            // with GPS off the same response gives 10 rows.
            if (data.getList().size() == 0) {
                WisdomResp.ListBean bean = new WisdomResp.ListBean();
                bean.setEmpty(true);
                list.add(bean);
            }
            // The adapter is set again so the view rebinds to the new list object.
            adapter.setListbean(list);
            recycleService.setAdapter(adapter);
        } else {
            list.addAll(data.getList());
            adapter.setListbean(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ItemClick(int postion) {
        if (null != list) {
            Intent intent = new Intent(this, WisdomDetailActivity.class);
            // The row at that position is passed whole as the "bean" extra, even when it is a
            // placeholder row.
            intent.putExtra("bean", list.get(postion));
            startActivity(intent);
        }

    }


    @OnClick(R.id.btn_open_gps)
    public void onClick() {
        // The dialog cannot be closed with back or an outside touch; only its two buttons close
        // it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("需要定位权限")
                .setMessage("请到设置->Gps设置成高精确度")
                .setNegativeButton("取消", (di, i) -> di.dismiss())
                .setPositiveButton("去设置", (di, i) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Request code 1315 goes to the settings screen; the return is handled by
                    // onResume, which checks GPS again.
                    startActivityForResult(intent, 1315);
                    di.dismiss();
                })
                .setCancelable(false)
                .show();
        // Button colours are set through reflection on the private mAlert controller and its
        // button fields, which exist only after show() has built the buttons.
        try {
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(dialog);
            Field mButtonPositive = mAlertController.getClass().getDeclaredField("mButtonPositive");
            mButtonPositive.setAccessible(true);
            Button positiveButton = (Button) mButtonPositive.get(mAlertController);
            positiveButton.setTextColor(Color.parseColor("#00A5FF"));

            Field mButtonNegative = mAlertController.getClass().getDeclaredField("mButtonNegative");
            mButtonNegative.setAccessible(true);
            Button mButtonNegativeButton = (Button) mButtonNegative.get(mAlertController);
            mButtonNegativeButton.setTextColor(Color.parseColor("#00A5FF"));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
}
