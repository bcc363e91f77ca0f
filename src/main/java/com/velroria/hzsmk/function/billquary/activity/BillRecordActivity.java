/*
 * Shows the user's transaction records for a date range, with pull-to-refresh and load-more paging
 * through BillRecordPresenter. The range starts as the last seven days. Picking either date, or
 * refreshing, resets to page 1 and queries again. Load-more asks for the next page. querysuccess
 * and fail take each result: page 1 replaces the list, later pages append, and a failed later page
 * rolls pageno back. Tapping a row opens BillRecrodDetailActivity with that row.
 */
package com.velroria.hzsmk.function.billquary.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.billquary.adapter.BillRecordAdapter;
import com.velroria.hzsmk.function.billquary.bean.BillRecordResp;
import com.velroria.hzsmk.function.billquary.presenter.BillRecordPresenter;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import butterknife.BindView;

public class BillRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.tool_bar_left_img)
    ImageView toolBarLeftImg;
    @BindView(R.id.tool_bar_left_tv)
    TextView toolBarLeftTv;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right_image)
    ImageView toolBarRightImage;
    @BindView(R.id.tool_bar_right_tv)
    TextView toolBarRightTv;
    @BindView(R.id.lines)
    View lines;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_enddate)
    TextView tvEnddate;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.recycle_record)
    RecyclerView recycleRecord;
    @BindView(R.id.tv_norecord)
    TextView tvNorecord;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_recorddes)
    TextView tvRecorddes;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    /**
     * time and endtime are the yyyy-MM-dd range strings sent with every query. The two Calendars
     * hold the same dates and limit each picker so that start never passes end.
     */
    private String time = null;
    private String endtime = null;
    private Calendar selecetStartTime = Calendar.getInstance();// 获取当前日期
    private Calendar selecetEndTime = Calendar.getInstance();// 获取当前日期

    /**
     * 1-based page currently requested. It is set to 1 on a new range or refresh, raised by
     * load-more and lowered again by fail.
     */
    private int pageno = 1;
    @BindView(R.id.rl_icon)
    RelativeLayout rlIcon;
    private BillRecordPresenter billRecordPresenter;
    private BillRecordAdapter billRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billrecord;
    }

    @Override
    protected void init() {
        toolBarTitle.setText("交易记录");
        toolBarLeftImg.setVisibility(View.VISIBLE);
        toolBarLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolBarLeftImg.setImageResource(R.mipmap.ic_fh);
        // The default range runs from seven days before today up to today. For example, opening
        // the screen on the 10th of a month gives a start on the 3rd.
        Date date = new Date();
        selecetEndTime.setTime(date);
        SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd");
        endtime = TimeUtils.date2String(date, s2);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        date = calendar.getTime();
        selecetStartTime.setTime(date);
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd");
        time = TimeUtils.date2String(date, s1);

        tvStartdate.setText(time);
        tvEnddate.setText(endtime);
        billRecordPresenter = new BillRecordPresenter(this);
        billRecordPresenter.query(time, endtime, pageno);
        recycleRecord.setLayoutManager(new LinearLayoutManager(this));
        billRecordAdapter = new BillRecordAdapter(new ArrayList<BillRecordResp.ListBean>());
        billRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row object is put in the extra "data". BillRecrodDetailActivity reads it
                // with getSerializableExtra, so ListBean has to stay Serializable.
                BillRecordResp.ListBean b = (BillRecordResp.ListBean) adapter.getData().get(position);
                Intent intent = new Intent(BillRecordActivity.this, BillRecrodDetailActivity.class);
                intent.putExtra("data", b);
                startActivity(intent);
            }
        });
        recycleRecord.setAdapter(billRecordAdapter);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadmoreListener(this);
    }

    /**
     * Click target for rl_start and rl_end. The binding class wires both views to this method.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_start:
                showPopTime();
                break;
            case R.id.rl_end:
                showPopTime2();
                break;
        }
    }

    /**
     * 弹出时间选择器
     */
    public void showPopTime2() {
        Calendar startDate = null;
        if (time != null && !time.equals("")) {
            startDate = Calendar.getInstance();
            startDate.setTime(selecetStartTime.getTime());
        }
        TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {// 选中事件回调
            selecetEndTime.setTime(date);
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式

            endtime = TimeUtils.date2String(date, s);
            tvEnddate.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            pageno = 1;
            billRecordPresenter.query(time, endtime, pageno);
            refresh.setEnableLoadmore(true);
        });
        // Only year, month and day columns are shown, matching the yyyy-MM-dd strings.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setSubmitColor(Color.BLACK);
        pvTime.setCancelColor(Color.BLACK);
        pvTime.setRangDate(startDate, null);
        pvTime.build().show();
    }

    /**
     * 弹出时间选择器
     */
    public void showPopTime() {
        Calendar endDate = null;
        if (endtime != null && !endtime.equals("")) {
            endDate = Calendar.getInstance();
            endDate.setTime(selecetEndTime.getTime());
        }
        TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {// 选中事件回调
            selecetStartTime.setTime(date);
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
            time = TimeUtils.date2String(date, s);
            tvStartdate.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            pageno = 1;
            billRecordPresenter.query(time, endtime, pageno);
            refresh.setEnableLoadmore(true);
        });
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setSubmitColor(Color.BLACK);
        pvTime.setCancelColor(Color.BLACK);
        pvTime.setRangDate(null, endDate);
        pvTime.build().show();
    }

    /**
     * Stops both the refresh and load-more indicators, whichever one started the query. When rows
     * come back, page 1 replaces the list and any later page appends to it. When the list is null
     * or empty, the list area is hidden and the empty icon is shown, whatever page was asked for.
     */
    public void querysuccess(BillRecordResp data) {
        refresh.finishLoadmore();
        refresh.finishRefresh();
        if (data.getList() != null && data.getList().size() > 0) {
            tvRecorddes.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.VISIBLE);
            rlIcon.setVisibility(View.GONE);
            if (pageno == 1) {
                billRecordAdapter.replaceData(data.getList());
            } else {
                billRecordAdapter.addData(data.getList());
            }
            // Compares as strings. For example, total_page "3" and page_no "3" mark the last page,
            // which turns off load-more and shows tvNorecord. Any other page hides it.
            if (data.getTotal_page().equals(data.getPage_no())) {
                refresh.setEnableLoadmore(false);
                tvNorecord.setVisibility(View.VISIBLE);
            } else {
                tvNorecord.setVisibility(View.GONE);
            }
        } else {
            tvRecorddes.setVisibility(View.GONE);
            refresh.setVisibility(View.GONE);
            rlIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes the increment from onLoadmore so the next load-more asks for the same page again. For
     * example, a failed page 3 sets pageno back to 2, and the next pull asks for 3 again. Page 1
     * stays 1.
     */
    public void fail(String msg) {
        refresh.finishLoadmore();
        refresh.finishRefresh();
        if (pageno > 1) {
            pageno = pageno - 1;
        }
        showToast(msg);

    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        pageno = pageno + 1;
        billRecordPresenter.query(time, endtime, pageno);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageno = 1;
        billRecordPresenter.query(time, endtime, pageno);
        refresh.setEnableLoadmore(true);
    }
}
