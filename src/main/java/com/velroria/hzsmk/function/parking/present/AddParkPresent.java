/*
 * Presenter for the add-plate screen. Each method posts one request through HttpManager to
 * Constant.HOST followed by the request's trcode. It then forwards the reply, or the failure
 * message, to the matching AddParkView callback. Between calls it keeps nothing except the context
 * and view given at construction.
 */
package com.velroria.hzsmk.function.parking.present;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.login.req.Sms1Req;
import com.velroria.hzsmk.function.parking.bean.AddParkRequest;
import com.velroria.hzsmk.function.parking.bean.C013Req;
import com.velroria.hzsmk.function.parking.bean.C013Resp;
import com.velroria.hzsmk.function.parking.view.AddParkView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class AddParkPresent {
    private Context context;
    private AddParkView view;
    public AddParkPresent(Context context,AddParkView view){
        this.context=context;
        this.view=view;
    }
    /**
     * The caller must set req.trcode first, because it forms the end of the URL.
     */
    public void getSMS1(Sms1Req req){
        HttpManager.getInstance(context).postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly bean) throws ExecutionException, InterruptedException {
                view.getSMSOnScuess(bean);
            }

            @Override
            public void onFail(String str) {
                view.getSMSOnFail(str);
            }
        });
    }
    /**
     * Posts the plate binding; success and failure go to the view's blindCard callbacks. As with
     * getSMS1, trcode must already be set.
     */
    public void addPark(AddParkRequest req){
        HttpManager.getInstance(context).postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly bean) throws ExecutionException, InterruptedException {
                view.blindCardOnScuess(bean);
            }

            @Override
            public void onFail(String str) {
                view.blindCardOnFail(str);
            }
        });
    }
    /**
     * Builds its own request, so callers pass nothing. It fixes trcode to C013 and code_type to
     * "CAR_COLOR", which gives a URL of HOST plus C013.
     */
    public void getCardColor(){
        C013Req req = new C013Req();
        req.trcode= Constant.C013;
        req.setCode_type("CAR_COLOR");
        HttpManager.getInstance(context).postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<C013Resp>()
        {
            @Override
            public void onSuccess(C013Resp bean) throws ExecutionException, InterruptedException {
                view.getColorOnScuess(bean);
            }

            @Override
            public void onFail(String str) {
                view.getColorOnFail(str);
            }
        });
    }
}
