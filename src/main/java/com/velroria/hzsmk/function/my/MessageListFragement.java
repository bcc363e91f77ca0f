/*
 * Shows the user's messages in pages: getData sends a U007 request with the stored login_name and
 * ses_id, the current page and a page size of 10, and MsgListPresenter replies through returnSuc
 * or returnFail. The page field is the shared state: refresh and resume reset it to 1, load-more
 * raises it before requesting and a failure lowers it again. Page 1 of a reply replaces the list,
 * later pages append, and reaching the total page turns load-more off. Tapping an item marks it
 * read and opens its detail screen.
 */
package com.velroria.hzsmk.function.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseFragment;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.my.adapter.MsgAdapter;
import com.velroria.hzsmk.function.my.bean.MsgBean;
import com.velroria.hzsmk.function.my.bean.MsgListRep;
import com.velroria.hzsmk.function.my.bean.MsgListReq;
import com.velroria.hzsmk.function.my.presenter.MsgListPresenter;
import com.velroria.hzsmk.function.my.view.MsgListView;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragement extends BaseFragment implements OnLoadmoreListener, OnRefreshListener, MsgListView {
    MsgListPresenter presenter;
    /**
     * recycler and srf are assigned by MessageListFragement_ViewBinding and are null until it
     * runs.
     */
    RecyclerView recycler;
    SmartRefreshLayout srf;

    /**
     * Next page to request, counted from 1.
     */
    private int page = 1;
    MsgAdapter mAdapter;
    List<MsgBean> mDatas = new ArrayList<>();

    public static MessageListFragement newInstance() {
        Bundle args = new Bundle();

        MessageListFragement fragment = new MessageListFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_msg_list;
    }

    @Override
    protected void init() {
        presenter = new MsgListPresenter(getActivity(), this);
        mAdapter = new MsgAdapter(mDatas);
        recycler.setAdapter(mAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setEmptyView(R.layout.layout_empry_appcard, recycler);
        srf.setOnLoadmoreListener(this);
        srf.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击阅读消息
            presenter.read(mDatas.get(position).getMsg_id());
            //消息详情
            MsgDetailActivtity.start(getActivity(), mDatas.get(position));
        });

        // onResume also calls getData, so the list is reloaded from page 1 on every resume.
        getData();

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Raised before the request; returnFail lowers it again so the next load-more asks for the
        // same page.
        page++;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // Re-enabled because returnSuc turns load-more off once the last page has arrived.
        srf.setEnableLoadmore(true);
        getData();
    }

    @Override
    public void getData() {
        MsgListReq msgListReq = new MsgListReq();
        UserBean userBean = SharePerfUtils.getUserBean(getActivity().getApplicationContext());
        // No stored UserBean means no request, so neither returnSuc nor returnFail runs.
        if (userBean == null) return;
        msgListReq.trcode = Constant.U007;
        msgListReq.login_name = userBean.getLogin_name();
        msgListReq.ses_id = userBean.getSes_id();
        // Example: after two load-mores page is 3 and page_num is "3".
        msgListReq.setPage_num(page + "");
        msgListReq.setPage_size("10");
        presenter.getData(msgListReq);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        srf.setEnableLoadmore(true);
        getData();
    }

    @Override
    public void returnSuc(MsgListRep msgListRep) {
        finishLoad(srf);
        // The reply's curr_page, not the local page, chooses between replacing and appending.
        if (msgListRep.getCurr_page().equals("1")) {
            mAdapter.replaceData(msgListRep.getMsg_list());
        } else {
            mAdapter.addData(msgListRep.getMsg_list());
        }
        // Pages are compared as strings, so "3" matches "3" but not "03". This check runs for
        // every page, including the first.
        if (msgListRep.getCurr_page().equals(msgListRep.getTotal_page())) {
            srf.setEnableLoadmore(false);
        }
    }

    @Override
    public void returnFail(String message) {
        finishLoad(srf);
        // Kept at 1 or more, so a failed first load or refresh leaves page at 1.
        if (page > 1) page--;
    }
}
