/*
 * Builds the login-screen requests and encrypts the sensitive fields with UnionEncrypUtils. Each
 * request is posted through the shared HttpManager to Constant.HOST plus its request code, and the
 * reply goes back to the LoginView. A result of "0" counts as success; any other result, and any
 * transport failure, reaches a fail callback with a message. The methods share only the context
 * and view and can be called in any order.
 */
package com.velroria.hzsmk.function.login.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.login.req.CheckFaceReq;
import com.velroria.hzsmk.function.login.req.LoginReq;
import com.velroria.hzsmk.function.login.req.RealnameFaceReq;
import com.velroria.hzsmk.function.login.resp.CheckFaceResp;
import com.velroria.hzsmk.function.login.resp.RegisterResp;
import com.velroria.hzsmk.function.login.resp.Sms2Resp;
import com.velroria.hzsmk.function.login.view.LoginView;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class LoginPresenter {
    private Context context;

    private LoginView view;

    public LoginPresenter(Context context, LoginView view) {
        this.context = context;
        this.view = view;

    }

    public void login(String loginNo, String pwd) {
        LoginReq loginReq = new LoginReq();
        loginReq.reqcode = Constant.U003;
        loginReq.login_no = UnionEncrypUtils.UnionEncrypt(loginNo);
        loginReq.pwd =UnionEncrypUtils.UnionEncrypt(pwd);
        // The request code is appended to the host to form the URL, so the code string also serves
        // as the endpoint path.
        HttpManager.getInstance(context).postExecute(loginReq, Constant.HOST + loginReq.reqcode, new ResultCallBack<RegisterResp>() {
            @Override
            public void onSuccess(RegisterResp registerResp) throws ExecutionException, InterruptedException {
                // Comparing from the literal side means a null result goes to LoginFail instead of
                // throwing.
                if ("0".equals(registerResp.getResult())) {
                    view.LoginSuccess(registerResp);
                } else {
                    view.LoginFail(registerResp.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.LoginFail(msg);
            }
        });
    }

    public void checkIsNeedFace(String loginNo) {
        CheckFaceReq m = new CheckFaceReq();
        // This request sets trcode to a literal path rather than setting reqcode from Constant.
        // That same string is what gets appended to the host.
        m.trcode = "U/U032";
        m.login_no = UnionEncrypUtils.UnionEncrypt(loginNo);
        HttpManager.getInstance(context).postExecute(m, Constant.HOST + m.trcode, new ResultCallBack<CheckFaceResp>() {
            @Override
            public void onSuccess(CheckFaceResp checkFaceResp) throws ExecutionException, InterruptedException {
                if ("0".equals(checkFaceResp.getResult())) {
                    view.CheckFaceSuccess(checkFaceResp);
                } else if ("100022".equals(checkFaceResp.getResult()) || "100023".equals(checkFaceResp.getResult())) {
                    view.CheckFaceOther(checkFaceResp);
                } else {
                    view.CheckFaceFail(checkFaceResp.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.CheckFaceFail(msg);
            }
        });
    }
    /**
     * Sends a face check with no session id. Only the certificate number is encrypted; login_name,
     * name, cert_type and the image string are sent exactly as passed.
     */
    public void U022(String login_name, String name, String certNo, String cert_type, String img) {

        RealnameFaceReq m = new RealnameFaceReq();
        m.reqcode = Constant.U022;
        m.login_name = login_name;
        m.name = name;
        m.cert_no = UnionEncrypUtils.UnionEncrypt(certNo);
        m.cert_type = cert_type;
        m.img = img;
        HttpManager.getInstance(context).postExecute(m, Constant.HOST + m.reqcode, new ResultCallBack<Sms2Resp>() {
            @Override
            public void onSuccess(Sms2Resp sms1Resp) throws ExecutionException, InterruptedException {
                if ("0".equals(sms1Resp.getResult())) {
                    // On success only the auth_id field of the response reaches the view.
                    view.FaceLiveSuccess(sms1Resp.auth_id);
                } else {
                    view.FaceLiveFail(sms1Resp.getMsg());

                }
            }

            @Override
            public void onFail(String msg) {
                view.FaceLiveFail(msg);
            }
        });

    }

}
