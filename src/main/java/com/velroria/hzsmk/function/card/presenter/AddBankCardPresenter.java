/*
 * Requests an SMS code for adding a bank card. The presenter reads the stored login session and
 * builds an SMS1 request with the phone number encrypted by UnionEncrypt. It posts the request
 * through HttpManager and reports the outcome to AddBankCardView. A response counts as success
 * only when its result code is "0"; any other code, or a transport failure, goes to GetSmsFail
 * with its message.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.view.AddBankCardView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.Sms1Req;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class AddBankCardPresenter{
    private Context context;
    private AddBankCardView view;
    /**
     * SMS type is fixed at construction and sent unchanged with every request this presenter
     * makes.
     */
    private String sms_type;

    public AddBankCardPresenter(Context context,AddBankCardView view,String sms_type){
        this.context = context;
        this.view=view;
        this.sms_type = sms_type;
    }

    public void getSMS(String phone){
        // Login name and ses_id come from stored preferences, so a user session must already be
        // saved before getSMS is called.
        UserBean userBean= SharePerfUtils.getUserBean(context);
        Sms1Req sms1Req=new Sms1Req();
        sms1Req.reqcode= Constant.SMS1;
        sms1Req.mobile= UnionEncrypUtils.UnionEncrypt(phone);
        sms1Req.login_name=userBean.getLogin_name();
        sms1Req.sms_type=sms_type;
        sms1Req.ses_id=userBean.getSes_id();
        HttpManager.getInstance(context).postExecute(sms1Req, Constant.HOST+sms1Req.reqcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly baseResponly) throws ExecutionException, InterruptedException {
                if("0".equals(baseResponly.getResult())){
                    view.GetSmsSuccess(baseResponly);
                }else{
                    view.GetSmsFail(baseResponly.getMsg());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                view.GetSmsFail(errorMsg);
            }
        });
    }
}
