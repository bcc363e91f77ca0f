/*
 * Fetches the content of the account-opening landing screen. The query method sends the stored
 * login name and session ticket with trcode AC10 and receives the reply as a BannerResponly. It
 * passes that reply or the failure message to OnOpenView.
 */
package com.velroria.hzsmk.function.accountmanage.model;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.accountmanage.view.OnOpenView;
import com.velroria.hzsmk.function.home.bean.BannerResponly;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.concurrent.ExecutionException;

public class OpenAccountModel {

    private OnOpenView view;
    private Context context;

    public OpenAccountModel(Context context, OnOpenView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The response is parsed as the home module's BannerResponly, not an account-specific type.
     * Success goes to view.queryMessageScuess, and failure to view.queryMessageFail.
     */
    public void query() {
        UserBean userBean= SharePerfUtils.getUserBean(context);
        QueryMessageRequest request = new QueryMessageRequest();
        request.login_name=userBean.getLogin_name();
        request.ses_id=userBean.getSes_id();
        request.trcode = Constant.AC10;

        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<BannerResponly>() {
            @Override
            public void onSuccess(BannerResponly responly) throws ExecutionException, InterruptedException {
                view.queryMessageScuess(responly);
            }

            @Override
            public void onFail(String msg) {
                view.queryMessageFail(msg);
            }
        });

    }
}
