/*
 * Searches service outlets by name and shows the results one page at a time. Pressing Enter in the
 * search box saves the trimmed text and goes back to page 1. Reaching the bottom of the list
 * raises the page number. Both paths call getService, which passes a request to ServicePresent.
 * The presenter answers through the ServiceView callbacks: page 1 replaces the list, later pages
 * extend it, and each result turns load-more on or off. Tapping a row opens its detail screen.
 */
package com.velroria.hzsmk.function.home.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.PionListBean;
import com.velroria.hzsmk.function.home.adapter.ServiceAdapter;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.function.home.bean.ServiceRequest;
import com.velroria.hzsmk.function.home.present.ServicePresent;
import com.velroria.hzsmk.function.home.view.ServiceView;
import com.velroria.hzsmk.function.parking.bean.C013Resp;
import com.intcreator.commmon.android.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ServiceSearchActivity extends BaseActivity implements ServiceView, ServiceAdapter.ClickCallBack {

    /**
     * Created in init with this activity as both the context and the ServiceView, so its results
     * come back to the callbacks below.
     */
    ServicePresent present;
    ServiceAdapter adapter;
    /**
     * Sent as page_no. It starts at 1, is raised before each load-more request and is lowered
     * again if that request fails.
     */
    int page = 1;
    /**
     * Holds the rows on screen. The adapter and ItemClick both read this reference, so page 1
     * reassigns it and hands it back to the adapter, and later pages append to it.
     */
    List<ServicePotResponly.ListBean> list = new ArrayList<>();
    /**
     * The last search text the user submitted, kept so that load-more requests use the same name
     * filter as the first page.
     */
    private String searchName = "";
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @Override
    protected int getLayoutId() {
        return R.layout.act_service_search;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ServiceSearchActivity.class));
    }

    @Override
    protected void init() {
        adapter = new ServiceAdapter(list, this);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        present = new ServicePresent(this, this);

        // Each load-more closes its footer after a 2000 ms delay and asks for the next page, using
        // the current searchName.
        srf.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                page++;
                getService();
            }
        });
        // Stays off until a result arrives that reports more pages, so nothing can be loaded
        // before a search.
        srf.setEnableLoadmore(false);
        //添加键盘监听
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyboardUtils.hideSoftInput(ServiceSearchActivity.this);
                searchName = etSearch.getText().toString().trim();
                page = 1;
                getService();
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles the
            // key itself.
            return false;
        });
    }

    /**
     * 获取服务网点信息
     */
    private void getService() {
        // A new request is built on every call. Only the name filter and the page change; ten rows
        // are asked for per page, and distance, id and type are sent empty.
        ServiceRequest request = new ServiceRequest();
        request.distance = "";
        request.network_id = "";
        request.network_type = "";
        request.network_name = searchName;
        request.page_no = String.valueOf(page);
        request.page_size = "10";
        request.trcode = Constant.C015;
        present.queryService(request);
    }

    @OnClick(R.id.tv_cancel)
    public void toCancel() {
        finish();
    }


    @Override
    public void queryServiceOnFail(String msg) {
        finishLoad(srf);
        // Undoes the increment made by load-more, so the next attempt asks for the same page
        // again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    /**
     * 网点列表展示
     */
    @Override
    public void queryServiceOnScuess(ServicePotResponly responly) {
        finishLoad(srf);
        if (list != null) {
            if (page == 1) {
                // A new search replaces the list reference and passes it to the adapter, so the
                // adapter and ItemClick keep reading the same rows.
                list = responly.list;
                adapter.setListbean(list);
                recycler.setAdapter(adapter);
                // Load-more is decided from each page received. For example, page_no 1 of
                // total_page 3 turns it on, and 1 of 1 turns it off.
                srf.setEnableLoadmore(responly.getPage_no() == responly.total_page ? false : true);
            } else {
                // Later pages are added to the existing list. For example, if each page holds ten
                // rows, page 2 brings the count to 20.
                list.addAll(responly.list);
                adapter.setListbean(list);
                adapter.notifyDataSetChanged();
                srf.setEnableLoadmore(responly.getPage_no() == responly.total_page ? false : true);
            }
        }
    }


    @Override
    public void ItemClick(int posion) {
        if (list != null) {
            Intent intent = new Intent(ServiceSearchActivity.this, ServiceDetailActivity.class);
            // The chosen row's bean and a bank flag set to true are passed to
            // ServiceDetailActivity as extras.
            intent.putExtra("bean", list.get(posion));
            intent.putExtra("bank", true);
            startActivity(intent);
        }
    }


    /**
     * Required by ServiceView. This screen only calls queryService, so bank and area results go
     * unused.
     */
    @Override
    public void returnBankList(List<PionListBean.DataBean> list) {

    }

    @Override
    public void getAreaListScuess(C013Resp resp) {

    }
}
