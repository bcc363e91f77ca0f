/*
 * Fetches one page of records for BillRecordActivity between two dates. query shows a loading
 * dialog, then sends the date range with a page number and a fixed page size. It reports back
 * through querysuccess or fail. Both callbacks hide the dialog before notifying the activity,
 * whereas the detail presenter's success path hides it afterwards.
 */
package com.velroria.hzsmk.function.billquary.presenter;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.billquary.activity.BillRecordActivity;
import com.velroria.hzsmk.function.billquary.bean.BillRecordReq;
import com.velroria.hzsmk.function.billquary.bean.BillRecordResp;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class BillRecordPresenter {
    private final BillRecordActivity activity;
    public BillRecordPresenter(BillRecordActivity activity) {
        this.activity = activity;
    }

    public void query(String begin_date,String end_data ,int page_index){
        activity.showLoadDialog("加载中...");
        BillRecordReq req=new BillRecordReq();
        req.setBegin_date(begin_date);
        req.setEnd_date(end_data);
        // Page number and page size are sent as strings: a page_index of 3 becomes "3", and every
        // page asks for "10" records.
        req.setPage_no(page_index+"");
        req.setPage_size("10");
        // Must be set before the next line, which builds the URL from Constant.HOST plus this
        // code.
        req.trcode= Constant.A007;
        HttpManager.getInstance(activity).postExecute(req, Constant.HOST +req.trcode, new ResultCallBack<BillRecordResp>() {
            @Override
            public void onSuccess(BillRecordResp successResponly) throws ExecutionException, InterruptedException {
                activity.hideProgressDialog();
                activity.querysuccess(successResponly);
            }

            @Override
            public void onFail(String message) {
                activity.hideProgressDialog();
                activity.fail(message);
            }
        });
    }
}
