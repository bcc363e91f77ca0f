/*
 * Fetches the signed-in user's card list with a U020 request and hands it to GetCardListView, or a
 * message on failure.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.accountmanage.bean.BankListResponly;
import com.velroria.hzsmk.function.card.bean.GetCardListReq;
import com.velroria.hzsmk.function.card.view.GetCardListView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.concurrent.ExecutionException;

public class GetCardListPresenter {
    GetCardListView mView;
    HttpManager httpManager;
    Context context;
    public GetCardListPresenter(GetCardListView mView, Context context) {
        this.mView=mView;
        httpManager= HttpManager.getInstance(context);
        this.context=context;
    }

    public void getCardList(){
        GetCardListReq req=new GetCardListReq();
        // The session is read on every call, so a later login is picked up without recreating the
        // presenter.
        UserBean userBean=SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode= Constant.U020;
        req.setLogin_name(userBean.getLogin_name());
        req.setSes_id(userBean.getSes_id());
        // The endpoint is Constant.HOST followed by the same code stored in the request.
        httpManager.postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<BankListResponly>() {
            @Override
            public void onSuccess(BankListResponly responly) throws ExecutionException, InterruptedException {
                if (responly.getResult().equals("0")){
                    // Only the list is passed on; server failures forward their message and
                    // transport failures their error text, both through returnFail.
                    mView.returnList(responly.getList());
                }else {
                    mView.returnFail(responly.getMsg());
                }
            }
            @Override
            public void onFail(String msg) {
                mView.returnFail(msg);
            }
        });
    }
}
