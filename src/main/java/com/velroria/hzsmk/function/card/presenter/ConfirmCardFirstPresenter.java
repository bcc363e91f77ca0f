/*
 * Backs the first step of confirming a card with three server calls. All of them post through one
 * HttpManager fetched at construction and are answered on ConfirmCardFirstView. getSchedule sends
 * AC15 with the stored login name and ses_id. getScheduleAC08 sends an AC08 progress lookup with
 * only the ses_id. U022 sends a face image with the user's identity. Each call encrypts the
 * certificate number with UnionEncrypt and treats result code "0" as success. Rejections and
 * transport errors go to returnFail for the first two calls and to FaceLiveFail for U022.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.AC15Resp;
import com.velroria.hzsmk.function.card.bean.ScheduleBean;
import com.velroria.hzsmk.function.card.bean.ScheduleReq;
import com.velroria.hzsmk.function.card.view.ConfirmCardFirstView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.RealnameFaceReq;
import com.velroria.hzsmk.function.login.resp.Sms2Resp;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class ConfirmCardFirstPresenter {
    ConfirmCardFirstView mView;
    HttpManager httpManager;
    Context context;

    public ConfirmCardFirstPresenter(ConfirmCardFirstView mView, Context context){
        this.mView = mView;
        this.httpManager = HttpManager.getInstance(context);
        this.context = context;
    }

    /**
     * Although it shares ScheduleReq with getScheduleAC08, this method sends AC15 and parses an
     * AC15Resp, which is passed to returnSuc on success.
     */
    public void getSchedule(String name,String cert_no,String cert_type){
        ScheduleReq req = new ScheduleReq();
        UserBean userBean= SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode = Constant.AC15;
        req.setLogin_name(userBean.getLogin_name());
        req.setSes_id(userBean.getSes_id());
        req.setName(name);
        req.setCert_no(UnionEncrypUtils.UnionEncrypt(cert_no));
        req.setCert_type(cert_type);
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<AC15Resp>() {
            @Override
            public void onSuccess(AC15Resp resp) throws ExecutionException, InterruptedException {
                // The response must carry a result code, since equals is called on it; U022 below
                // compares with "0".equals instead, which also accepts a null code.
                if (resp.getResult().equals("0"))
                    mView.returnSuc(resp);
                else
                    mView.returnFail(resp.getMsg());
            }

            @Override
            public void onFail(String errorMsg) {
                mView.returnFail(errorMsg);
            }
        });
    }
    /**
     * Sends the same fields as getSchedule minus the login name, as AC08, and parses the reply as
     * a ScheduleBean.
     */
    public void getScheduleAC08(String name,String cert_no,String cert_type){
        ScheduleReq req = new ScheduleReq();
        UserBean userBean= SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode = Constant.AC08;
        req.setSes_id(userBean.getSes_id());
        req.setName(name);
        req.setCert_no(UnionEncrypUtils.UnionEncrypt(cert_no));
        req.setCert_type(cert_type);
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<ScheduleBean>() {
            @Override
            public void onSuccess(ScheduleBean resp) throws ExecutionException, InterruptedException {
                if (resp.getResult().equals("0"))
                    mView.returnAC08Suc(resp);
                else
                    mView.returnFail(resp.getMsg());
            }

            @Override
            public void onFail(String errorMsg) {
                mView.returnFail(errorMsg);
            }
        });
    }

    /**
     * Requires a stored session for login name and ses_id. imgStr is sent unchanged, while only
     * the certificate number is encrypted.
     */
    public void U022(String name, String certNo, String cert_type, String imgStr) {
        UserBean userBean = SharePerfUtils.getUserBean(context);
        RealnameFaceReq req = new RealnameFaceReq();
        req.reqcode= Constant.U022;
        req.login_name= userBean.getLogin_name();
        req.ses_id= userBean.getSes_id();
        req.name = name;
        req.cert_no= UnionEncrypUtils.UnionEncrypt(certNo);
        req.cert_type= cert_type;
        req.img = imgStr;
        httpManager.postExecute(req, Constant.HOST + req.reqcode, new ResultCallBack<Sms2Resp>() {
            @Override
            public void onSuccess(Sms2Resp sms2Resp) throws ExecutionException, InterruptedException {
                if ("0".equals(sms2Resp.getResult())) {
                    // Only the auth_id from the response is handed to the view, not the whole
                    // response.
                    mView.FaceLiveSuccess(sms2Resp.auth_id);
                } else {
                    mView.FaceLiveFail(sms2Resp.getMsg());
                }
            }
            @Override
            public void onFail(String errorMsg) {
                mView.FaceLiveFail(errorMsg);
            }
        });

    }
}
