/*
 * Presenter for NopassWordPayInsteadActicity that runs two network calls through HttpManager and
 * reports every outcome back to that activity. getBnakCard looks up a bank card from a name and
 * certificate number, and contract submits the contract request. Each callback hides the progress
 * dialog first, then routes a result of "0" to a success method and anything else, including
 * transport failures, to contractFail with a message. The context and activity are fixed at
 * construction and used for every call.
 */
package com.velroria.hzsmk.function.nopasswordpay.present;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.nopasswordpay.activitys.NopassWordPayInsteadActicity;
import com.velroria.hzsmk.function.nopasswordpay.bean.GetBankCardNoReq;
import com.velroria.hzsmk.function.nopasswordpay.bean.GetBnakCardNoResp;
import com.velroria.hzsmk.function.nopasswordpay.bean.NoPasswordPayResp;
import com.velroria.hzsmk.function.nopasswordpay.bean.NopassPayRequest;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class NoPasswordPayInsteadPresent {

    private final Context context;
    private final NopassWordPayInsteadActicity activity;

    public NoPasswordPayInsteadPresent(Context context, NopassWordPayInsteadActicity activity) {
        this.context=context;
        this.activity=activity;
    }

    /**
     * Builds the lookup request with transaction code AC31, so the posted URL is Constant.HOST
     * followed by that code.
     */
    public void getBnakCard(String name,String cert_no) {
        GetBankCardNoReq req=new GetBankCardNoReq();
        req.trcode= Constant.AC31;
        req.setCert_no(cert_no);
        req.setName(name);

        HttpManager.getInstance(context).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<GetBnakCardNoResp>() {
            @Override
            public void onSuccess(GetBnakCardNoResp resp) throws ExecutionException, InterruptedException {
                activity.hideProgressDialog();
                // Result "0" delivers the response to getSuccess; any other code shows the server
                // message through contractFail.
                if (resp.getResult().equals("0")) {

                    activity.getSuccess(resp);
                } else {
                    activity.contractFail(resp.getMsg());
                }
            }

            @Override
            public void onFail(String message) {
                activity.hideProgressDialog();
                // A transport failure reuses contractFail, so the activity shows lookup and
                // contract errors the same way.
                activity.contractFail(message);

            }
        });
    }

    /**
     * The caller must set trcode on the request beforehand, because it forms the URL path.
     */
    public void contract(NopassPayRequest request) {
        // The dialog is shown before posting; the success and failure callbacks both hide it, so
        // it closes on either outcome.
        activity.showLoadDialog("");
        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<NoPasswordPayResp>() {
            @Override
            public void onSuccess(NoPasswordPayResp resp) throws ExecutionException, InterruptedException {
                activity.hideProgressDialog();
                // Only result "0" reaches contractSuccess; any other code goes to contractFail
                // with the server message.
                if ("0".equals(resp.getResult())) {
                    activity.contractSuccess(resp);
                } else {
                    activity.contractFail(resp.getMsg());
                }
            }

            @Override
            public void onFail(String message) {
                activity.hideProgressDialog();
                activity.contractFail(message);
            }
        });
    }



}
