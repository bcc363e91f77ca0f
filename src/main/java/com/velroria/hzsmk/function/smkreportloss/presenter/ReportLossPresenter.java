/*
 * Sends card-list, report-loss and cancel-loss requests through HttpManager for a
 * ReportLossActivity, and turns each reply into a call back on that activity. Each request method
 * shows the loading dialog first and hides it in both its success and failure branches, so the
 * dialog does not stay up once a reply or error arrives. Report-loss and cancel-loss replies count
 * as success only when the result field equals "0". Any other result, and any transport failure,
 * goes to OralLossFail with a message.
 */
package com.velroria.hzsmk.function.smkreportloss.presenter;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.CardListRequest;
import com.velroria.hzsmk.function.card.bean.CardListResponly;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.smkreportloss.activity.ReportLossActivity;
import com.velroria.hzsmk.function.smkreportloss.bean.ReportLossReq;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class ReportLossPresenter{

    /**
     * The screen that every request reports to. The callbacks call it without checks, so it must
     * still be usable when a reply arrives.
     */
    private final ReportLossActivity activity;

    public ReportLossPresenter(ReportLossActivity activity) {
        this.activity = activity;
    }

    /**
     * The URL is Constant.HOST followed by the request's own trcode, so the caller's trcode picks
     * the service. Transport failures go to the same OralLossFail handler that the loss requests
     * use.
     */
    public void getCardList(CardListRequest request) {
        activity.showLoadDialog("加载中..");
        HttpManager.getInstance(activity).postExecute(request, Constant.HOST + request.trcode,new ResultCallBack<CardListResponly>(){
            @Override
            public void onSuccess(CardListResponly cardListResponly) throws ExecutionException, InterruptedException {
                activity.CardListOnScuess(cardListResponly);
                activity.hideProgressDialog();
            }

            @Override
            public void onFail(String errorMsg) {
                activity.hideProgressDialog();
                activity.OralLossFail(errorMsg);
            }
        });
    }

    /**
     * Builds the request from the stored user profile rather than from arguments. cert_type is
     * fixed to "00", and the saved cert_no is RSA-decrypted and then re-encrypted with
     * UnionEncrypUtils before it is sent.
     */
    public void reportloss() {
        activity.showLoadDialog("加载中..");
        UserMessageResponly userMessageBean = SharePerfUtils.getUserMessageBean(activity);
        ReportLossReq request = new ReportLossReq();
        request.trcode = Constant.AC04;
        request.setCert_type("00");
        request.setCert_no(UnionEncrypUtils.UnionEncrypt(RSAUtils.privateDecrypt(userMessageBean.getCert_no())));
        HttpManager.getInstance(activity).postExecute(request, Constant.HOST + request.trcode,new ResultCallBack<BaseResponly>(){
            @Override
            public void onSuccess(BaseResponly cardListResponly) throws ExecutionException, InterruptedException {
                activity.hideProgressDialog();
                // Only the exact string "0" is a success. For example, a result of "1" or null
                // passes the server's msg to OralLossFail.
                if("0".equals(cardListResponly.getResult()))
                     activity.OralLossSuccess(cardListResponly);
                else
                    activity.OralLossFail(cardListResponly.getMsg());

            }

            @Override
            public void onFail(String errorMsg) {
                activity.hideProgressDialog();
                activity.OralLossFail(errorMsg);
            }
        });
    }


    /**
     * cardno goes into cert_no exactly as passed, with no encryption step.
     */
    public void removeReportloss(String name , String cardno) {
        activity.showLoadDialog("加载中..");
        ReportLossReq request = new ReportLossReq();
        // trcode is a literal path here, so the URL becomes Constant.HOST + "AC/AC05".
        request.trcode = "AC/AC05";
        request.setCert_type("00");
        request.setCert_no(cardno);
        HttpManager.getInstance(activity).postExecute(request, Constant.HOST + request.trcode,new ResultCallBack<BaseResponly>(){
            @Override
            public void onSuccess(BaseResponly cardListResponly) throws ExecutionException, InterruptedException {
                activity.hideProgressDialog();
                // Uses the same "0" rule as reportloss, but a success goes to removeSuccess
                // instead.
                if("0".equals(cardListResponly.getResult()))
                    activity.removeSuccess(cardListResponly);
                else
                    activity.OralLossFail(cardListResponly.getMsg());

            }

            @Override
            public void onFail(String errorMsg) {
                activity.hideProgressDialog();
                activity.OralLossFail(errorMsg);
            }
        });
    }
}
