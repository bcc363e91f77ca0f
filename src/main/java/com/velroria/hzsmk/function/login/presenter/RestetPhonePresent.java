/*
 * Changes the user's bound mobile number. getSMS requests a code for the current session with a
 * fixed sms_type, and resetPhone sends the old and new numbers, both encrypted, with that code
 * under U033. Both methods read login details from the stored UserBean and report through
 * ResetPhoneView.
 */
package com.velroria.hzsmk.function.login.presenter;

import android.content.Context;
import android.util.Log;

import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.ResetPhoneReq;
import com.velroria.hzsmk.function.login.req.Sms1Req;
import com.velroria.hzsmk.function.login.resp.ResetPhoneResp;
import com.velroria.hzsmk.function.login.view.ResetPhoneView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class RestetPhonePresent {


    private Context context;
    private ResetPhoneView view;

    public RestetPhonePresent(Context context, ResetPhoneView view) {
        this.context = context;
        this.view = view;
    }

    public void getSMS(String mobile) {
        Log.e("nbb",mobile);
        // Sets the shared static flag App.isAC30 to true before the request is sent, whatever the
        // outcome. This class never clears it.
        App.isAC30=true;
        UserBean userBean = SharePerfUtils.getUserBean(context);
        Sms1Req baseRequest = new Sms1Req();
        baseRequest.reqcode = Constant.SMS1;
        baseRequest.mobile = UnionEncrypUtils.UnionEncrypt(mobile);
        baseRequest.ses_id = userBean.getSes_id();
        // The SMS type is fixed at "08" here, whereas SmsPresenter takes it from its constructor.
        baseRequest.sms_type = "08";

        HttpManager.getInstance(context).postExecute(baseRequest, Constant.HOST + baseRequest.reqcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly baseResponly) throws ExecutionException, InterruptedException {
                if ("0".equals(baseResponly.getResult())) {
                    view.GetSmsSuccess(baseResponly.getMsg());
                } else {
                    view.GetSmsFail(baseResponly.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.GetSmsFail(msg);
            }
        });
    }

    public void resetPhone(String mobile, String newMobile, String newCode) {
        UserBean userBean = SharePerfUtils.getUserBean(context);
        ResetPhoneReq baseRequest = new ResetPhoneReq();
        // This request uses trcode rather than reqcode, and the URL below is built from trcode.
        baseRequest.trcode = Constant.U033;
        baseRequest.setMobile(UnionEncrypUtils.UnionEncrypt(mobile));
        baseRequest.setNew_mobile(UnionEncrypUtils.UnionEncrypt(newMobile));
        baseRequest.login_name = userBean.getLogin_name();
        baseRequest.ses_id = userBean.getSes_id();
        // The verification code is set plain through a setter, while both mobile numbers above are
        // encrypted first.
        baseRequest.setNew_code(newCode);
        HttpManager.getInstance(context).postExecute(baseRequest, Constant.HOST + baseRequest.trcode, new ResultCallBack<ResetPhoneResp>() {
            @Override
            public void onSuccess(ResetPhoneResp registerResp) throws ExecutionException, InterruptedException {
                if ("0".equals(registerResp.getResult())) {
                    view.resetSuccess(registerResp.getMsg());
                } else {
                    view.resetFail(registerResp.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.resetFail(msg);
            }
        });
    }

}
