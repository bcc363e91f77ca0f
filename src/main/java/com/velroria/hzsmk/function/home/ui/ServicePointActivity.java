/*
 * Shows a paged list of service points filtered by area and bank, fetched through ServicePresent
 * together with the device coordinates. init wires the toolbar, adapter, pull-to-refresh and
 * load-more, asks for the area and bank lists, and when GPS is on checks the coarse location
 * permission and starts a location fix. onResume handles GPS being off by setting the coordinates
 * to "0" and fetching at once. Every fetch goes through getService, which reads the shared fields
 * page, lat, lng, areaNo and bankNo, and results come back in queryServiceOnScuess or
 * queryServiceOnFail. The first nearNum rows are nearby points, and a sticky header decoration
 * showing the current filter names is rebuilt whenever that count changes.
 */
package com.velroria.hzsmk.function.home.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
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

import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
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
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ServicePointActivity extends BaseActivity implements ServiceView, ServiceAdapter.ClickCallBack {
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.recycle_service)
    MyRecyclerView recycleService;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rl_no_gps)
    RelativeLayout rlNoGps;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_address_list)
    TextView tvAddressList;
    @BindView(R.id.tv_bank_list)
    TextView tvBankList;
    @BindView(R.id.ll)
    LinearLayout ll;

    ServiceAdapter adapter;//适配器
    /**
     * Sent as page_no. It is reset to 1 whenever a refresh, filter change or GPS change starts a
     * new list, and load-more advances it.
     */
    int page = 1;//当前页数
    List<ServicePotResponly.ListBean> list = new ArrayList<>();//存放列表数据
    /**
     * Both coordinates start at "0" and are set back to "0" when GPS is off or location fails, so
     * every request still carries a value.
     */
    private String lat = "0";//纬度lat[string]= [是]:纬度
    private String lng = "0";//经度lng[string]= [是]:经度

    private MyPopupwindow popWindowBank;//选择popwindow
    List<PionListBean.DataBean> bankList = new ArrayList<>();//银行列表
    List<C013Resp.ListBean> areaList = new ArrayList<>();// 地区列表
    /**
     * An empty bankNo means no bank filter, because getService sets bank_no only when this is
     * non-empty; areaNo is sent as it is, empty meaning all areas.
     */
    private String bankNo = "";//银行编号
    private String areaNo = "";//地区编号
    private String bankName = "全部银行";//银行名称
    private String areaName = "全部地区";//地区名称
    /**
     * Also serves as the decoration's header count and as the limit for the scroll listener that
     * shows or hides tvDistance.
     */
    private int nearNum = 0;//附近网点的个数
    ServicePresent present;
    /**
     * Set to false when onResume finds GPS off, so that a later resume with GPS on restarts
     * location. It also decides whether an empty nearby section gets a placeholder row.
     */
    private boolean isHaveGps = true;//是否具有定位

    /**
     * Removed and rebuilt in queryServiceOnScuess when the nearby count changes; setNewDeciration
     * only redraws it.
     */
    PowerfulStickyDecoration decoration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_point;
    }

    @Override
    protected void init() {
        toolBar.setTitle("服务网点");
        toolBar.setRightImg(R.mipmap.icon_sous);
        toolBar.setRightIvClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//跳转至查询页面
                ServiceSearchActivity.start(mContext);
            }
        });
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);
        adapter = new ServiceAdapter(list, this);
        recycleService.setAdapter(adapter);
        // The presenter must exist before the two list requests. Their answers fill areaList and
        // bankList through getAreaListScuess and returnBankList, and the pickers read those lists.
        present = new ServicePresent(mContext, this);
        present.getAreaList();
        present.getBankList();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycleService.setLayoutManager(manager);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices tvDistance
        // keeps whatever visibility it had.
        if (Build.VERSION.SDK_INT >= 23) {
            recycleService.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Example: with nearNum 3, first visible position 3 keeps tvDistance shown and
                // position 4 hides it.
                if (manager.findFirstVisibleItemPosition() <= nearNum) {
                    tvDistance.setVisibility(View.VISIBLE);
                } else {
                    tvDistance.setVisibility(View.GONE);
                }
            });
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after 2000 ms whatever the request's outcome; the
                // list itself changes only when the response arrives.
                refreshLayout.finishRefresh(2000);
                page = 1;
                if (list != null) {
                    getService();
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore(2000);
                // The page is advanced before the request, and a failed request moves it back.
                page++;
                getService();
            }
        });

        String[] strPer = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
        // With GPS off nothing is fetched here; the GPS-off branch of onResume does the fetch with
        // "0" coordinates.
        if (judgeGps()) {//判断是否打开了gps
            PermissionsUtils.IPermissionsResult iPermissionsResult = new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {

                    startLocation();

                }

                @Override
                public void forbitPermissons() {
                    // Without permission the list is still fetched, using whatever lat and lng
                    // currently hold.
                    ToastUtils.showLong("您已禁止调用定位权限，如需要使用请前往手机设置");
                    getService();
                }

            };
            PermissionsUtils.getInstance().chekPermissions(mContext, strPer, iPermissionsResult);
        }

    }

    /**
     * 开始定位
     **/
    private void startLocation() {
        // Both callbacks end in getService, so each location attempt leads to exactly one fetch.
        // The failure path resets the coordinates so an earlier fix is not reused.
        new BaiduLocationUtils(ServicePointActivity.this.mContext, new BaiduLoactionCallBack() {
            @Override
            public void locationOnScuess(double latitude, double longitude) {
                lat = latitude + "";
                lng = longitude + "";
                getService();
            }

            @Override
            public void locationOnFailure(String errorcode) {//定位失败时经纬度置为0
                lat = "0";
                lng = "0";
                getService();
                ToastUtils.showLong("定位失败");
            }
        });
    }

    /**
     * Forces queryServiceOnScuess to rebuild the decoration on the first response after each
     * onResume, even when the nearby count has not changed.
     */
    boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        isFirst = true;
        // With GPS on, onResume sends no request itself. The fetch comes from the location path
        // started in init, or started here once GPS has been turned on after being off.
        if (!judgeGps()) {
            // GPS off: restart from page 1 with "0" coordinates and show the no-GPS bar. Setting
            // isHaveGps to false lets a later resume with GPS on start location again.
            page = 1;
            isHaveGps = false;
            rlNoGps.setVisibility(View.VISIBLE);
            lat = "0";
            lng = "0";
            getService();
        } else {
            if (!isHaveGps) {
                page = 1;
                startLocation();
            }
            isHaveGps = true;
            rlNoGps.setVisibility(View.GONE);
        }

    }

    /**
     * i is passed as the header count. It is nearNum, or 1 when GPS is on but there are no nearby
     * points, which matches the placeholder row queryServiceOnScuess inserts in that case.
     */
    private void setDecoration(int i) {
        decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public View getGroupView(int position) {//悬浮栏区域的View,填入当前筛选条件
                        // Each call inflates a new view carrying the current areaName and
                        // bankName, so filter changes appear once the decoration redraws.
                        View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
                        TextView tvAddress = view.findViewById(R.id.tv_address_list);
                        tvAddress.setText(areaName);
                        TextView tvBank = view.findViewById(R.id.tv_bank_list);
                        tvBank.setText(bankName);
                        return view;
                    }

                    @Override
                    public String getGroupName(int position) {//返回该位置所属的分组名称
                        // Clamps the position to the last row; for a list of 5, position 7 reads
                        // index 4.
                        int val = position >= list.size() ? list.size() - 1 : position;
                        return list.get(val).getFlag();
                    }
                })
                .setHeaderCount(i)
                .setOnClickListener(new OnGroupClickListener() {
                    @Override
                    public void onClick(int position, int id) {
                        // Clicks are matched by the resource entry name of the clicked child's id,
                        // and they open the same pickers as the bar above the list.
                        String res = getResources().getResourceEntryName(id);
                        if (res.equals("tv_bank_list")) {// 点击了悬浮栏中的筛选项
                            showBankPop();
                        } else if (res.equals("tv_address_list")) {
                            showAreaPop();
                        }
                    }
                })
                .build();
        recycleService.addItemDecoration(decoration);
    }

    /**
     * 判断gps是否打开
     **/
    public boolean judgeGps() {
        LocationManager locationManager
                = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 获取服务网点
     **/
    private void getService() {
        // Builds a C015 request from the shared fields with a fixed page size of "10". distance,
        // network_id and network_type are always sent empty.
        ServiceRequest request = new ServiceRequest();
        request.distance = "";
        request.network_id = "";
        request.network_type = "";
        request.longitude = lng;
        request.latitude = lat;
        request.area_no = areaNo;
        if(!TextUtils.isEmpty(bankNo)){
            // Left unset for the "全部银行" entry, whose number is empty.
            request.bank_no = UnionEncrypUtils.UnionEncrypt(bankNo);
        }
        request.page_no = String.valueOf(page);
        request.page_size = "10";
        request.trcode = Constant.C015;
        App.isAC30=true;
        present.queryService(request);
    }

    @Override
    public void queryServiceOnFail(String desc) {
        // Only a load-more page is rolled back. Example: page 3 fails and becomes 2, so the next
        // load-more asks for 3 again; page 1 stays 1.
        if (page > 1) {
            page--;
        }
        showToast(desc);
    }

    @Override
    public void queryServiceOnScuess(ServicePotResponly servicePotResponly) {
        if (servicePotResponly.getNear_list().size() != nearNum || isFirst) {//附近网点的数量发生了变化或者是第一次请求
            nearNum = servicePotResponly.getNear_list().size();
            // The old decoration is removed before a new one is added, so only one header
            // decoration is attached at a time.
            recycleService.removeItemDecoration(decoration);
            // Example: GPS on and no nearby points gives setDecoration(1) for the placeholder row;
            // GPS off with none gives 0.
            if (nearNum == 0 && isHaveGps) {
                setDecoration(1);
            } else {
                setDecoration(nearNum);
            }
            isFirst = false;
        }

        if (list != null) {

            if (page == 1) {//刷新
                list.clear();
                // On page 1 the list becomes the nearby list, followed by the regular list.
                // Example: GPS on with no nearby and no regular points gives two placeholder rows;
                // with GPS off it gives one.
                list = servicePotResponly.getNear_list();
                if (list.size() == 0 && isHaveGps) {
                    ServicePotResponly.ListBean listBean = new ServicePotResponly.ListBean();
                    listBean.setEmpty(true);
                    list.add(listBean);
                }
                list.addAll(servicePotResponly.getList());
                if (servicePotResponly.getList().size() == 0) {
                    ServicePotResponly.ListBean listBean = new ServicePotResponly.ListBean();
                    listBean.setEmpty(true);
                    list.add(listBean);
                }
                adapter.setListbean(list);
                // Setting the adapter again makes the RecyclerView rebind every row after the list
                // reference was replaced.
                recycleService.setAdapter(adapter);
                if (list.size() == 0) {
                    ll.setVisibility(View.VISIBLE);
                } else {
                    ll.setVisibility(View.GONE);
                }
            } else {//加载更多
                // Only the regular list is appended on later pages; their nearby list is not used.
                list.addAll(servicePotResponly.list);
                adapter.setListbean(list);
                adapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void returnBankList(List<PionListBean.DataBean> beans) {
        // The server list is copied into the field's list. "全部银行" with an empty number is put at
        // index 0, and selecting it clears the bank filter.
        bankList.clear();
        bankList.addAll(beans);
        PionListBean.DataBean dataBean = new PionListBean.DataBean();// 设置全部银行数据
        dataBean.setObj_name("全部银行");
        dataBean.setObj_no("");
        bankList.add(0, dataBean);
    }

    @Override
    public void getAreaListScuess(C013Resp c013Resp) {
        // Same pattern as returnBankList: "全部地区" with an empty code goes first, so choosing it
        // sends an empty area_no.
        areaList.clear();
        areaList.addAll(c013Resp.getList());
        areaList.add(0, new C013Resp.ListBean("全部地区", ""));

    }

    @Override
    public void ItemClick(int position) {
        // position indexes the combined list, placeholder rows included. The detail screen gets
        // that bean plus the "bank" flag set to true.
        if (list != null) {
            Intent intent = new Intent(mContext, ServiceDetailActivity.class);
            intent.putExtra("bean", list.get(position));
            intent.putExtra("bank", true);
            startActivity(intent);
        }
    }

    @OnClick({R.id.tv_address_list, R.id.tv_bank_list, R.id.btn_open_gps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address_list:
                showAreaPop();
                break;
            case R.id.tv_bank_list:
                showBankPop();
                break;
            case R.id.btn_open_gps:
                openGps();
                break;
        }
    }

    /**
     * 打开gps
     **/
    private void openGps() {
        // "去设置" opens the system location settings. When the user returns, onResume checks GPS
        // again and refetches.
        AlertDialog alertDialog1 = new AlertDialog.Builder(mContext)
                .setTitle("需要定位权限")//标题
                .setMessage("请到设置->Gps设置成高精确度")//内容
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {//左边
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {//右边
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 1315);
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)//注意：此代码为设置物理返回键不dismiss对话框代码
                .show();
        // Reads the dialog's internal mAlert object and its positive and negative Button fields to
        // recolor both buttons. If either field is missing, the exception is printed and the
        // dialog keeps its default colors.
        try {
            Field field = alertDialog1.getClass().getDeclaredField("mAlert");
            field.setAccessible(true);
            //获得mAlert变量的值
            Object obj = field.get(alertDialog1);
            field = obj.getClass().getDeclaredField("mButtonPositive");
            field.setAccessible(true);
            //修改mButtonPositive变量的值
            Button button = (Button) field.get(obj);
            button.setTextColor(Color.parseColor("#00A5FF"));
            field = obj.getClass().getDeclaredField("mButtonNegative");
            field.setAccessible(true);
            Button button1 = (Button) field.get(obj);
            button1.setTextColor(Color.parseColor("#00A5FF"));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示银行列表
     **/
    public void showBankPop() {
        // The popup is built once and reused, so its adapter keeps its reference to bankList and
        // the last selection it holds.
        if (popWindowBank != null) {
            popWindowBank.showAtLocation(recycleService.getRootView(), Gravity.BOTTOM, 0, 0);
            return;
        }
        final View view = View.inflate(mContext, R.layout.pop_select_bank, null);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int m = 30;
        // Height is the screen height minus 30 pixels, for example 1920 becomes 1890; the area
        // popup uses the full height.
        int screenHeight = getResources().getDisplayMetrics().heightPixels - m;
        popWindowBank = new MyPopupwindow(view, screenWidth, screenHeight);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnSave = view.findViewById(R.id.btn_save);
        RecyclerView recyclerView = view.findViewById(R.id.recycle);
        SelectBankAdapter adapter = new SelectBankAdapter(bankList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener((adapterBase, view1, i) -> {
            adapter.setSelectIndex(i);
        });
        // A click that lands on the popup's root view, outside its child controls, dismisses it
        // without applying anything.
        view.setOnClickListener(v -> {
            popWindowBank.dismiss();
        });
        btnSave.setOnClickListener(v -> {
            // Saving applies the selected entry (index 0 clears the filter), updates both header
            // texts and restarts the list from page 1.
            PionListBean.DataBean dataBean = bankList.get(adapter.getSelectIndex());
            bankName = dataBean.getObj_name();
            bankNo = dataBean.getObj_no();
            setNewDeciration();
            page = 1;
            getService();
            popWindowBank.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            popWindowBank.dismiss();
        });
        popWindowBank.setFocusable(true);
        popWindowBank.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindowBank.setBackgroundDrawable(dw);
        popWindowBank.showAtLocation(recycleService.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    private MyPopupwindow popWindowArea;

    /**
     * 显示地区列表
     **/
    public void showAreaPop() {
        if (popWindowArea != null) {
            popWindowArea.showAtLocation(recycleService.getRootView(), Gravity.BOTTOM, 0, 0);
            return;
        }
        final View view = View.inflate(mContext, R.layout.pop_select_bank, null);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        popWindowArea = new MyPopupwindow(view, screenWidth, screenHeight);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnSave = view.findViewById(R.id.btn_save);
        RecyclerView recyclerView = view.findViewById(R.id.recycle);
        // Mirrors showBankPop, using areaList and the code name and value of each entry.
        SelectAreadapter adapter1 = new SelectAreadapter(areaList);
        recyclerView.setAdapter(adapter1);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter1.setOnItemClickListener((adapterBase, view1, i) -> {
            adapter1.setSelectIndex(i);
        });
        view.setOnClickListener(v -> {
            popWindowArea.dismiss();
        });
        btnSave.setOnClickListener(v -> {
            C013Resp.ListBean dataBean = areaList.get(adapter1.getSelectIndex());
            areaName = dataBean.getCode_name();
            areaNo = dataBean.getCode_value();
            setNewDeciration();
            page = 1;
            getService();
            popWindowArea.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            popWindowArea.dismiss();
        });
        popWindowArea.setFocusable(true);
        popWindowArea.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindowArea.setBackgroundDrawable(dw);
        popWindowArea.showAtLocation(recycleService.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public void setNewDeciration() {
        // Writes the filter names both to the bar above the list and to a new header view. The
        // decoration is then asked to redraw with that view at position 0, followed by a full
        // adapter refresh.
        View view = getLayoutInflater().inflate(R.layout.item_group, null, false);
        TextView tvAddress = view.findViewById(R.id.tv_address_list);
        tvAddress.setText(areaName);
        tvAddressList.setText(areaName);
        TextView tvBank = view.findViewById(R.id.tv_bank_list);
        tvBank.setText(bankName);
        tvBankList.setText(bankName);
        if (decoration != null) {
            decoration.notifyRedraw(recycleService, view, 0);
        }
        adapter.notifyDataSetChanged();
    }
}
