/*
 * Shows the service menu grouped by category in a vertical list, loaded when the screen opens and
 * again on each pull-down. A tap first reports the entry's code through upTag, then lets
 * FunctionDispatcher try to open it. If it does not, ESSC starts the social security card sign
 * flow and any other code opens the card application page. The sign flow is a chain: the sign
 * text, the upload of the SDK result, then a user message query whose reply is cached.
 */
package com.velroria.hzsmk.function.home.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseFragment;
import com.velroria.hzsmk.function.card.GetCardMainActivity;
import com.velroria.hzsmk.function.home.FunctionDispatcher;
import com.velroria.hzsmk.function.home.adapter.MenuTittleAdapter;
import com.velroria.hzsmk.function.home.bean.FunctionRequest;
import com.velroria.hzsmk.function.home.bean.MenuResp;
import com.velroria.hzsmk.function.home.bean.SocialResponly;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.present.MenuPresent;
import com.velroria.hzsmk.function.home.view.MenuView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractResp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.SystemUtils;
import com.velroria.hzsmk.wedget.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 服务：按分类列出全部功能菜单，下拉刷新
 */
public class ServiceFragment extends BaseFragment implements MenuView {

    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.rv_all_menu)
    RecyclerView rvAllMenu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MenuPresent present;
    private MenuTittleAdapter adapter;

    public static ServiceFragment newInstance() {
        // The bundle carries no values.
        Bundle args = new Bundle();
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_service;
    }

    @Override
    protected void init() {
        toolBar.setTitle("服务");
        present = new MenuPresent(this, mcontext);
        adapter = new MenuTittleAdapter();
        rvAllMenu.setLayoutManager(new LinearLayoutManager(mcontext));
        rvAllMenu.setAdapter(adapter);
        adapter.setItemClickListeners(bean -> {
            // The tag report goes out on every tap, before the dispatcher check, so entries the
            // dispatcher opens are reported too.
            present.upTag(FunctionDispatcher.tagRequest(mcontext, bean.getFunc_code()));
            if (FunctionDispatcher.open(mcontext, bean.getFunc_code(), bean.getFunc_name(), bean.getJump_url(), bean.getVilidate())) {
                return;
            }
            //申领须知在申领页的菜单里
            if (FunctionDispatcher.ESSC.equals(bean.getFunc_code())) {
                present.getSign(FunctionDispatcher.signRequest(mcontext));
            } else {
                GetCardMainActivity.startAction(mcontext);
            }
        });
        // Only pull-down refresh is enabled, and each refresh reloads the whole menu.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> getData());
        getData();
    }

    private void getData() {
        FunctionRequest req = new FunctionRequest();
        req.trcode = Constant.SERVICE_MENU;
        UserBean userBean = SharePerfUtils.getUserBean(mcontext);
        if (userBean != null) {
            req.login_name = userBean.getLogin_name();
            req.ses_id = userBean.getSes_id();
        }
        req.user_memu = SystemUtils.getVersionName(mcontext);
        present.getData(req);
    }

    @Override
    public void queryMenuScuess(MenuResp resp) {
        // finishLoad runs on both success and failure, so the refresh header stops in either case.
        finishLoad(refreshLayout);
        // Replaces the adapter's data with res_list from the reply in one step.
        adapter.setNewData(resp.getRes_list());
    }

    @Override
    public void queryServiceOnFail(String msg) {
        finishLoad(refreshLayout);
        showToast(msg);
    }

    @Override
    public void queryMessageOnScuess(UserMessageResponly responly) {
        if (!"0".equals(responly.getResult())) {
            return;
        }
        SharePerfUtils.setUserMessageBean(mcontext, responly);
    }

    @Override
    public void queryMessageOnFail(String msg) {
    }

    //电子社保卡：签发文本交给SDK，SDK的结果上送后刷新用户信息
    @Override
    public void getSignOnScuess(SocialResponly responly) {
        FunctionDispatcher.startSign(getActivity(), responly, present::upSign);
    }

    @Override
    public void getSignOnFail(String msg) {
        showToast(msg);
    }

    @Override
    public void UpSocialOnScuess(BaseResponly responly) {
        showToast(responly.getMsg());
        // Only result "0" refreshes the cached user message; the server message is shown either
        // way.
        if ("0".equals(responly.getResult())) {
            present.queryMessage(FunctionDispatcher.messageRequest(mcontext));
        }
    }

    @Override
    public void upSocialOnFail(String msg) {
        showToast(msg);
    }

    @Override
    public void isContractQuary(IsContractResp resp) {
    }

    @Override
    public void contractFail(String msg) {
    }
}
