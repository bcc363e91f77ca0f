/*
 * Shows a paged list of service points, nearby points first and then the rest, filtered by a bank
 * and an area picked from bottom pop-ups. Each fetch goes through getService, which builds a
 * request from the shared page, lat, lng, bankNo and areaNo fields and hands it to the presenter;
 * results come back through queryServiceOnScuess or queryServiceOnFail. Location permission, the
 * GPS check in init and onResume, pull-to-refresh, load-more and the two filter pickers each
 * update those fields and then call getService. A sticky group decoration draws a filter header
 * after the nearby rows and is rebuilt whenever the nearby count changes.
 */
package com.velroria.hzsmk.function.home.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseFragment;
import com.velroria.hzsmk.function.card.bean.PionListBean;
import com.velroria.hzsmk.function.home.adapter.SelectAreadapter;
import com.velroria.hzsmk.function.home.adapter.SelectBankAdapter;
import com.velroria.hzsmk.function.home.adapter.ServiceAdapter;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.function.home.bean.ServiceRequest;
import com.velroria.hzsmk.function.home.present.ServicePresent;
import com.velroria.hzsmk.function.home.view.ServiceView;
import com.velroria.hzsmk.function.parking.bean.C013Resp;
import com.velroria.hzsmk.utils.PermissionsUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.utils.baiduutil.BaiduLoactionCallBack;
import com.velroria.hzsmk.utils.baiduutil.BaiduLocationUtils;
import com.velroria.hzsmk.wedget.MyPopupwindow;
import com.velroria.hzsmk.wedget.MyRecyclerView;
import com.intcreator.commmon.android.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ServiceView so the presenter can deliver responses and filter lists here, and
 * ServiceAdapter.ClickCallBack so row taps reach ItemClick.
 */
public class FrangmentService extends BaseFragment implements ServiceView,  ServiceAdapter.ClickCallBack {


    Unbinder unbinder;

