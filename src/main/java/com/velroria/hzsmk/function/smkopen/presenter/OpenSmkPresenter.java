/*
 * Backs OpenSmkActivity with two requests posted through HttpManager: a card lookup (AC29) by name
 * and certificate number, and an account opening (AC30) with the same two values. Each reply goes
 * to the activity's success callback and each failure to LossFail, with the progress dialog hidden
 * on both paths. Neither method inspects the reply's result code, so the activity must decide what
 * a non-zero result means.
 */
package com.velroria.hzsmk.function.smkopen.presenter;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.smkopen.acticity.OpenSmkActivity;
import com.velroria.hzsmk.function.smkopen.bean.OpenSmkReq;
import com.velroria.hzsmk.function.smkopen.bean.SearchCardInfoResp;
import com.velroria.hzsmk.function.smkopen.bean.SerachCardInfoReq;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class OpenSmkPresenter {

    private final OpenSmkActivity activity;

    public OpenSmkPresenter(OpenSmkActivity activity) {
        this.activity = activity;
    }

    /**
     * 查卡信息
     */
    public void searchCardInfo(String name, String cert_no) {

        // Only the lookup shows the loading dialog. open hides a dialog it never showed, relying
        // on the activity to have shown one first.
        activity.showLoadDialog("加载中..");

        SerachCardInfoReq req = new SerachCardInfoReq();
        req.trcode = Constant.AC29;
        req.setName(name);
        req.setCert_no(cert_no);

        HttpManager.getInstance(activity).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<SearchCardInfoResp>() {
            @Override
            public void onSuccess(SearchCardInfoResp data) throws ExecutionException, InterruptedException {
                // Any reply reaches searchScuess here, including one whose result is not "0".
                activity.searchScuess(data);
                activity.hideProgressDialog();
            }

            @Override
            public void onFail(String message) {
                activity.hideProgressDialog();
                activity.LossFail(message);
            }
        });
    }


    /**
     * 开户
     */
    public void open(String name, String cert_no) {

        OpenSmkReq req = new OpenSmkReq();
        req.trcode = Constant.AC30;
        req.setName(name);
        // No auth code or mobile is set here, unlike the AC30 request in InsteadOpenSmk2Presenter,
        // so this method leaves those fields unset.
        req.setCert_no(cert_no);

        HttpManager.getInstance(activity).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly data) throws ExecutionException, InterruptedException {
                activity.openScuess(data);
                activity.hideProgressDialog();
            }

            @Override
            public void onFail(String message) {
                activity.hideProgressDialog();
                activity.LossFail(message);
            }
        });
    }


}
