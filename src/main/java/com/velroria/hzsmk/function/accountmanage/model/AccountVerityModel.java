/*
 * Backs the second account-opening step shown through OpenAccount2View: it resends the application
 * and submits the verification code. Both methods read the login name and session ticket from
 * SharePerfUtils, post through HttpManager to Constant.HOST plus the trcode, and report back to
 * the view. Success and failure each have their own view callbacks.
 */
package com.velroria.hzsmk.function.accountmanage.model;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.accountmanage.bean.AccountApplyRequest;
import com.velroria.hzsmk.function.accountmanage.bean.AccountVerifyRequest;
import com.velroria.hzsmk.function.accountmanage.view.OpenAccount2View;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.concurrent.ExecutionException;

public class AccountVerityModel {
    private OpenAccount2View view;
    private Context context;

    public AccountVerityModel(Context context, OpenAccount2View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Builds the same AC12 request as AccountApplyModel.apply, with the card number, bank name and
     * mobile taken unchanged. Success goes to view.accountApplyScuess.
     */
    public void apply(String no,String bankName,String mobile) {
        UserBean userBean= SharePerfUtils.getUserBean(context);
        AccountApplyRequest request = new AccountApplyRequest();
        request.setLogin_name(userBean.getLogin_name());
        request.setSes_id(userBean.getSes_id());
        request.setBank_card_no(no);
        request.setBank_name(bankName);
        request.setMobile(mobile);
        request.trcode = Constant.AC12;

        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
                view.accountApplyScuess(responly);
            }

            @Override
            public void onFail(String msg) {
                view.onFailure(msg);
            }
        });

    }

    /**
     * Sends the code under trcode AC13. A successful reply is passed to view.accountVerifyScuess,
     * so the screen can move on once the server accepts the code; failures go to view.onFailure.
     */
    public void verify(String code) {
        UserBean userBean= SharePerfUtils.getUserBean(context);
        AccountVerifyRequest request = new AccountVerifyRequest();
        request.setLogin_name(userBean.getLogin_name());
        request.setSes_id(userBean.getSes_id());
        request.setAuth_code(code);
        request.trcode = Constant.AC13;

        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
                view.accountVerifyScuess(responly);
            }

            @Override
            public void onFail(String msg) {
                view.onFailure(msg);
            }
        });

    }



}
