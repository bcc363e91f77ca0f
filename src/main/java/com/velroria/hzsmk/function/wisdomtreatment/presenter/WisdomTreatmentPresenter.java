/*
 * Runs the service query for WisdomTreatmentActivity. It shows a loading dialog, posts the request
 * through HttpManager to Constant.HOST plus the request's trcode, and hands the reply or the error
 * text back to the activity. The presenter keeps only the activity reference and has no state of
 * its own.
 */
package com.velroria.hzsmk.function.wisdomtreatment.presenter;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.wisdomtreatment.activitys.WisdomTreatmentActivity;
import com.velroria.hzsmk.function.wisdomtreatment.bean.WisdomReq;
import com.velroria.hzsmk.function.wisdomtreatment.bean.WisdomResp;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class WisdomTreatmentPresenter {

    private final WisdomTreatmentActivity activity;

    public WisdomTreatmentPresenter(WisdomTreatmentActivity activity) {
        this.activity = activity;
    }

    public void queryService(WisdomReq req) {
        activity.showLoadDialog("加载中..");
        HttpManager.getInstance(activity).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<WisdomResp>() {

            @Override
            public void onSuccess(WisdomResp wisdomResp) throws ExecutionException, InterruptedException {
                // On success the result is delivered before the dialog is hidden; on failure the
                // dialog is hidden first.
                activity.queryServiceOnScuess(wisdomResp);
                activity.hideProgressDialog();
            }

            @Override
            public void onFail(String s) {
                activity.hideProgressDialog();
                activity.queryServiceOnFail(s);
            }
        });
    }
}
