/*
 * Supports the top-up screen behind ReChargeView. It reads the balance (AC21), lists bound cards
 * (U020), tops up from a card (A001) and submits a password check (U023). Each method builds its
 * request from the user stored in SharePerfUtils, posts through the shared HttpManager to
 * Constant.HOST plus the trcode, and sends the outcome to a pair of view callbacks. The calls keep
 * no state between them, so the screen decides their order, for example using a card from
 * querybank as the bindId for charge.
 */
package com.velroria.hzsmk.function.accountmanage.model;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.accountmanage.bean.BankListResponly;
import com.velroria.hzsmk.function.accountmanage.bean.ChargeRequest;
import com.velroria.hzsmk.function.accountmanage.bean.ChargeResponly;
import com.velroria.hzsmk.function.accountmanage.bean.QueryBanlanceResponly;
import com.velroria.hzsmk.function.accountmanage.view.ReChargeView;
import com.velroria.hzsmk.function.card.bean.U023Req;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class ReChargeModel {
    private ReChargeView view;
    private Context context;

    public ReChargeModel(Context context, ReChargeView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Same AC21 balance query as in AccountMainModel and CashModel.
     */
    public void query() {
        UserBean userBean= SharePerfUtils.getUserBean(context);
        QueryMessageRequest request = new QueryMessageRequest();
        request.login_name=userBean.getLogin_name();
        request.ses_id=userBean.getSes_id();
        request.trcode = Constant.AC21;

        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<QueryBanlanceResponly>() {
            @Override
            public void onSuccess(QueryBanlanceResponly responly) throws ExecutionException, InterruptedException {
                view.queryBanlanceScuess(responly);
            }

            @Override
            public void onFail(String msg) {
                view.queryBanlanceFail(msg);
            }
        });

    }

    /**
     * Mirrors CashModel.cash but uses trcode A001 and also sets the payment way. Results arrive as
     * a ChargeResponly in view.chargeScuess, and failures go to view.chargeFail.
     */
    public void charge(String amount,String bindId) {
        UserBean userBean= SharePerfUtils.getUserBean(context);
        ChargeRequest request = new ChargeRequest();
        request.setLogin_name(userBean.getLogin_name());
        request.setSes_id(userBean.getSes_id());
        // As with withdrawals, the amount goes through UnionEncrypUtils.UnionEncrypt, so the
        // request never holds the plain amount.
        request.setTr_amt(UnionEncrypUtils.UnionEncrypt(amount));
        // "BANK_CARD" is the bank-card value named in ChargeRequest's field comment.
        request.setPay_way("BANK_CARD");
        request.setBind_id(bindId);

        request.trcode = Constant.A001;

        HttpManager.getInstance(context).postExecute(
                request, Constant.HOST + request.trcode, new ResultCallBack<ChargeResponly>() {
            @Override
            public void onSuccess(ChargeResponly responly) throws ExecutionException, InterruptedException {
                view.chargeScuess(responly);
            }

            @Override
            public void onFail(String msg) {
                view.chargeFail(msg);
            }
        });
    }
    /**
     * Same U020 bound-card query as CashModel.querybank, reported to view.queryBankScuess and
     * queryBankFail.
     */
    public void querybank() {
        UserBean userBean= SharePerfUtils.getUserBean(context);
        QueryMessageRequest request = new QueryMessageRequest();
        request.login_name=userBean.getLogin_name();
        request.ses_id=userBean.getSes_id();
        request.trcode = Constant.U020;

        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<BankListResponly>() {
            @Override
            public void onSuccess(BankListResponly responly) throws ExecutionException, InterruptedException {
                view.queryBankScuess(responly);
            }

            @Override
            public void onFail(String msg) {
                view.queryBankFail(msg);
            }
        });

    }

    /**
     * Sets only the login name, the password passed through UnionEncrypUtils.UnionEncrypt, and a
     * password type of "0" on the request; no session ticket is added.
     */
    public void U023(String pwd) {
        U023Req req=new U023Req();
        UserBean userBean= SharePerfUtils.getUserBean(context);
        req.trcode = Constant.U023;
        req.setLogin_name(userBean.getLogin_name());
        req.setPwd(UnionEncrypUtils.UnionEncrypt(pwd));
        req.setPwd_type("0");
        HttpManager.getInstance(context).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
                // For this call, reaching onSuccess does not mean success. Only a result of
                // exactly "0" goes to U023Success. Any other value, including null (safe because
                // equals is called on the literal), sends the server's msg to U023Fail, the same
                // callback used for transport failures.
                if ("0".equals(responly.getResult())){
                    view.U023Success(responly);
                }else {
                    view.U023Fail(responly.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.U023Fail(msg);
            }
        });


    }
}
