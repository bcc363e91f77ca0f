/*
 * Lets the user pick a service point from a paged list. Points near the user come first, the rest
 * follow, and the list can be filtered by area and bank or searched by name in a separate overlay
 * list. Filters live in fields that buildRequest reads, so each area or bank change reloads from
 * page 1, and onResume refreshes the location and reloads too. Area and bank choices arrive once
 * from the presenter into lists the popups share. A tap marks the row in both adapters, and
 * selectToReturn returns the marked point with RESULT_OK.
 */
package com.velroria.hzsmk.function.card;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.intcreator.commmon.android.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.adapter.PiontAdapter;
import com.velroria.hzsmk.function.card.bean.PionListBean;
import com.velroria.hzsmk.function.card.presenter.PiontListPresenter;
import com.velroria.hzsmk.function.card.view.PiontListView;
import com.velroria.hzsmk.function.home.adapter.SelectAreadapter;
import com.velroria.hzsmk.function.home.adapter.SelectBankAdapter;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.function.home.bean.ServiceRequest;
import com.velroria.hzsmk.function.parking.bean.C013Resp;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.MyPopupwindow;
import com.velroria.hzsmk.wedget.MyRecyclerView;
import com.velroria.hzsmk.wedget.ToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择自取网点
 * 按地区和银行筛选，按离当前位置的距离排序，也可按网点名称搜索；选中后把网点以 "piont" 返回给调用方。
 * 补换卡时调用方传入 bank_no/bank_name，只能选择该银行的网点。
 */
public class PiontListActivity extends BaseActivity implements PiontListView {
    ToolBar toolBar;
    TextView tvDistance;
    RelativeLayout rlNoGps;
    MyRecyclerView recycle;
    SmartRefreshLayout srf;
    TextView tvAddressList;
    TextView tvBankList;
    LinearLayout ll;
    EditText etSearch;
    TextView tvCancel;
    TextView tvNum;
    RecyclerView recyclerSearch;
    SmartRefreshLayout srfSearch;
    LinearLayout lySearch;

    PiontListPresenter presenter;
    PiontListPresenter searchPresenter;
    PiontAdapter adapter;
    PiontAdapter searchAdapter;
    List<ServicePotResponly.ListBean> list = new ArrayList<>();//网点列表
    List<ServicePotResponly.ListBean> searchList = new ArrayList<>();//搜索结果
    List<PionListBean.DataBean> bankList = new ArrayList<>();//银行列表
    List<C013Resp.ListBean> areaList = new ArrayList<>();//地区列表
    ServicePotResponly.ListBean selectBean;//选中的网点

    /**
     * Last requested page of the main list; returnFail steps it back after a failed load-more.
     */
    int page = 1;
    int searchPage = 1;
    private String searchName = "";
    /**
     * Counts the leading near_list rows in list, so positions below nearNum belong to the near
     * section.
     */
    private int nearNum = 0;//附近网点的个数
    /**
     * Sent as latitude and longitude; "0" stands for no position, as when GPS is off.
     */
    private String lat = "0";
    private String lng = "0";

    private String certNo;
    private String name;
    private String participatingLandId;
    /**
     * Stays null unless the caller passed near_with_bank; only then does buildRequest send it.
     */
    private String nearWithBank;
    private boolean isBankLimited = false;//补换卡只能选原银行
    private String bankNo = "";
    /**
     * Labels shown at start; they match the first entries that returnBankList and
     * getAreaListScuess insert, whose empty codes mean no filter.
     */
    private String bankName = "全部银行";
    private String areaNo = "";
    private String areaName = "全部地区";

    /**
     * Each popup is built on first use and then reused, so its adapter keeps the last highlighted
     * row.
     */
    private MyPopupwindow popWindowBank;
    private MyPopupwindow popWindowArea;

    @Override
    protected int getLayoutId() {
        return R.layout.act_piont_list;
    }

    /**
     * Wires both lists, refresh, search and the two presenters; the first point list is requested
     * from onResume, not here.
     */
    @Override
    protected void init() {
        toolBar.setTitle("选择网点");
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);

