/*
 * Fetches one record's detail for BillRecrodDetailActivity. query shows a loading dialog, posts a
 * request carrying the order id, and on reply calls back into the stored activity. On success the
 * activity's querysuccess runs before the dialog is hidden. On failure the dialog is hidden first
 * and the message is passed to fail.
 */
package com.velroria.hzsmk.function.billquary.presenter;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.billquary.activity.BillRecrodDetailActivity;
import com.velroria.hzsmk.function.billquary.bean.BillRecordDetailReq;
import com.velroria.hzsmk.function.billquary.bean.BillRecordDetailResp;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class BillRecordDetailPresenter {
    private final BillRecrodDetailActivity activity;
    public BillRecordDetailPresenter(BillRecrodDetailActivity activity) {
        this.activity = activity;
    }

    public void query(String order_id){
        activity.showLoadDialog("加载中...");
        BillRecordDetailReq req=new BillRecordDetailReq();
        req.setOrder_id(order_id);
        // trcode must be set before the next line, which builds the endpoint by appending this
        // code to Constant.HOST.
        req.trcode= Constant.A008;
        HttpManager.getInstance(activity).postExecute(req, Constant.HOST +req.trcode, new ResultCallBack<BillRecordDetailResp>() {
            @Override
            public void onSuccess(BillRecordDetailResp successResponly) throws ExecutionException, InterruptedException {
               activity.querysuccess(successResponly);
                activity.hideProgressDialog();
            }

            @Override
            public void onFail(String message) {
                activity.hideProgressDialog();
                activity.fail(message);
            }
        });
    }
}
