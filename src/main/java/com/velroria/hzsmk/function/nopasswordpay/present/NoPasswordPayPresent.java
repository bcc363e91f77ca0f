/*
 * Presenter for NopassWordPayActivity that runs the contract call and the contract-status query
 * through HttpManager. Each call shows a loading dialog, posts the request to Constant.HOST
 * followed by its trcode, and hides the dialog in both callbacks before reporting. Contract
 * results are split on result "0" into contractSuccess or contractFail. Status results go to
 * isContract unfiltered. Every transport failure goes to contractFail.
 */
package com.velroria.hzsmk.function.nopasswordpay.present;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.nopasswordpay.activitys.NopassWordPayActivity;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractRequest;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractResp;
import com.velroria.hzsmk.function.nopasswordpay.bean.NoPasswordPayResp;
import com.velroria.hzsmk.function.nopasswordpay.bean.NopassPayRequest;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class NoPasswordPayPresent {

    private final Context context;
    private final NopassWordPayActivity activity;

    public NoPasswordPayPresent(Context context, NopassWordPayActivity activity) {
        this.context=context;
        this.activity=activity;
    }

    /**
     * Posts a prepared NopassPayRequest; its trcode must already be set, because it selects the
     * URL path.
     */
    public void contract(NopassPayRequest request) {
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

    /**
     * Unlike contract, this passes the response to activity.isContract whatever its result code,
     * so the activity must check getResult itself; only transport failures reach contractFail.
     */
    public void isContract(IsContractRequest request) {
        activity.showLoadDialog("");
        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<IsContractResp>() {
            @Override
            public void onSuccess(IsContractResp resp) throws ExecutionException, InterruptedException {
                activity.hideProgressDialog();
                activity.isContract(resp);
            }

            @Override
            public void onFail(String message) {
                activity.hideProgressDialog();
                activity.contractFail(message);
            }
        });
    }
}
