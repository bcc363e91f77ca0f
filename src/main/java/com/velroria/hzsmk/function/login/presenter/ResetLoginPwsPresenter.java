/*
 * Changes the logged-in user's password. The method named login sends the current and new
 * passwords, both encrypted, along with the stored login_name and ses_id under U005. It reports
 * through ResetSuccess or ResetFail.
 */
package com.velroria.hzsmk.function.login.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.ResetPwdReq;
import com.velroria.hzsmk.function.login.view.ResetLoginPwdView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class ResetLoginPwsPresenter {
    private Context context;
    private ResetLoginPwdView view;
    /**
     * The HttpManager is looked up once in the constructor and reused, unlike the other
     * presenters, which look it up on every call.
     */
    HttpManager httpManager;

    public ResetLoginPwsPresenter(Context context, ResetLoginPwdView view) {
        this.context = context;
        this.view = view;
        this.httpManager = HttpManager.getInstance(context);
    }

    /**
     * The argument order is new password first, then current: newPwd fills newpwd and pwd fills
     * pwd.
     */
    public void login(String newPwd, String pwd) {
        ResetPwdReq loginReq = new ResetPwdReq();
        loginReq.reqcode = Constant.U005;
        // The bean is read through the application context and used without a null check, so a
        // logged-in user must be stored.
        final UserBean userBean = SharePerfUtils.getUserBean(context.getApplicationContext());
        loginReq.login_name = userBean.getLogin_name();
        loginReq.pwd = UnionEncrypUtils.UnionEncrypt(pwd);
        loginReq.newpwd = UnionEncrypUtils.UnionEncrypt(newPwd);
        loginReq.ses_id = userBean.getSes_id();

        httpManager.postExecute(loginReq, Constant.HOST + loginReq.reqcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
                if ("0".equals(responly.getResult())) {
                    view.ResetSuccess(responly.getMsg());
                } else {
                    view.ResetFail(responly.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.ResetFail(msg);
            }
        });

    }
}
