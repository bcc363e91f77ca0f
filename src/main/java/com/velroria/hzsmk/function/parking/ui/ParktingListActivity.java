/*
 * Shows the user's bound vehicle plates with pull-to-refresh and lets the user add, edit or unbind
 * plates. On each resume and on each pull, it posts a PK04 list request through CarListPresent.
 * The reply rebuilds the adapter, switches between the list and empty layouts, and stores the
 * plates in list for the adapter's click handlers. Unbinding asks for confirmation, posts a PK05
 * request and reloads the list on success.
 */
package com.velroria.hzsmk.function.parking.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.parking.adapter.CarListAdapter;
import com.velroria.hzsmk.function.parking.bean.CarListRequest;
import com.velroria.hzsmk.function.parking.bean.CarListResponly;
import com.velroria.hzsmk.function.parking.bean.UnBlindRequest;
import com.velroria.hzsmk.function.parking.present.CarListPresent;
import com.velroria.hzsmk.function.parking.view.ParkListView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.CommonDialog;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 停车绑定车牌列表
 * 1  如果无绑定  显示空页面
 * 2  显示绑定车牌信息
 */

public class ParktingListActivity extends BaseActivity implements ParkListView, OnRefreshListener {


    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    Button btnToBind;
    Button btnAdd;
    RelativeLayout llAdd;
    RecyclerView recycleService;
    LinearLayout lyEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    CarListPresent present;
   /**
    * Holds the plates from the last successful reply; the adapter callbacks index into it, so it
    * must match the adapter's data.
    */
   List <CarListResponly.ListBean> list;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_parking;
    }

    @Override
    protected void init() {
        toolBar.setTitle("我的车牌");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        recycleService.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        present = new CarListPresent(this, this);
        refresh.setOnRefreshListener(this);
    }

    private void setRightBtn() {
        toolBar.setRightTv("添加车牌", R.color.white, this);
        toolBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ParktingListActivity.this, AddCarActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getlist();
    }

    /**
     * 请求绑定列表
     */
    private void getlist() {
        // Login details are read from SharePerfUtils on every call, so the request uses whichever
        // user is stored at that moment.
        UserBean bean = SharePerfUtils.getUserBean(this);
        SharePerfUtils.getUserMessageBean(this);
        CarListRequest request = new CarListRequest();
        request.trcode = Constant.PK04;
        request.login_name = bean.getLogin_name();
        request.ses_id = bean.getSes_id();
        present.getList(request);
    }


    @Override
    public void queryListOnScuess(CarListResponly responly) {
        refresh.finishRefresh();
        // Result "0" means success. For example, two plates show the list layout and hide the
        // empty layout, while a null or empty list does the reverse.
        if (responly.getResult().equals("0")) {
             list = responly.getList();
            if (null != list && list.size() > 0) {
                lyEmpty.setVisibility(View.GONE);
                llAdd.setVisibility(View.VISIBLE);
            } else {
                lyEmpty.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);
            }
            // A new adapter is built on every reply. The click lambdas read the field list, so
            // they see the plates from this reply.
            CarListAdapter adapter = new CarListAdapter(responly.getList(),btnAdd, this);
            adapter.setUnbindClick(i -> {
                unblind(list.get(i).getPlate_no());
            });
            adapter.setUpdateClick(i -> {
                AddCarActivity.startAction(this, list.get(i));
            });
            adapter.setClickCallBack(i -> {
                // An index equal to list.size(), one past the last plate, opens the add screen.
                // With two plates, positions 0 and 1 are plates and position 2 adds a new one.
                if (i==list.size()){
                    Intent intent = new Intent(ParktingListActivity.this, AddCarActivity.class);
                    startActivity(intent);
                }
            });
            recycleService.setAdapter(adapter);
        } else {

            // "999996" asks the user to log in again and "999992" shows the empty layout; any
            // other failure code leaves the screen as it was.
            if (responly != null && responly.getResult().equals("999996")) {
               showLoginDialog("下线通知", "您已退出，请重新登录");

            } else if (responly.getResult().equals("999992")) {
                lyEmpty.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void queryListOnFail(String str) {
        ToastUtils.showLong(str);
        lyEmpty.setVisibility(View.VISIBLE);
        btnToBind.setVisibility(View.GONE);
        llAdd.setVisibility(View.GONE);


    }

    @Override
    public void unblindOnScuess(BaseResponly responly) {
        // Only "0" counts as unbound, and the list is then reloaded so the removed plate
        // disappears; for any other code the server message is shown.
        if ("0".equals(responly.getResult())) {
            ToastUtils.showLong("解绑成功");
            refresh.setEnableRefresh(true);
            refresh.autoRefresh();
            getlist();
        } else {
            ToastUtils.showLong(responly.getMsg());
        }

    }

    @Override
    public void unbindOnFail(String str) {
        ToastUtils.showLong(str);
    }

    private void unblind(String plate_no) {

        CommonDialog commonDialog = showtDialog_dialog("是否解绑该车牌", "确认后解绑车牌，将不再自动缴费", "确定");
        commonDialog.setNegativeClick(v -> {
            commonDialog.dismiss();
            UserBean userBean = SharePerfUtils.getUserBean(getApplicationContext());
            UnBlindRequest unBlindRequest = new UnBlindRequest();
            unBlindRequest.trcode = Constant.PK05;
            unBlindRequest.login_name = userBean.getLogin_name();
            unBlindRequest.ses_id = userBean.getSes_id();
            unBlindRequest.plate_no = UnionEncrypUtils.UnionEncrypt(plate_no);
            present.unblind(unBlindRequest);
        });

    }

    /**
     * Opens AddCarActivity the same way onClick does.
     */
    public void onViewClicked() {

        Intent intent = new Intent(this, AddCarActivity.class);
        startActivity(intent);
    }

    public void onClick() {
        Intent intent = new Intent(this, AddCarActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getlist();
        refresh.setEnableRefresh(true);
    }
}
