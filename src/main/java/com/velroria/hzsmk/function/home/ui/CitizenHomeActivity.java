/*
 * Shows a paged list with pull-to-refresh and load-more. The page counter drives each
 * CItizenHomePresent.getList call, and the view callbacks merge the results into the adapter and
 * end the refresh and load-more animations. page starts at 1, refresh resets it, and load-more
 * raises it. A failed later page lowers it again, so the next attempt asks for the same page.
 */
package com.velroria.hzsmk.function.home.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.adapter.CitizenAdapter;
import com.velroria.hzsmk.function.home.bean.CitizenHomeResponly;
import com.velroria.hzsmk.function.home.present.CItizenHomePresent;
import com.velroria.hzsmk.function.home.view.CitizenHomeView;
import com.velroria.hzsmk.wedget.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 市民之窗
 */
public class CitizenHomeActivity extends BaseActivity implements CitizenHomeView, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.tool_bar)
    ToolBar        toolBar;
    @BindView(R.id.recycle_service)
    RecyclerView   recycleService;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    List<CitizenHomeResponly.ListBean> list = new ArrayList<>();
    CitizenAdapter adapter;
    CItizenHomePresent  present;
    int page =1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_citizen_home;
    }

    @Override
    protected void init() {
        toolBar.setTitle("市民之窗");
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);
        adapter = new CitizenAdapter(list);
        recycleService.setAdapter(adapter);
        recycleService.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        present = new CItizenHomePresent(this,  this);
        present.getList(String.valueOf(page));
        srf.setOnRefreshListener(this);
        srf.setOnLoadmoreListener(this);
    }

    @Override
    public void getCitien0nScuess(CitizenHomeResponly responly) {
        srf.finishRefresh();
        srf.finishLoadmore();
        // Page 1 replaces the list with the response's own list, and later pages append to it.
        // Loading page 3 after pages 1 and 2 therefore shows all three.
        if(page==1){
            list=responly.getList();
            adapter.setListbean(responly.getList());
        }else{
            list.addAll(responly.getList());
            adapter.setListbean(list);
        }
        // Load-more turns off once page_no equals total_page, for example at page 3 of 3;
        // onRefresh turns it back on.
        if(responly.getPage_no()==responly.getTotal_page()){
            srf.setEnableLoadmore(false);
        }
    }

    @Override
    public void getCitizenOnFailure(String message) {
        srf.finishRefresh();
        srf.finishLoadmore();
        // A failed load-more at page 3 puts page back to 2, so the next load-more asks for 3
        // again. A failed page 1 stays at 1.
        if(page>1){
            page--;
        }
        showToast(message);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        present.getList(String.valueOf(page));
        srf.setEnableLoadmore(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        page++;
        present.getList(String.valueOf(page));
    }
}
