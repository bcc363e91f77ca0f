/*
 * Sends three signed-in requests for the card confirmation screen and reports each outcome to
 * ConfirmCardView: a schedule lookup (AC15), a confirmation carrying a bank card (AC16) and a face
 * liveness check (U022). Each method builds a request from the stored user session plus its
 * arguments, encrypts the certificate or bank number with UnionEncrypt, and posts it to
 * Constant.HOST followed by the request's own code. The answer is split on result "0" into the
 * view's success or failure callback. No state is kept between calls besides the view, the HTTP
 * manager and the context.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.AC15Resp;
import com.velroria.hzsmk.function.card.bean.AC16Req;
import com.velroria.hzsmk.function.card.bean.ScheduleReq;
import com.velroria.hzsmk.function.card.view.ConfirmCardView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.RealnameFaceReq;
import com.velroria.hzsmk.function.login.resp.Sms2Resp;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class ConfirmCardPresenter {
    /**
     * Receives every outcome; for getSchedule and confirm, server-side failures and transport
     * failures both arrive in returnFail as a message string.
     */
    ConfirmCardView mView;
    HttpManager httpManager;
    Context context;
    public ConfirmCardPresenter(ConfirmCardView mView, Context context) {
        this.mView=mView;
        httpManager= HttpManager.getInstance(context);
        this.context=context;
    }

    public void getSchedule(String name,String cert_no,String cert_type){
        ScheduleReq req=new ScheduleReq();
        // Login name and session id are read anew on each call, so a session refreshed elsewhere
        // is used by the next request.
        UserBean userBean=SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode=Constant.AC15;
        req.setLogin_name(userBean.getLogin_name());
        req.setSes_id(userBean.getSes_id());
        req.setName(name);
        req.setCert_no(UnionEncrypUtils.UnionEncrypt(cert_no));
        req.setCert_type(cert_type);
        // The URL ends with req.trcode, so the code inside the request and the endpoint it is
        // posted to always match.
        httpManager.postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<AC15Resp>() {
            @Override
            public void onSuccess(AC15Resp resp) throws ExecutionException, InterruptedException {
                if (resp.getResult().equals("0")){
                    mView.returnSuc(resp);
                }else {
                    mView.returnFail(resp.getMsg());
                }
            }
            @Override
            public void onFail(String msg) {
                mView.returnFail(msg);
            }
        });

    }

    public void confirm(String bank_no,String apply_cert_no,String branch_no,String register_id){
        AC16Req req=new AC16Req();
        UserBean userBean=SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode=Constant.AC16;
        req.setLogin_name(userBean.getLogin_name());
        req.setSes_id(userBean.getSes_id());
        req.setApply_cert_no(apply_cert_no);//证件编号（申请接口获取）
        req.setBank_no(UnionEncrypUtils.UnionEncrypt(bank_no));//银行卡号
        req.setBranch_no(branch_no);//银行卡BIN
        req.setRegister_id(register_id);//注册ID
        // The reply is parsed as AC15Resp, the same type getSchedule uses, but success goes to
        // returnAC16Suc so the view can tell the two replies apart.
        httpManager.postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<AC15Resp>() {
            @Override
            public void onSuccess(AC15Resp resp) throws ExecutionException, InterruptedException {
                if (resp.getResult().equals("0")){
                    mView.returnAC16Suc(resp);
                }else {
                    mView.returnFail(resp.getMsg());
                }
            }
            @Override
            public void onFail(String msg) {
                mView.returnFail(msg);
            }
        });
    }

    public void U022(String name,String cert_no,String cert_type,String img){
        // Unlike the other two methods, this reads the session with the context as given rather
        // than its application context.
        UserBean userBean= SharePerfUtils.getUserBean(context);
        RealnameFaceReq req=new RealnameFaceReq();
        req.reqcode=Constant.U022;
        req.login_name= userBean.getLogin_name();
        req.ses_id= userBean.getSes_id();
        req.name= name;
        req.cert_no= UnionEncrypUtils.UnionEncrypt(cert_no);
        req.cert_type= cert_type;
        req.img= img;
        httpManager.postExecute(req, Constant.HOST+req.reqcode, new ResultCallBack<Sms2Resp>() {
            @Override
            public void onSuccess(Sms2Resp resp) throws ExecutionException, InterruptedException {
                // Comparing from the literal side sends a reply with a null result to FaceLiveFail
                // instead of throwing.
                if ("0".equals(resp.getResult())){
                    // Only the auth_id from the reply is passed on, not the whole response.
                    mView.FaceLiveSuccess(resp.auth_id);
                }else {
                    mView.FaceLiveFail(resp.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                mView.FaceLiveFail(msg);
            }
        });
    }
}
