/*
 * Handles account registration and password reset. Each method builds a request, encrypts the
 * secret fields, posts to host plus request code, and maps result "0" to the success callback.
 * Neither method reads the stored user session. Both carry an auth_id supplied by the caller.
 */
package com.velroria.hzsmk.function.login.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.login.req.RegisterReq;
import com.velroria.hzsmk.function.login.req.ResetPwdReq;
import com.velroria.hzsmk.function.login.resp.RegisterResp;
import com.velroria.hzsmk.function.login.view.RegisterView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class RegisterPresenter {
    private Context context;
    private RegisterView view;

    public RegisterPresenter(Context context, RegisterView view) {
        this.context = context;
        this.view = view;
    }


    public void register(String mobile, String pwd, String nick_name, String auth_id) {
        RegisterReq registerReq = new RegisterReq();
        registerReq.reqcode = Constant.U002;
        // Mobile and password are encrypted; nick_name and auth_id are sent as plain strings.
        registerReq.mobile =UnionEncrypUtils.UnionEncrypt(mobile);
        registerReq.pwd = UnionEncrypUtils.UnionEncrypt(pwd);
        registerReq.nick_name = nick_name;
        registerReq.auth_id = auth_id;

        HttpManager.getInstance(context).postExecute(registerReq, Constant.HOST + registerReq.reqcode, new ResultCallBack<RegisterResp>() {
            @Override
            public void onSuccess(RegisterResp registerResp) throws ExecutionException, InterruptedException {
                if ("0".equals(registerResp.getResult())) {
                    // Success passes the whole RegisterResp, not just its message.
                    view.RegisterSuccess(registerResp);
                } else {
                    view.RegisterFail(registerResp.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.RegisterFail(msg);
            }
        });
    }


    /**
     * Only the new password is encrypted. login_name and auth_id are sent plain, and no old
     * password or session id is included.
     */
    public void resetPwd(String login_name, String newPwd, String auth_id) {
        ResetPwdReq registerReq = new ResetPwdReq();
        registerReq.reqcode = Constant.U006;
        registerReq.login_name = login_name;
        registerReq.auth_id = auth_id;
        registerReq.newpwd = UnionEncrypUtils.UnionEncrypt(newPwd);

        HttpManager.getInstance(context).postExecute(registerReq, Constant.HOST + registerReq.reqcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
                if ("0".equals(responly.getResult())) {
                    // Both branches pass the server message, so the view tells them apart only by
                    // which callback is called.
                    view.ResetPwdSuccess(responly.getMsg());
                } else {
                    view.ResetPwdFail(responly.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.ResetPwdFail(msg);
            }
        });
    }

}
