/*
 * Runs the SMS and verification steps of one flow, chosen by the sms_type given at construction.
 * getSMS asks for a code and UpSms checks it, returning an auth_id. UpSmsU014 checks a code under
 * U014 and passes back the full response, which faceLive then takes to send a face check.
 * getProtocolUrl fetches an agreement URL. No method reads a stored session, so all of them work
 * before login.
 */
package com.velroria.hzsmk.function.login.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.login.req.ProtocolReq;
import com.velroria.hzsmk.function.login.req.RealnameFaceReq;
import com.velroria.hzsmk.function.login.req.Sms1Req;
import com.velroria.hzsmk.function.login.req.Sms2Req;
import com.velroria.hzsmk.function.login.req.SmsU014Req;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.function.login.resp.Sms2Resp;
import com.velroria.hzsmk.function.login.resp.U014Resp;
import com.velroria.hzsmk.function.login.view.SmsView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class SmsPresenter {
    private Context context;
    private SmsView view;
    /**
     * The same sms_type is sent by getSMS and UpSms, so a requested code and its check always name
     * the same flow.
     */
    private String sms_type;

    public SmsPresenter(Context context, SmsView view, String sms_type) {
        this.context = context;
        this.view = view;
        this.sms_type = sms_type;
    }

    public void getSMS(String mobile) {
        Sms1Req baseRequest = new Sms1Req();
        baseRequest.reqcode = Constant.SMS1;
        // No ses_id is set, unlike the phone-reset request for the same SMS1 code.
        baseRequest.mobile = UnionEncrypUtils.UnionEncrypt(mobile);
        baseRequest.sms_type = sms_type;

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

    public void UpSms(String mobile, String auth_code) {
        Sms2Req sms = new Sms2Req();
        sms.reqcode = Constant.SMS2;
        sms.mobile = UnionEncrypUtils.UnionEncrypt(mobile);
        sms.auth_code = auth_code;
        sms.sms_type = sms_type;
        HttpManager.getInstance(context).postExecute(sms, Constant.HOST + sms.reqcode, new ResultCallBack<Sms2Resp>() {
            @Override
            public void onSuccess(Sms2Resp sms1Resp) throws ExecutionException, InterruptedException {
                if ("0".equals(sms1Resp.getResult())) {
                    // The auth_id from SMS2 is what later steps, such as register or resetPwd in
                    // RegisterPresenter, take as their auth_id argument.
                    view.UpSmsSuccess(sms1Resp.auth_id);
                } else {
                    view.UpSmsFail(sms1Resp.getMsg());

                }
            }

            @Override
            public void onFail(String msg) {
                view.UpSmsFail(msg);
            }
        });
    }

    public void UpSmsU014(String mobile, String auth_code) {
        SmsU014Req sms = new SmsU014Req();
        // U014 carries only the encrypted mobile and the code; sms_type is not sent.
        sms.reqcode = Constant.U014;
        sms.mobile = UnionEncrypUtils.UnionEncrypt(mobile);
        sms.auth_code = auth_code;
        HttpManager.getInstance(context).postExecute(sms, Constant.HOST + sms.reqcode, new ResultCallBack<U014Resp>() {
            @Override
            public void onSuccess(U014Resp resp) throws ExecutionException, InterruptedException {
                if ("0".equals(resp.getResult())) {
                    view.UpSmsU014Success(resp);
                } else {
                    view.UpSmsU014Fail(resp.getMsg());

                }
            }

            @Override
            public void onFail(String msg) {
                view.UpSmsU014Fail(msg);
            }
        });
    }

    public void getProtocolUrl() {
        ProtocolReq req = new ProtocolReq();
        req.reqcode = Constant.OP08;
        // The elec_type is fixed at "01"; no other agreement type can be requested through this
        // method.
        req.elec_type = "01";
        HttpManager.getInstance(context).postExecute(req, Constant.HOST + req.reqcode, new ResultCallBack<ProtocolResp>() {
            @Override
            public void onSuccess(ProtocolResp resp) throws ExecutionException, InterruptedException {
                if ("0".equals(resp.getResult())) {
                    view.returnProtocolUrl(resp);
                } else {
                    // A failed protocol lookup is reported through UpSmsU014Fail, so the view
                    // shows it the same way as a failed U014 check.
                    view.UpSmsU014Fail(resp.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.UpSmsU014Fail(msg);
            }
        });
    }

    /**
     * Takes the U014Resp that UpSmsU014Success received. Its name and cert_no are decrypted with
     * RSAUtils.privateDecrypt. The name is then sent plain, while cert_no is encrypted again with
     * UnionEncrypt before sending.
     */
    public void faceLive(U014Resp protocolResp, String img) {
        RealnameFaceReq m = new RealnameFaceReq();
        m.reqcode = Constant.U022;
        m.login_name = protocolResp.getLogin_name();
        m.name = RSAUtils.privateDecrypt(protocolResp.getName());
        m.cert_no =UnionEncrypUtils.UnionEncrypt( RSAUtils.privateDecrypt(protocolResp.getCert_no()));
        m.cert_type = protocolResp.getCert_type();
        m.img = img;
        HttpManager.getInstance(context).postExecute(m, Constant.HOST + m.reqcode, new ResultCallBack<Sms2Resp>() {
            @Override
            public void onSuccess(Sms2Resp sms1Resp) throws ExecutionException, InterruptedException {
                if ("0".equals(sms1Resp.getResult())) {
                    // As in the other face checks, only the auth_id of a successful reply reaches
                    // the view.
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