        Intent intent = getIntent();
        certNo = intent.getStringExtra("cert_no");
        name = intent.getStringExtra("name");
        participatingLandId = intent.getStringExtra("participatingLandId");
        // The int extra is turned into text, so a passed 1 is sent as "1".
        if (intent.hasExtra("near_with_bank")) {
            nearWithBank = String.valueOf(intent.getIntExtra("near_with_bank", 0));
        }
        // A non-empty bank_no locks the bank filter: the bank list is never fetched and tapping
        // the bank label only shows a toast.
        if (!TextUtils.isEmpty(intent.getStringExtra("bank_no"))) {
            isBankLimited = true;
            bankNo = intent.getStringExtra("bank_no");
            bankName = intent.getStringExtra("bank_name");
        }
        tvAddressList.setText(areaName);
        tvBankList.setText(bankName);

        adapter = new PiontAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener((adapterBase, view, i) -> select(list.get(i)));
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The label belongs to the near section only.
                tvDistance.setVisibility(nearNum > 0 && manager.findFirstVisibleItemPosition() < nearNum
                        ? View.VISIBLE : View.GONE);
            }
        });

        searchAdapter = new PiontAdapter(searchList);
        recyclerSearch.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapterBase, view, i) -> select(searchList.get(i)));

        srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from the first page; queryServiceOnScuess then
                // rebuilds the list.
                page = 1;
                getService();
            }
        });
        srf.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request; returnFail lowers it again, so a retry
                // asks for the same page.
                page++;
                getService();
            }
        });
        // The search list has no pull-to-refresh, and load-more stays off until showSearchResult
        // sees more pages.
        srfSearch.setEnableRefresh(false);
        srfSearch.setEnableLoadmore(false);
        srfSearch.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                searchPage++;
                search();
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter counts only on key down, so one press starts a single search, just
            // like the keyboard's search action.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                startSearch();
                return true;
            }
            return false;
        });
        // The search overlay stays hidden until startSearch opens it.
        lySearch.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);

        presenter = new PiontListPresenter(this, mContext);
        // Searches answer through their own presenter, so a list reload in flight cannot take
        // their answer.
        searchPresenter = new PiontListPresenter(new PiontListView() {
            @Override
            public void queryServiceOnScuess(ServicePotResponly responly) {
                showSearchResult(responly);
            }

            @Override
            public void getAreaListScuess(C013Resp c013Resp) {
            }

            @Override
            public void returnFail(String msg) {
                finishLoad(srfSearch);
                if (searchPage > 1) {
                    searchPage--;
                }
                showToast(msg);
            }

            @Override
            public void returnBankList(List<PionListBean.DataBean> dataBeans) {
            }
        }, mContext);
        presenter.getAreaList();
        if (!isBankLimited) {
            // Without a cert_no an empty string is passed.
            presenter.getBankList(certNo == null ? "" : certNo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the location settings re-checks GPS and reloads from page 1.
        if (judgeGps()) {
            rlNoGps.setVisibility(View.GONE);
            // A longitude of 0 means App holds no fix yet, so lat and lng keep their earlier
            // values.
            if (App.getsInstance().getLongitude != 0) {
                lat = String.valueOf(App.getsInstance().getLatitude);
                lng = String.valueOf(App.getsInstance().getLongitude);
            }
        } else {
            rlNoGps.setVisibility(View.VISIBLE);
            // With GPS off, the next request goes out without a position.
            lat = "0";
            lng = "0";
        }
        page = 1;
        getService();
    }

    /**
     * 判断gps是否打开
     */
    public boolean judgeGps() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts; a missing location service also reads as off.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 网点查询请求，筛选条件与搜索共用
     */
    private ServiceRequest buildRequest(int pageNo) {
        ServiceRequest request = new ServiceRequest();
        request.trcode = Constant.C015;
        // These criteria go out as empty strings on every request, whether for the list or for a
        // search.
        request.distance = "";
        request.network_id = "";
        request.network_type = "";
        request.latitude = lat;
        request.longitude = lng;
        request.area_no = areaNo;
        request.whole_no = participatingLandId;
        request.name = name;
        // Encrypted only when present; otherwise buildRequest leaves cert_no unset.
        if (!TextUtils.isEmpty(certNo)) {
            request.cert_no = UnionEncrypUtils.UnionEncrypt(certNo);
        }
        // With 全部银行 chosen bankNo is "", so no bank_no is sent and all banks are listed.
        if (!TextUtils.isEmpty(bankNo)) {
            request.bank_no = UnionEncrypUtils.UnionEncrypt(bankNo);
        }
        if (nearWithBank != null) {
            request.setNear_with_bank(nearWithBank);
        }
        request.page_no = String.valueOf(pageNo);
        // Pages of 10 rows for both the list and the search.
        request.page_size = "10";
        return request;
    }

    /**
     * 获取网点列表
     */
    private void getService() {
        ServiceRequest request = buildRequest(page);
        // The main list sends an empty name, so only search() filters by name.
        request.network_name = "";
        presenter.queryService(request);
    }

    private void startSearch() {
        // Trimmed first, so a key of only spaces gets the toast and no request.
        String key = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            showToast("请输入网点名称");
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        // The key is kept apart from the text field, so load-more pages search the same key even
        // if the field is edited.
        searchName = key;
        searchPage = 1;
        lySearch.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        search();
    }

    /**
     * 按名称搜索网点
     */
    private void search() {
        ServiceRequest request = buildRequest(searchPage);
        request.network_name = searchName;
        searchPresenter.queryService(request);
    }

    private void select(ServicePotResponly.ListBean bean) {
        // Placeholder rows sent by the server cannot be chosen.
        if (bean == null || bean.isEmpty()) {
            return;
        }
        selectBean = bean;
        // Both adapters get the id, so the highlight agrees whichever list the row was tapped in.
        adapter.setSelectId(bean.getBrch_id());
        searchAdapter.setSelectId(bean.getBrch_id());
    }

    @Override
    public void queryServiceOnScuess(ServicePotResponly responly) {
        finishLoad(srf);
        // Result "0" means success; any other result shows msg, leaves the list as it was and does
        // not step page back.
        if (!"0".equals(responly.getResult())) {
            showToast(responly.getMsg());
            return;
        }
        // A missing list is treated as empty.
        List<ServicePotResponly.ListBean> points = responly.getList() == null
                ? new ArrayList<>() : responly.getList();
        // With 2 near rows and 8 others, nearNum becomes 2 and list holds 10 rows, positions 0 and
        // 1 forming the near section.
        if (page == 1) {
            list.clear();
            List<ServicePotResponly.ListBean> near = responly.getNear_list();
            if (near != null) {
                list.addAll(near);
            }
            nearNum = list.size();
            list.addAll(points);
            adapter.notifyDataSetChanged();
            // ll is shown only when the first page brings no rows at all.
            ll.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            tvDistance.setVisibility(nearNum > 0 ? View.VISIBLE : View.GONE);
        } else {
            // Later pages append only list; near_list is read on page 1 alone.
            list.addAll(points);
            adapter.notifyDataSetChanged();
        }
        // With page_no 2 of total_page 3 load-more stays on; at 3 of 3 it turns off.
        srf.setEnableLoadmore(responly.getPage_no() < responly.total_page);
    }

    private void showSearchResult(ServicePotResponly responly) {
        finishLoad(srfSearch);
        if (!"0".equals(responly.getResult())) {
            showToast(responly.getMsg());
            return;
        }
        if (searchPage == 1) {
            // A new search clears the old results; later pages only append.
            searchList.clear();
            // Matches near the user come in near_list, the others in list.
            if (responly.getNear_list() != null) {
                searchList.addAll(responly.getNear_list());
            }
        }
        if (responly.getList() != null) {
            searchList.addAll(responly.getList());
        }
        searchAdapter.notifyDataSetChanged();
        // The count includes near matches, so 2 near plus 10 others reads 共找到12个网点.
        tvNum.setText("共找到" + searchList.size() + "个网点");
        srfSearch.setEnableLoadmore(responly.getPage_no() < responly.total_page);
    }

    @Override
    public void getAreaListScuess(C013Resp c013Resp) {
        // The list is filled in place, so a popup built before the answer sees it too.
        areaList.clear();
        // Inserted first with an empty code, so choosing it clears the area filter.
        areaList.add(new C013Resp.ListBean("全部地区", ""));
        if (c013Resp.getList() != null) {
            areaList.addAll(c013Resp.getList());
        }
    }

    @Override
    public void returnFail(String msg) {
        finishLoad(srf);
        // A failed load of page 3 sets page back to 2, so the next load-more asks for 3 again; a
        // failed page 1 stays 1.
        if (page > 1) {
            page--;
        }
        showToast(msg);
    }

    @Override
    public void returnBankList(List<PionListBean.DataBean> dataBeans) {
        // Put first with an empty obj_no, so choosing it clears bankNo and with it the bank
        // filter.
        PionListBean.DataBean dataBean = new PionListBean.DataBean();
        dataBean.setObj_name("全部银行");
        dataBean.setObj_no("");
        bankList.clear();
        bankList.add(dataBean);
        if (dataBeans != null) {
            bankList.addAll(dataBeans);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address_list:
                showAreaPop();
                break;
            case R.id.tv_bank_list:
                if (isBankLimited) {
                    showToast("只能选择" + bankName + "的网点");
                    return;
                }
                showBankPop();
                break;
            case R.id.tv_cancel:
                // Clears all search state; the main list and any row marked from search stay as
                // they are.
                etSearch.setText("");
                searchName = "";
                searchList.clear();
                searchAdapter.notifyDataSetChanged();
                tvNum.setText("");
                lySearch.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(this);
                break;
        }
    }

    /**
     * 打开gps
     */
    public void onViewClicked() {
        // A dialog that cannot be cancelled and leads to the system location settings; onResume
        // re-checks GPS on return.
        new AlertDialog.Builder(mContext)
                .setTitle("需要定位权限")
                .setMessage("请到设置->Gps设置成高精确度")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 返回选中的网点
     */
    public void selectToReturn() {
        // Nothing is returned until a row has been marked.
        if (selectBean == null) {
            showToast("请选择网点");
            return;
        }
        Intent intent = new Intent();
        // The cast needs ServicePotResponly.ListBean to implement Serializable, or it throws here.
        intent.putExtra("piont", (Serializable) selectBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 显示地区列表
     */
    public void showAreaPop() {
        // A popup already built is shown again as it is, with its last highlighted row.
        if (popWindowArea != null) {
            popWindowArea.showAtLocation(recycle.getRootView(), Gravity.BOTTOM, 0, 0);
            return;
        }
        View view = View.inflate(mContext, R.layout.pop_select_bank, null);
        // The popup fills the screen, so a tap on its background reaches the root view's dismiss
        // listener.
        popWindowArea = new MyPopupwindow(view, getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnSave = view.findViewById(R.id.btn_save);
        RecyclerView recyclerView = view.findViewById(R.id.recycle);
        SelectAreadapter areaAdapter = new SelectAreadapter(areaList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener((adapterBase, view1, i) -> areaAdapter.setSelectIndex(i));
        view.setOnClickListener(v -> popWindowArea.dismiss());
        btnSave.setOnClickListener(v -> {
            int index = areaAdapter.getSelectIndex();
            // An index outside the list closes the popup without touching the filter or reloading.
            if (index >= 0 && index < areaList.size()) {
                C013Resp.ListBean bean = areaList.get(index);
                areaName = bean.getCode_name();
                areaNo = bean.getCode_value();
                tvAddressList.setText(areaName);
                page = 1;
                getService();
            }
            popWindowArea.dismiss();
        });
        btnCancel.setOnClickListener(v -> popWindowArea.dismiss());
        popWindowArea.setFocusable(true);
        popWindowArea.setOutsideTouchable(false);
        // A translucent black backdrop dims the screen behind the list.
        popWindowArea.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popWindowArea.showAtLocation(recycle.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示银行列表
     */
    public void showBankPop() {
        // Works like showAreaPop over bankList; onViewClicked opens it only when the bank is not
        // locked.
        if (popWindowBank != null) {
            popWindowBank.showAtLocation(recycle.getRootView(), Gravity.BOTTOM, 0, 0);
            return;
        }
        View view = View.inflate(mContext, R.layout.pop_select_bank, null);
        popWindowBank = new MyPopupwindow(view, getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnSave = view.findViewById(R.id.btn_save);
        RecyclerView recyclerView = view.findViewById(R.id.recycle);
        SelectBankAdapter bankAdapter = new SelectBankAdapter(bankList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener((adapterBase, view1, i) -> bankAdapter.setSelectIndex(i));
        view.setOnClickListener(v -> popWindowBank.dismiss());
        btnSave.setOnClickListener(v -> {
            int index = bankAdapter.getSelectIndex();
            // Picking the first entry sets bankNo to "", so the reload asks for all banks.
            if (index >= 0 && index < bankList.size()) {
                PionListBean.DataBean bean = bankList.get(index);
                bankName = bean.getObj_name();
                bankNo = bean.getObj_no();
                tvBankList.setText(bankName);
                page = 1;
                getService();
            }
            popWindowBank.dismiss();
        });
        btnCancel.setOnClickListener(v -> popWindowBank.dismiss());
        popWindowBank.setFocusable(true);
        popWindowBank.setOutsideTouchable(false);
        popWindowBank.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popWindowBank.showAtLocation(recycle.getRootView(), Gravity.BOTTOM, 0, 0);
    }
}