    @BindView(R.id.recycle_service)
    MyRecyclerView recycleService;
    ServiceAdapter adapter;

    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rl_no_gps)
    RelativeLayout rlNoGps;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number sent as page_no; load-more raises it before fetching and a failed
     * fetch lowers it again, so a retry asks for the same page.
     */
    int page = 1;
    /**
     * Rows the adapter shows; on page 1 it is replaced by the response's near list plus
     * placeholders and the general list, on later pages new rows are appended.
     */
    List<ServicePotResponly.ListBean> list = new ArrayList<>();
    @BindView(R.id.tv_address_list)
    TextView tvAddressList;
    @BindView(R.id.tv_bank_list)
    TextView tvBankList;
    ServicePresent present;
    /**
     * Coordinates are sent as strings, and "0" is sent when GPS is off or a location fix failed.
     */
    private String lat = "0";
    private String lng = "0";
    /**
     * Both lists are cleared and refilled in place by the presenter callbacks, because a pop-up
     * adapter built earlier holds these same list objects.
     */
    List<PionListBean.DataBean> bankList = new ArrayList<>();
    List<C013Resp.ListBean> areaList = new ArrayList<>();
    /**
     * Codes of the chosen filters; empty means no filter, which is what the catch-all entry at
     * index 0 carries.
     */
    private String bankNo = "";
    private String areaNo = "";

    private String bankName = "全部银行";
    private String areaName = "全部地区";
    /**
     * Nearby-point count from the last response, used both as the scroll threshold for tvDistance
     * and as the decoration's header count.
     */
    private int nearNum = 0;
    /**
     * GPS state seen at the last check, so onResume can spot an off-to-on change and start a new
     * location fix.
     */
    private boolean isHaveGps=true;
    @BindView(R.id.ll)
    LinearLayout ll;


    public static FrangmentService newInstance() {

        Bundle args = new Bundle();

        FrangmentService fragment = new FrangmentService();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wires the adapter and presenter, requests both filter lists, and sets up scrolling, refresh
     * and load-more. With GPS on, the first fetch waits on the permission result: a grant leads to
     * a location fix, a refusal fetches without one. With GPS off no fetch starts here; onResume's
     * GPS-off branch does that.
     */
    @Override
    protected void init() {
        adapter = new ServiceAdapter(list, this);
        recycleService.setAdapter(adapter);
        present = new ServicePresent(getContext(), this);
        present.getAreaList();
        present.getBankList();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycleService.setLayoutManager(manager);
        // View scroll-change listeners exist only from API 23, so on older devices tvDistance
        // keeps its visibility; with nearNum 3, first visible positions 0 to 3 show it and 4 hides
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recycleService.setOnScrollChangeListener((view, i, i1, i2, i3) -> {
                if (manager.findFirstVisibleItemPosition() <= nearNum) {
                    tvDistance.setVisibility(View.VISIBLE);
                } else {
                    tvDistance.setVisibility(View.GONE);

                }
            });
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Ends the refresh animation after a 2000 ms delay, whether or not the fetch has
                // returned.
                refreshlayout.finishRefresh(2000);
                // Resetting to page 1 makes queryServiceOnScuess replace the list instead of
                // appending.
                page = 1;
                if (list != null) {
                    getService();
                }

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                page++;
                getService();
            }
        });
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (judgeGps()) {
            PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
                    //定位
                    startLocation();

                }

                @Override
                public void forbitPermissons() {
                    ToastUtils.showLong("您已禁止调用定位权限，如需要使用请前往手机设置");
                    // The fetch still runs, with lat and lng at "0" unless an earlier fix set
                    // them.
                    getService();
                }
            };
            PermissionsUtils.getInstance().chekPermissions(getActivity(), perms, permissionsResult);
        }


    }

    /**
     * Asks BaiduLocationUtils for a fix; both callbacks end in getService, so a failed fix still
     * loads the list, just with coordinates reset to "0".
     */
    private void startLocation() {

        new BaiduLocationUtils(getActivity(), new BaiduLoactionCallBack() {
            @Override
            public void locationOnScuess(double lat, double lng) {

                // Qualified with FrangmentService.this because the callback parameters shadow the
                // fields; appending "" turns each double into its decimal string.
                FrangmentService.this.lat = lat + "";
                FrangmentService.this.lng = lng + "";
                getService();

            }

            @Override
            public void locationOnFailure(String code) {
                // No parameter shadows the fields in this callback, so these plain names assign
                // the fragment's coordinates.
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
        // Forces the next response to rebuild the sticky decoration. Paging restarts from page 1
        // only where a fetch follows; with GPS still on, the loaded pages stay.
        isFirst=true;
        //如果未开启定位，删除距离显示的字段
        if (!judgeGps()) {
            // GPS off: clear coordinates, show the no-GPS banner and reload from page 1 without
            // distances.
            page=1;
            isHaveGps=false;
            rlNoGps.setVisibility(View.VISIBLE);
            lat = "0";
            lng = "0";
            getService();
        } else {
            // Only an off-to-on change restarts location, and that path reloads from page 1 once
            // the fix returns.
            if (!isHaveGps) {
                page=1;
                startLocation();
            }
            isHaveGps=true;
            rlNoGps.setVisibility(View.GONE);
        }
    }

    /**
     * Removed before each rebuild in queryServiceOnScuess, so the list carries a single sticky
     * decoration at a time.
     */
    PowerfulStickyDecoration decoration;

    /**
     * Builds a sticky decoration whose header view is inflated from item_group with the current
     * filter names, grouping rows by each row's flag and passing i as the header count. Taps on
     * the header's filter views are routed to the matching picker.
     */
    private void setDecoration(int i) {

        decoration = PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {


            @Override
            public View getGroupView(int position) {
                //这里取决于你 你的头部 view 是动态的还是 固定的
                View view = getLayoutInflater().inflate(
                        R.layout.item_group, null, false);
                TextView tvAddressList = view.findViewById(R.id.tv_address_list);
                tvAddressList.setText(areaName);
                TextView tvBankList = view.findViewById(R.id.tv_bank_list);
                tvBankList.setText(bankName);
                return view;
            }

            @Override
            public String getGroupName(int position) {
                // Positions past the end are clamped to the last row before the flag lookup.
                if (position >= list.size()) {
                    position = list.size() - 1;

                }
                return list.get(position).getFlag();
            }
        }).setHeaderCount(i).setOnClickListener(new OnGroupClickListener() {
            @Override
            public void onClick(int position, int viewId) {

                // The library reports only a view id, so its resource entry name is compared with
                // the two filter view names from item_group.
                String resourceEntryName = getResources().getResourceEntryName(viewId);
                if (resourceEntryName.equals("tv_bank_list")) {
                    //银行
                    showBankPop();
                } else if (resourceEntryName.equals("tv_address_list")) {
                    //地点
                    showAreaPop();

                }


            }
        }).build();
        recycleService.addItemDecoration(decoration);

    }

    /**
     * Checks only the GPS provider, so a device with network location alone counts as GPS off.
     */
    public boolean judgeGps() {
        //        获取位置管理器
        LocationManager locationManager = (LocationManager) getContext().getSystemService(getContext().LOCATION_SERVICE);
//        判断GPS是否正常启动
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    /**
     * Builds a C015 request from the current fields, sending empty distance and network filters
     * and a page size of 10. bankNo is encrypted with UnionEncrypt only when non-empty, so with
     * the all-banks entry bank_no is not set.
     */
    private void getService() {

        ServiceRequest request = new ServiceRequest();
        request.distance = "";
        request.network_id = "";
        request.network_type = "";
        request.longitude = lng;
        request.latitude = lat;
        request.area_no = areaNo;
        if (!TextUtils.isEmpty(bankNo)) {
            request.bank_no = UnionEncrypUtils.UnionEncrypt(bankNo);
        }
        request.page_no = String.valueOf(page);
        request.page_size = "10";
        request.trcode = Constant.C015;
        App.isAC30 = true;
        present.queryService(request);

    }

    boolean isFirst = true;

    @Override
    public void queryServiceOnFail(String error_msg) {
        // Undo the load-more increment; a failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        showToast(error_msg);
    }

    /**
     * Rebuilds the decoration when the nearby count changed or a rebuild was forced, then either
     * replaces the list on page 1 or appends on later pages.
     */
    @Override
    public void queryServiceOnScuess(ServicePotResponly arg0) {
        //判断附近网点的返回数量，重新修改标志位置
        if (arg0.getNear_list().size() != nearNum || isFirst) {
            nearNum = arg0.getNear_list().size();
            recycleService.removeItemDecoration(decoration);
            // Header count is nearNum when nearby points exist; otherwise 1 with GPS, covering the
            // placeholder row added below, and 0 without GPS, where no placeholder is added.
            // Example: GPS on, zero nearby and five general points gives rows [placeholder, five
            // points] and header count 1.
            if (nearNum != 0) {
                setDecoration(nearNum);
            } else {
                if (isHaveGps){
                    setDecoration(1);
                }else {
                    setDecoration(0);

                }

            }
            // Cleared here and set again by onResume, so only a count change or a resume forces
            // the next rebuild.
            isFirst = false;
        }
        if (list != null) {
            if (page == 1) {
                //根据当前的分页数据，获取最新的数据
                list.clear();
                // list now refers to the response's near list object, and the general rows and
                // placeholders are added into it.
                list = arg0.getNear_list();
                //附近网点没有数据且有gps时，增加一条空数据
                if (list.size() == 0&&isHaveGps) {
                    ServicePotResponly.ListBean listBean = new ServicePotResponly.ListBean();
                    listBean.setEmpty(true);
                    list.add(listBean);
                }
                list.addAll(arg0.getList());
                //网点数据为空时，也要增加一条数据
                if (arg0.getList().size() == 0) {
                    ServicePotResponly.ListBean listBean = new ServicePotResponly.ListBean();
                    listBean.setEmpty(true);
                    list.add(listBean);
                }
                adapter.setListbean(list);
                // Setting the adapter again rebinds every row, not just a change notification.
                recycleService.setAdapter(adapter);
                //这个列表总数据为空，就显示搜索无结果
                if (list.size()==0){
                    ll.setVisibility(View.VISIBLE);
                }else {
                    ll.setVisibility(View.GONE);

                }
            } else {
                //加载更多，追加数据
                list.addAll(arg0.list);
                adapter.setListbean(list);
                adapter.notifyDataSetChanged();
            }

        }


    }

    /**
     * Copies into the existing list, then puts an all-banks entry with empty code at index 0,
     * which getService reads as no bank filter.
     */
    @Override
    public void returnBankList(List<PionListBean.DataBean> bankList) {
        this.bankList.clear();
        this.bankList.addAll(bankList);
        PionListBean.DataBean dataBean = new PionListBean.DataBean();
        dataBean.setObj_name("全部银行");
        dataBean.setObj_no("");
        this.bankList.add(0, dataBean);
    }

    /**
     * Same pattern as the bank list: refill in place, then an all-areas entry with empty code at
     * index 0.
     */
    @Override
    public void getAreaListScuess(C013Resp response) {
        areaList.clear();
        areaList.addAll(response.getList());
        areaList.add(0, new C013Resp.ListBean("全部地区", ""));
    }

    /**
     * Sends the tapped row's bean to ServiceDetailActivity under "bean"; position indexes list
     * directly, so it must match the adapter's rows.
     */
    @Override
    public void ItemClick(int position) {
        if (list != null) {
            Intent intent = new Intent(getContext(), ServiceDetailActivity.class);
            intent.putExtra("bean", list.get(position));
            startActivity(intent);
        }

    }


    @OnClick(R.id.img_search)
    public void onViewClicked() {

        ServiceSearchActivity.start(getActivity());


    }

    /**
     * Shows a non-cancelable dialog whose positive button opens the system location settings with
     * request code 1315; on return, onResume checks GPS again.
     */
    @OnClick(R.id.btn_open_gps)
    public void toOpenGps() {
        //去打开定位设置页面
        AlertDialog dialog = new AlertDialog.Builder(getContext())// context表示当前的上下文
                .setTitle("需要定位权限")
                .setMessage("请到设置->Gps设置成高精确度")
                .setNegativeButton("取消", (di, i) -> di.dismiss())
                .setPositiveButton("去设置", (di, i) -> {
                    Intent myIntent = new Intent();
                    myIntent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(myIntent, 1315);
                    di.dismiss();

                })
                .setCancelable(false)
                .show();
        // Button colours are changed by reading AlertDialog's private mAlert controller and its
        // button fields by reflection, which works only after show() has created the buttons; if a
        // field is missing the exception is printed and the default colours stay.
        try {
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object alertController = mAlert.get(dialog);
            Field positive = alertController.getClass().getDeclaredField("mButtonPositive");
            positive.setAccessible(true);
            Button positiveButton = (Button) positive.get(alertController);
            positiveButton.setTextColor(Color.parseColor("#00A5FF"));
            Field negative = alertController.getClass().getDeclaredField("mButtonNegative");
            negative.setAccessible(true);
            Button negativeButton = (Button) negative.get(alertController);
            negativeButton.setTextColor(Color.parseColor("#00A5FF"));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles taps on the fragment's own filter views; taps on the decoration's header copy arrive
     * through setDecoration's click listener instead.
     */
    @OnClick({R.id.tv_address_list, R.id.tv_bank_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address_list:
                showAreaPop();
                break;
            case R.id.tv_bank_list:
                showBankPop();
                break;
        }
    }

    /**
     * Each pop-up is built on first use and reused later, so its adapter keeps the last selection.
     */
    private MyPopupwindow popWindowBank;
    private MyPopupwindow popWindowArea;

    /**
     * First call inflates pop_select_bank at full screen width and screen height minus 30 px, and
     * wires selection, Save and Cancel; later calls only show it again.
     */
    public void showBankPop() {

        // 利用layoutInflater获得View
        if (popWindowBank != null) {
            //显示PopupWindow
            popWindowBank.showAtLocation(recycleService.getRootView(), Gravity.BOTTOM, 0, 0);
            return;
        }
        View view = View.inflate(getContext(), R.layout.pop_select_bank, null);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels - 30;
        popWindowBank = new MyPopupwindow(view, width, height);

        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnSave = view.findViewById(R.id.btn_save);
        RecyclerView recycleView = view.findViewById(R.id.recycle);
        final SelectBankAdapter adapter = new SelectBankAdapter(bankList);
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A tap only marks the selection; filters change only when Save is pressed.
                adapter.setSelectIndex(i);
            }
        });
        // Tapping the pop-up's root view itself dismisses it without saving.
        view.setOnClickListener((v) -> popWindowBank.dismiss());

        btnSave.setOnClickListener((v) -> {
            //拿到选中的银行类型
            PionListBean.DataBean dataBean = bankList.get(adapter.getSelectIndex());
            bankName = dataBean.getObj_name();
            bankNo = dataBean.getObj_no();
            // Header text is updated before the fetch, and page goes back to 1 so the filtered
            // result replaces the list.
            setNewDeciration();
            page = 1;
            getService();
            popWindowBank.dismiss();
        });

        btnCancel.setOnClickListener(v -> popWindowBank.dismiss());
        popWindowBank.setFocusable(true);
        popWindowBank.setOutsideTouchable(false);

        // ARGB 0x30000000 is black at low alpha, giving a light translucent backdrop.
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindowBank.setBackgroundDrawable(dw);
        //显示PopupWindow
        popWindowBank.showAtLocation(recycleService.getRootView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Same flow as showBankPop, over areaList with SelectAreadapter and the same pop_select_bank
     * layout, but at full screen height.
     */
    public void showAreaPop() {
        // 利用layoutInflater获得View
        if (popWindowArea != null) {
            //显示PopupWindow
            popWindowArea.showAtLocation(recycleService.getRootView(), Gravity.BOTTOM, 0, 0);
            return;
        }
        View view = View.inflate(getContext(), R.layout.pop_select_bank, null);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        popWindowArea = new MyPopupwindow(view, width, height);

        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnSave = view.findViewById(R.id.btn_save);
        RecyclerView recycleView = view.findViewById(R.id.recycle);
        final SelectAreadapter adapter = new SelectAreadapter(areaList);
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                adapter.setSelectIndex(i);
            }
        });
        view.setOnClickListener((v) -> popWindowArea.dismiss());

        btnSave.setOnClickListener((v) -> {
            //拿到选择的地区
            C013Resp.ListBean dataBean = areaList.get(adapter.getSelectIndex());
            areaName = dataBean.getCode_name();
            areaNo = dataBean.getCode_value();
            setNewDeciration();
            page = 1;
            getService();
            popWindowArea.dismiss();
        });

        btnCancel.setOnClickListener((v) -> {

            popWindowArea.dismiss();
        });
        popWindowArea.setFocusable(true);
        popWindowArea.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindowArea.setBackgroundDrawable(dw);
        //显示PopupWindow
        popWindowArea.showAtLocation(recycleService.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Updates both the real filter TextViews and the sticky header drawing. decoration is null
     * until the first successful response, so the header redraw is skipped before then.
     */
    public void setNewDeciration() {
        // A fresh item_group view with the current names is handed to notifyRedraw for header
        // position 0.
        View view = getLayoutInflater().inflate(
                R.layout.item_group, null, false);
        TextView tvAddressList = view.findViewById(R.id.tv_address_list);
        tvAddressList.setText(areaName);
        this.tvAddressList.setText(areaName);
        TextView tvBankList = view.findViewById(R.id.tv_bank_list);
        tvBankList.setText(bankName);
        this.tvBankList.setText(bankName);
        if (decoration != null) {
            decoration.notifyRedraw(recycleService, view, 0);
        }
        // Rows are refreshed too, so the list redraws along with its header.
        adapter.notifyDataSetChanged();
    }
}
