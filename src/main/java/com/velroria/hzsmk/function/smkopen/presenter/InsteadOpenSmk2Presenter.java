/*
 * Sends two requests for InsteadOpenSmk2Activity through the shared HttpManager: an SMS
 * verification-code request whose mobile number is first encrypted with UnionEncrypUtils, and an
 * AC30 opening request carrying name, certificate number, mobile and code. Each method builds its
 * request object and posts it to Constant.HOST plus its trcode. The outcome is reported only
 * through activity callbacks. The two methods share nothing but the activity reference.
 */
package com.velroria.hzsmk.function.smkopen.presenter;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.login.req.Sms1Req;
import com.velroria.hzsmk.function.smkopen.acticity.InsteadOpenSmk2Activity;
import com.velroria.hzsmk.function.smkopen.bean.OpenSmkReq;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class InsteadOpenSmk2Presenter {

    /**
     * The screen that receives every callback. It is held for the presenter's whole lifetime, so a
     * reply arriving after the screen has closed still calls into it.
     */
    private final InsteadOpenSmk2Activity activity;

    public InsteadOpenSmk2Presenter(InsteadOpenSmk2Activity activity) {
        this.activity = activity;
    }

    /**
     * 发送开户验证码
     */
    public void sendmessage(String data) {

        Sms1Req req1 = new Sms1Req();
        req1.trcode = Constant.SMS1;
        req1.sms_type = "09";
        req1.mobile = UnionEncrypUtils.UnionEncrypt(data);

        // The URL is the host followed by the trcode, so one constant names both the request type
        // and its endpoint path.
        HttpManager.getInstance(activity).postExecute(req1, Constant.HOST + req1.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly data) throws ExecutionException, InterruptedException {
                // Unlike open, this passes every reply to getSMSOnScuess without checking its
                // result code, leaving that check to the activity.
                activity.getSMSOnScuess(data);
            }

            @Override
            public void onFail(String message) {
                activity.getSMSOnFail(message);
            }
        });
    }

    /**
     * 开户
     */
    public void open(String name, String cert_no, String mobile, String code) {

        OpenSmkReq req = new OpenSmkReq();
        req.trcode = Constant.AC30;
        req.setName(name);
        req.setCert_no(cert_no);
        req.setAuth_code(code);
        req.setMobile(mobile);

        HttpManager.getInstance(activity).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly data) throws ExecutionException, InterruptedException {
                // Only a result of "0" counts as success. For example, a reply with result "1" and
                // some msg calls LossFail with that msg instead of openScuess.
                if (data.getResult().equals("0")) {
                    activity.openScuess(data);
                } else {
                    activity.LossFail(data.getMsg());
                }
                // The dialog is hidden after either branch. open never shows one itself, so this
                // closes whatever dialog the activity showed before calling.
                activity.hideProgressDialog();
            }

            @Override
            public void onFail(String message) {
                // On failure the dialog is hidden before the message is shown, the reverse of the
                // order on the success path.
                activity.hideProgressDialog();
                activity.LossFail(message);
            }
        });
    }

}
