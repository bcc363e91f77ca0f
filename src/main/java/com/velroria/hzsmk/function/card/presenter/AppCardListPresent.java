/*
 * Fetches the card list. The caller builds the CardListRequest, and the presenter posts it to the
 * host URL ending in that request's trcode, then forwards the parsed response or the error message
 * to AppCardListView.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.CardListRequest;
import com.velroria.hzsmk.function.card.bean.CardListResponly;
import com.velroria.hzsmk.function.card.view.AppCardListView;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class AppCardListPresent {
    private Context mContext;
    private AppCardListView view;

    public AppCardListPresent(Context mContext, AppCardListView view){
        this.mContext=mContext;
        this.view=view;

    }

    public void getCardList(CardListRequest cardListRequest){
        // No result-code check is made here, so every parsed response goes to CardListOnScuess and
        // only transport failures reach CardListOnFailure.
        HttpManager.getInstance(mContext).postExecute(cardListRequest, Constant.HOST + cardListRequest.trcode, new ResultCallBack<CardListResponly>() {
            @Override
            public void onSuccess(CardListResponly cardListResponly) throws ExecutionException, InterruptedException {
                view.CardListOnScuess(cardListResponly);
            }

            @Override
            public void onFail(String errorMsg) {
                view.CardListOnFailure(errorMsg);
            }
        });
    }

}
