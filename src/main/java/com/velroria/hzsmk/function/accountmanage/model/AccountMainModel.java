/*
 * Loads the balance shown on the account home screen. The one query method builds a
 * QueryMessageRequest from the stored login name and session ticket, sets trcode AC21, posts it to
 * Constant.HOST plus AC21, and hands the result to AccountMainView.
 */
package com.velroria.hzsmk.function.accountmanage.model;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.accountmanage.bean.QueryBanlanceResponly;
import com.velroria.hzsmk.function.accountmanage.view.AccountMainView;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.concurrent.ExecutionException;

public class AccountMainModel {
    private AccountMainView view;
    private Context context;

    public AccountMainModel(Context context, AccountMainView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The same AC21 balance query is also built in CashModel and ReChargeModel. Success passes the
     * QueryBanlanceResponly to view.queryBanlanceScuess, and failure passes the message to
     * view.queryBanlanceFail.
     */
    public void query() {
        UserBean userBean= SharePerfUtils.getUserBean(context);
        QueryMessageRequest request = new QueryMessageRequest();
        request.login_name=userBean.getLogin_name();
        request.ses_id=userBean.getSes_id();
        request.trcode = Constant.AC21;

        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<QueryBanlanceResponly>() {
            @Override
            public void onSuccess(QueryBanlanceResponly responly) throws ExecutionException, InterruptedException {
                view.queryBanlanceScuess(responly);
            }

            @Override
            public void onFail(String msg) {
                view.queryBanlanceFail(msg);
            }
        });

    }

}
