/*
 * Posts a request built by the caller to Constant.HOST plus the request's trcode through
 * HttpManager, then reports the outcome to a BoundCardView. A result of "0" goes to boundSuc with
 * the server message. Any other result, or a transport failure, goes to boundFail with the server
 * or failure message.
 */
package com.velroria.hzsmk.function.my.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.my.bean.BoundCardReq;
import com.velroria.hzsmk.function.my.view.BoundCardView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class BoundCardPresent {
    BoundCardView view;
    HttpManager httpManager;
    Context context;

    public BoundCardPresent(BoundCardView view, Context context) {
        this.view = view;
        this.context = context;
        httpManager = HttpManager.getInstance(context);
    }


    /**
     * The caller must set trcode and the user fields before calling, because trcode forms the URL
     * path and the request is posted as given.
     */
    public void bound(BoundCardReq req) {

        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<BaseResponly>() {


            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
                // getResult() must not be null here, since equals is called on it.
                if (responly.getResult().equals("0")) {
                    //获取成功
                    view.boundSuc(responly.getMsg());
                } else {
                    //获取失败
                    view.boundFail(responly.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.boundFail(msg);
            }
        });
    }
}
