/*
 * Looks up card information by name and certificate number for InteadOpenSmkActivity. It shows a
 * loading dialog, posts an AC29 request to the host, and passes a reply with result "0" to
 * searchScuess. Any other reply, or a failure, goes to LossFail.
 */
package com.velroria.hzsmk.function.smkopen.presenter;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.smkopen.acticity.InteadOpenSmkActivity;
import com.velroria.hzsmk.function.smkopen.bean.SearchCardInfoResp;
import com.velroria.hzsmk.function.smkopen.bean.SerachCardInfoReq;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class InsteadOpenSmkPresenter {

    private final InteadOpenSmkActivity activity;

    public InsteadOpenSmkPresenter(InteadOpenSmkActivity activity) {
        this.activity = activity;
    }


    public void searchCardInfo(String name, String cert_no) {

        // Each of the two callbacks hides this dialog, whichever way the request ends.
        activity.showLoadDialog("加载中..");

        SerachCardInfoReq req = new SerachCardInfoReq();
        req.trcode = Constant.AC29;
        req.setName(name);
        req.setCert_no(cert_no);

        HttpManager.getInstance(activity).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<SearchCardInfoResp>() {
            @Override
            public void onSuccess(SearchCardInfoResp data) throws ExecutionException, InterruptedException {
                // For example, a reply with result "2" never reaches searchScuess; its msg is
                // shown through LossFail instead.
                if (data.getResult().equals("0")) {
                    activity.searchScuess(data);
                } else {
                    activity.LossFail(data.getMsg());
                }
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
