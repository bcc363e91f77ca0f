/*
 * Supports the withdrawal screen behind CashView with three independent calls: read the balance
 * (AC21), list bound bank cards (U020) and withdraw an amount to a chosen card (A002). Each call
 * reads the login name and session ticket from SharePerfUtils and posts through the shared
 * HttpManager to Constant.HOST plus its trcode. Each call reports to its own success and fail
 * callbacks on the view. The screen can use the bank list to supply the bindId that cash needs.
 */
package com.velroria.hzsmk.function.accountmanage.model;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.accountmanage.bean.BankListResponly;
import com.velroria.hzsmk.function.accountmanage.bean.ChargeRequest;
import com.velroria.hzsmk.function.accountmanage.bean.ChargeResponly;
import com.velroria.hzsmk.function.accountmanage.bean.QueryBanlanceResponly;
import com.velroria.hzsmk.function.accountmanage.view.CashView;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class CashModel {
    private CashView view;
    private Context context;

    public CashModel(Context context, CashView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Same AC21 balance query as AccountMainModel, reported through view.queryBanlanceScuess and
     * queryBanlanceFail.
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
    /**
     * bindId is passed through untouched and should identify one of the cards returned by
     * querybank. The reply arrives as a ChargeResponly in view.cashScuess, and failures go to
     * view.cashFail.
     */
    public void cash(String amount,String bindId) {
        UserBean userBean= SharePerfUtils.getUserBean(context);
        ChargeRequest request = new ChargeRequest();
        request.setLogin_name(userBean.getLogin_name());
        request.setSes_id(userBean.getSes_id());
        request.setBind_id(bindId);
        // The amount string is passed through UnionEncrypUtils.UnionEncrypt before sending, so the
        // server never receives the plain figure typed in.
        request.setTr_amt(UnionEncrypUtils.UnionEncrypt(amount));
        request.trcode = Constant.A002;

        HttpManager.getInstance(context).postExecute(
                request, Constant.HOST + request.trcode, new ResultCallBack<ChargeResponly>() {
            @Override
            public void onSuccess(ChargeResponly responly) throws ExecutionException, InterruptedException {
                view.cashScuess(responly);
            }

            @Override
            public void onFail(String msg) {
                view.cashFail(msg);
            }
        });
    }
    /**
     * Reuses QueryMessageRequest, which carries only the login name and session ticket, with
     * trcode U020. The BankListResponly goes to view.queryBankScuess.
     */
    public void querybank() {
        UserBean userBean= SharePerfUtils.getUserBean(context);
        QueryMessageRequest request = new QueryMessageRequest();
        request.login_name=userBean.getLogin_name();
        request.ses_id=userBean.getSes_id();
        request.trcode = Constant.U020;

        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<BankListResponly>() {
            @Override
            public void onSuccess(BankListResponly responly) throws ExecutionException, InterruptedException {
                view.queryBankScuess(responly);
            }

            @Override
            public void onFail(String msg) {
                view.queryBankFail(msg);
            }
        });

    }

}
