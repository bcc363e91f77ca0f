/*
 * Shows a list of travel entries and opens an entry's jump URL in BoatWebviewActivity when it is
 * tapped. init sets up the toolbar and the RecyclerView. Only if a stored UserBean exists does it
 * build a QueryMessageRequest from that user's session and ask SmartTravelPresent for data.
 * returnSuc keeps the returned list in mListBeans and hands it to the adapter, and the click
 * handler later reads from mListBeans by position. returnFail does nothing.
 */
package com.velroria.hzsmk.function.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.adapter.SmartTravelAdapter;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.SmartTraveBean;
import com.velroria.hzsmk.function.home.present.SmartTravelPresent;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.home.view.SmartTraveView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.wedget.Divider;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hc.mhis.paic.com.essclibrary.scancode.DisplayUtil;

import java.util.List;

/**
 * 智慧旅游
 */
public class SmartTravelActivity extends BaseActivity implements SmartTraveView {

    /**
     * Assigned by SmartTravelActivity_ViewBinding from the ids tool_bar, refresh and
     * rv_smart_travel. refresh is not used anywhere else in this class.
     */
    ToolBar mToolBar;
    SmartRefreshLayout refresh;
    RecyclerView mRecyclerView;

    private SmartTravelPresent mSmartTravelPresent;
    private SmartTravelAdapter mSmartTravelAdapter;
    /**
     * Holds the last list given by returnSuc. The item click handler indexes into it by adapter
     * position, so it has to stay in step with the data passed to the adapter.
     */
    private List<SmartTraveBean.ListBean> mListBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_travel;
    }

    @Override
    protected void init() {
        mToolBar.setTitle("智慧旅游");
        mToolBar.back(this);
        mToolBar.setBackImage(R.mipmap.fh);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSmartTravelPresent = new SmartTravelPresent(this, this);
        // Without a saved user there is no session to send, so init stops here. No request is
        // made, and the adapter, the divider and the click listener are never set up.
        UserBean userBean = SharePerfUtils.getUserBean(mContext);
        if (userBean == null) {
            return;
        }
        // The request carries the user's ses_id and login_name, and its trcode is set to
        // Constant.C020.
        QueryMessageRequest request = new QueryMessageRequest();
        request.ses_id = userBean.getSes_id();
        request.login_name = userBean.getLogin_name();
        request.trcode = Constant.C020;
        mSmartTravelPresent.getData(request);

        mSmartTravelAdapter = new SmartTravelAdapter(mContext);

        // Draws a 10 dp gap in color_f7f7f7 between rows. dip2px turns the dp value into pixels
        // for this screen's density.
        mRecyclerView.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.color_f7f7f7))
                .height(DisplayUtil.dip2px(mContext,10))
                .width(0)
                .build());
        mRecyclerView.setAdapter(mSmartTravelAdapter);

        mSmartTravelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries with a non-empty jump_url open a page. The URL is passed to
                // BoatWebviewActivity under the extra key "url".
                if (!TextUtils.isEmpty(mListBeans.get(position).getJump_url())) {
                    ActivityUtils.startActivity(new Intent(mContext, BoatWebviewActivity.class).putExtra("url", mListBeans.get(position).getJump_url()));
                }
            }
        });

    }


    @Override
    public void returnSuc(SmartTraveBean bean) {
        mListBeans = bean.getList();
        // A null or empty list leaves the adapter's current rows unchanged, but mListBeans still
        // takes the new value.
        if (mListBeans != null && mListBeans.size() > 0) {
            mSmartTravelAdapter.setNewData(mListBeans);
        }
    }

    @Override
    public void returnFail(String reason) {

    }
}
