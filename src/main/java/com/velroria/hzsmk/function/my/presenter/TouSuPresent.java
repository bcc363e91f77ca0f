/*
 * Posts a caller-built request to Constant.HOST plus its trcode through HttpManager and reports to
 * a TouSuView. When the result is "0", commitSuc receives the server message. Otherwise,
 * commitFail receives the server message or the transport failure message.
 */
package com.velroria.hzsmk.function.my.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.my.bean.TouSuReq;
import com.velroria.hzsmk.function.my.view.TouSuView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class TouSuPresent {
    TouSuView view;
    HttpManager httpManager;
    Context context;

    public TouSuPresent(TouSuView view, Context context) {
        this.view = view;
        this.context = context;
        httpManager = HttpManager.getInstance(context);
    }


    /**
     * Nothing is filled in here, so login name, session id, advice, mobile number and trcode must
     * already be set on req.
     */
    public void commit(TouSuReq req) {

        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<BaseResponly>() {


            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
                // getResult() must not be null, since equals is called on it.
                if (responly.getResult().equals("0")) {
                    //获取成功
                    view.commitSuc(responly.getMsg());
                } else {
                    //获取失败
                    view.commitFail(responly.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.commitFail(msg);
            }
        });
    }
}
