/*
 * Backs the card detail screen with two server requests, each posted through HttpManager and
 * answered on AppCardDetailView. oralLoss sends an AC04 loss report for one card from the list,
 * filling the user fields from the stored session and stored user message. U023 sends the device
 * id, encrypted, as a password under the stored login name. Both treat result code "0" as success,
 * and every failure from either call is reported through OralLossFail.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.AC04LossReq;
import com.velroria.hzsmk.function.card.bean.CardListResponly;
import com.velroria.hzsmk.function.card.bean.U023Req;
import com.velroria.hzsmk.function.card.view.AppCardDetailView;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class AppCardLossPresenter {
    private Context context;
    private AppCardDetailView view;

    public AppCardLossPresenter(Context context, AppCardDetailView view){
        this.context=context;
        this.view=view;
    }

    /**
     * The card entry's card number is stored RSA-encrypted. It is decrypted with the private key
     * and then re-encrypted with UnionEncrypt before it is sent.
     */
    public void oralLoss(CardListResponly.ListBean listBean){
        UserBean userBean=SharePerfUtils.getUserBean(context);
        UserMessageResponly messageBean=SharePerfUtils.getUserMessageBean(context);
        AC04LossReq loss=new AC04LossReq();
        loss.reqcode=Constant.AC04;
        loss.login_name=userBean.getLogin_name();
        loss.ses_id=userBean.getSes_id();
        loss.cert_type="00";
        // The stored certificate number is also RSA-encrypted, but here it is only decrypted and
        // sent that way, while the card number below is re-encrypted.
        loss.cert_no= RSAUtils.privateDecrypt(messageBean.getCert_no());
        loss.card_type=listBean.card_type;
        loss.card_no = UnionEncrypUtils.UnionEncrypt(RSAUtils.privateDecrypt(listBean.getCard_no()));
        HttpManager.getInstance(context).postExecute(loss, Constant.HOST+loss.reqcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly baseResponly) throws ExecutionException, InterruptedException {
                if ("0".equals(baseResponly.getResult())){
                    view.OralLossSuccess(baseResponly);
                }else{
                    view.OralLossFail(baseResponly.getMsg());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                view.OralLossFail(errorMsg);
            }
        });
    }


    /**
     * Needs only the stored login name, and no ses_id is put on this request; the password type is
     * fixed at "0".
     */
    public void U023(String deviceid){

        U023Req loss=new U023Req();
        UserBean userBean=SharePerfUtils.getUserBean(context);
        loss.trcode=Constant.U023;
        loss.setLogin_name(userBean.getLogin_name());
        loss.setPwd(UnionEncrypUtils.UnionEncrypt(deviceid));
        loss.setPwd_type("0");
        HttpManager.getInstance(context).postExecute(loss, Constant.HOST + loss.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly baseResponly) throws ExecutionException, InterruptedException {
                if ("0".equals(baseResponly.getResult())){
                    view.U023Success(baseResponly);
                }else {
                    // A rejected U023 shares the OralLossFail callback, so the view cannot tell
                    // from the callback alone which request failed.
                    view.OralLossFail(baseResponly.getMsg());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                view.OralLossFail(errorMsg);
            }
        });
    }
}
