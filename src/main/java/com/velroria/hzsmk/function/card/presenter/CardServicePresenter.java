/*
 * Drives the card service screen, calling back into CardServiceActivity directly rather than
 * through a view interface. oralLoss sends an AC04 request with the stored login name and ses_id.
 * On result code "0" it shows a toast and then chains into AC28, so a successful loss report is
 * followed by an AC28 query. AC28 sends the user's name and certificate number from the stored
 * user message, and U023 sends the device id as an encrypted password. Transport errors from all
 * three calls, and rejections from oralLoss and U023, end in view.onFail.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.CardServiceActivity;
import com.velroria.hzsmk.function.card.bean.AC04LossReq;
import com.velroria.hzsmk.function.card.bean.Ac28Req;
import com.velroria.hzsmk.function.card.bean.Ac28Resp;
import com.velroria.hzsmk.function.card.bean.U023Req;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class CardServicePresenter {
    private Context context;
    private CardServiceActivity view;

    public CardServicePresenter(Context context, CardServiceActivity view){
        this.context=context;
        this.view=view;
    }

    public void oralLoss(){
        // Reads the session through the activity as its Context, while the other methods use the
        // constructor's context.
        UserBean userBean= SharePerfUtils.getUserBean(view);
        AC04LossReq loss=new AC04LossReq();
        loss.reqcode=Constant.AC04;
        loss.login_name=userBean.getLogin_name();
        loss.ses_id=userBean.getSes_id();
        HttpManager.getInstance(context).postExecute(loss, Constant.HOST + loss.reqcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly baseResponly) throws ExecutionException, InterruptedException {
                if ("0".equals(baseResponly.getResult())){
                    view.showToast("口头挂失成功");
                    // AC28 starts only after the server accepts the loss report, so on this path
                    // the query always follows an accepted loss report.
                    AC28();
                }else{
                    view.onFail(baseResponly.getMsg());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                view.onFail(errorMsg);
            }
        });
    }

    public void AC28(){
        final Ac28Req req = new Ac28Req();
        UserBean userBean= SharePerfUtils.getUserBean(context);
        UserMessageResponly userMessage=SharePerfUtils.getUserMessageBean(context);
        req.trcode= Constant.AC28;
        req.ses_id= userBean.getSes_id();
        req.login_name=userBean.getLogin_name();
        // The stored certificate number is RSA-decrypted and then re-encrypted with UnionEncrypt,
        // while the name is only decrypted before it is sent.
        req.setCert_no(UnionEncrypUtils.UnionEncrypt(RSAUtils.privateDecrypt(userMessage.getCert_no())));
        req.setName(RSAUtils.privateDecrypt(userMessage.getName()));
        HttpManager.getInstance(context).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<Ac28Resp>() {
            @Override
            public void onSuccess(Ac28Resp resp) throws ExecutionException, InterruptedException {
                if ("0".equals(resp.getResult()))
                    view.returnAc28Suc(resp);
                else
                    view.returnAc28Fail(resp);
            }

            @Override
            public void onFail(String errorMsg) {
                view.onFail(errorMsg);
            }
        });
    }

    public void U023(String deviceid){

        U023Req loss=new U023Req();
        UserBean userBean=SharePerfUtils.getUserBean(context);
        loss.trcode=Constant.U023;
        loss.setLogin_name(userBean.getLogin_name());
        // The device id goes out encrypted as the password, with the password type fixed at "0".
        loss.setPwd(UnionEncrypUtils.UnionEncrypt(deviceid));
        loss.setPwd_type("0");
        HttpManager.getInstance(context).postExecute(loss, Constant.HOST + loss.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly baseResponly) throws ExecutionException, InterruptedException {
                if ("0".equals(baseResponly.getResult())){
                    view.U023Success(baseResponly);
                }else {
                    view.onFail(baseResponly.getMsg());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                view.onFail(errorMsg);
            }
        });
    }
}
