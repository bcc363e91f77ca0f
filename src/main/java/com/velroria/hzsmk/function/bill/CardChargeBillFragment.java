/*
 * Lists card bill records in pages for a date range. init() sets the range to the last seven days,
 * wires pull-to-refresh and load-more to queryBill, and requests page 1. The presenter answers
 * through GetListOnScuess or GetListOnFailure. Page 1 replaces the adapter data, later pages
 * append, and load-more turns off once the last page is reached. StartTimeStr and EndTimeStr are
 * shared by judge(), the query and the date picker; a date pick resets to page 1. Tapping an item
 * opens BillDetailActvity with that record.
 */
package com.velroria.hzsmk.function.bill;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseFragment;
import com.velroria.hzsmk.function.bill.adapter.CardChargeAdapter;
import com.velroria.hzsmk.function.bill.bean.CardBillBean;
import com.velroria.hzsmk.function.bill.bean.CardChargeResponly;
import com.velroria.hzsmk.function.bill.presenter.CardChargePresenter;
import com.velroria.hzsmk.function.bill.view.CardChargeView;
import com.velroria.hzsmk.utils.DateUtils;
import com.intcreator.commmon.android.util.LogUtils;
import com.intcreator.commmon.android.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CardChargeBillFragment extends BaseFragment implements CardChargeView {
    RecyclerView recycle;
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private Context mcontext;
    CardChargePresenter present;
    /**
     * This list is handed to the adapter, and the item click handler reads records from it by
     * position.
     */
    List<CardBillBean> list=new ArrayList<>();
    /**
     * The 1-based page number of the current request. Load-more increments it before querying, and
     * a failure rolls it back.
     */
    int page=1;
    CardChargeAdapter adapter;

    TextView tvStart;
    TextView tvEnd;
    /**
     * Both bounds are fixed-width yyyy-MM-dd strings, so string order equals date order; for
     * example, month "09" sorts before "10". This lets judge() compare them directly.
     */
    private String StartTimeStr;
    private String EndTimeStr;
    public static CardChargeBillFragment newInstance() {
        Bundle args = new Bundle();
        CardChargeBillFragment fragment = new CardChargeBillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext = context;
    }

    @Override
    protected void init() {
        Calendar calendar=Calendar.getInstance();
        tvEnd.setText(DateUtils.date2String(calendar.getTime(),"yyyy-MM-dd"));
        // The end date is today, written before this step; the start date is set seven days
        // earlier.
        calendar.add(Calendar.DATE,-7);
        tvStart.setText(DateUtils.date2String(calendar.getTime(),"yyyy-MM-dd"));
        StartTimeStr=tvStart.getText().toString();
        EndTimeStr=tvEnd.getText().toString();
        present = new CardChargePresenter(getContext(), this);
        recycle.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
         adapter = new CardChargeAdapter(list);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_bill,recycle);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // This caps the refresh indicator at 2000 ms; finishLoad() closes it sooner when a
            // result arrives.
            refreshlayout.finishRefresh(2000);
            page=1;
            queryBill();
            // Load-more is re-enabled because an earlier last page may have disabled it.
            // GetListOnScuess then sets it again from total_page.
            refreshLayout.setEnableLoadmore(true);
        });
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            refreshlayout.finishLoadmore(2000);
            // With an invalid range, page is not incremented, so no page number is skipped.
            if (judge()) return;
            page++;
            queryBill();
        });

        queryBill();
        adapter.setOnItemClickListener((adapter1, view, position) -> BillDetailActvity.start(getActivity(),list.get(position)));
    }

    private void queryBill() {
        if(judge())return;
        present.getData(page,StartTimeStr,EndTimeStr);
    }

    private boolean judge() {
        // Start after end blocks every query, whichever path triggered it.
        if (StartTimeStr.compareTo(EndTimeStr)>0){
            ToastUtils.showLong("起始时间不能大于结束时间");
            return true;
        }
        return false;
    }


    @Override
    public void GetListOnScuess(CardChargeResponly data) {
        if (page==1){
            adapter.replaceData(data.getList());
            // Load-more stays on only while more pages remain. With total_page "3", page 1 < 3
            // enables it, and appending page 3 turns it off. A non-numeric total_page makes
            // Integer.valueOf throw.
            refreshLayout.setEnableLoadmore(page < Integer.valueOf(data.getTotal_page()));
        }else {
            adapter.addData(data.getList());
            if (page==Integer.valueOf(data.getTotal_page())){
                refreshLayout.setEnableLoadmore(false);
            }
        }

         finishLoad();

    }

    @Override
    public void GetListOnFailure(String msg) {
        // This undoes the load-more increment so the next attempt asks for the same page. Page 1
        // is never lowered, and the 2000 ms caps close the indicators.
        if (page > 1) page--;
        showToast(msg);
    }

    private void finishLoad(){
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill;
    }
    /**
     * These mark which bound the date picker edits.
     */
    private static int TYPE_START=1;
    private static int TYPE_END=2;

    private void showSelectTime(TextView tv,int type) {
        Calendar cc = Calendar.getInstance();
        if (type==TYPE_START){
            // The picker opens on the bound's current date, parsed back from the stored string.
            cc.setTime(DateUtils.string2Date(StartTimeStr,"yyyy-MM-dd"));
        }
        else {
            cc.setTime(DateUtils.string2Date(EndTimeStr,"yyyy-MM-dd"));}
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            LogUtils.d("time","onDateSet: year: " + year + "+ month: " + month + ", dayOfMonth: " + dayOfMonth);
            cc.set(Calendar.YEAR, year);
            // The month is 0-based in both DatePickerDialog and Calendar, so it is passed straight
            // through.
            cc.set(Calendar.MONTH, month);
            cc.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tv.setText(DateUtils.date2String(cc.getTime(),"yyyy-MM-dd"));
            if (type==TYPE_START){
                StartTimeStr=tv.getText().toString();
                // An invalid start date returns before page is reset. For the end date, the range
                // check happens inside queryBill() instead.
                if (judge()) return;
            }
            else {
                // onViewClicked passes tvEnd as tv for TYPE_END, so this reads the text just set.
                EndTimeStr=tvEnd.getText().toString();
            }
            page=1;
            queryBill();
        }, cc.get(Calendar.YEAR), cc.get(Calendar.MONTH), cc.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * This is called through the view binding's click listeners on rl_start and rl_end.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_start:
                showSelectTime(tvStart,TYPE_START);
                break;
            case R.id.rl_end:
                showSelectTime(tvEnd,TYPE_END);
                break;
        }
    }
}
