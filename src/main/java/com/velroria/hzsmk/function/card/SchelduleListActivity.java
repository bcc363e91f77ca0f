/*
 * Shows a paged list of card application records and opens the detail of one record. init loads
 * page 1. A pull-to-refresh resets to page 1, and load-more requests the next page. The presenter
 * answers through returnSuc and returnFail, which replace or append the list and close the refresh
 * indicator. The page and loadingMore fields are shared between the request methods and these
 * callbacks, so a failed load-more can roll the page back. Tapping an item decrypts its name and
 * certificate number and asks for the detail; only a result of "0" opens CardScheduleActivity.
 */
package com.velroria.hzsmk.function.card;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.adapter.SchelduleListAdapter;
import com.velroria.hzsmk.function.card.bean.AC14Resp;
import com.velroria.hzsmk.function.card.bean.ScheduleBean;
import com.velroria.hzsmk.function.card.presenter.CardScheduleListPresenter;
import com.velroria.hzsmk.function.card.view.CardScheduleListView;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SchelduleListActivity extends BaseActivity implements CardScheduleListView, OnRefreshListener, OnLoadmoreListener {
    ToolBar toolBar;
    RecyclerView recycler;
    SmartRefreshLayout srf;
    SchelduleListAdapter mAdapter;
    List<AC14Resp.ListBean> mDatas = new ArrayList<>();
    CardScheduleListPresenter presenter;
    /**
     * Number of the last requested page, starting at 1; the callbacks use it to decide whether to
     * replace or append.
     */
    private int page = 1;
    /**
     * True only while a load-more request is outstanding, so that returnFail knows the page was
     * advanced and must be undone.
     */
    private boolean loadingMore = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, SchelduleListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_card_schedule_list;
    }

    @Override
    protected void init() {
        presenter = new CardScheduleListPresenter(this, this);
        setTitleBar(toolBar, "申领记录", this);

        mAdapter = new SchelduleListAdapter(mDatas);
        recycler.setAdapter(mAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(this));

        // i is the tapped position in mDatas; the name and cert_no fields arrive encrypted and are
        // decrypted before they go to the presenter, together with the fixed "00" and the apply
        // id.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            showLoadDialog("加载中...");
            presenter.getScheduleAC08(
                    RSAUtils.privateDecrypt(mDatas.get(i).getName()),
                    RSAUtils.privateDecrypt(mDatas.get(i).getCert_no()),
                    "00",
                    mDatas.get(i).getApply_id());
        });

        mAdapter.setEmptyView(R.layout.bg_no_data_schedule, recycler);

        srf.setOnLoadmoreListener(this);
        srf.setOnRefreshListener(this);

        presenter.getSchedule(page);
    }

    @Override
    public void returnSuc(AC14Resp data) {
        finishLoad(srf);
        loadingMore = false;
        // Page 1 (the first load or a refresh) replaces the list; later pages are appended after
        // it.
        if (page == 1)
            mAdapter.replaceData(data.getList());
        else{
            mAdapter.addData(data.getList());
        }
        // Total_page arrives as a string and is parsed here; with total "3", load-more is switched
        // off once page 3 has loaded.
        if(page >= Integer.valueOf(data.getTotal_page())){
            srf.setEnableLoadmore(false);
        }
    }

    @Override
    public void returnFail(String msg) {
        finishLoad(srf);
        // For example, load-more on page 2 raises page to 3 before the request; if that request
        // fails, page drops back to 2, so the next load-more asks for 3 again.
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        hideProgressDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void returnAC08Suc(ScheduleBean data) {
        hideProgressDialog();
        // Only result "0" opens the detail screen; any other result just closes the loading
        // dialog.
        if(data.getResult().equals("0")){
            CardScheduleActivity.start(this,data);
        }
    }



    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh restarts at page 1 and turns load-more back on, because returnSuc may have
        // disabled it after the last page.
        page = 1;
        loadingMore = false;
        presenter.getSchedule(1);
        srf.setEnableLoadmore(true);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        loadingMore = true;
        // The pre-increment advances page before the request, so the callbacks see the page that
        // was actually asked for.
        presenter.getSchedule(++page);
    }
}
