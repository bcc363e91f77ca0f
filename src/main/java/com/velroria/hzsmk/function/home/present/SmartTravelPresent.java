/*
 * Presenter that posts a caller-built QueryMessageRequest and passes the reply to SmartTraveView.
 * It sets no trcode or session fields itself. The request must already carry its trcode, which
 * also forms the URL suffix after Constant.HOST.
 */
package com.velroria.hzsmk.function.home.present;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.SmartTraveBean;
import com.velroria.hzsmk.function.home.view.SmartTraveView;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class SmartTravelPresent {
    SmartTraveView              view;
    Context                     context;
    HttpManager                 httpManager;

    public SmartTravelPresent(SmartTraveView v, Context cxt) {
        this.view     = v;
        this.context  = cxt;
        httpManager   = HttpManager.getInstance(cxt);
    }


    /**
     * 查询短信内容
     */
    public void getData(QueryMessageRequest request){

        httpManager.postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<SmartTraveBean>() {
            @Override
            public void onSuccess(SmartTraveBean smartTraveBean) throws ExecutionException, InterruptedException {

                // Success needs a result of "0". Other results and transport failures both end in
                // returnFail, the first with the server's msg.
                if(smartTraveBean.getResult().equals("0")){
                    view.returnSuc(smartTraveBean);
                }else {
                    view.returnFail(smartTraveBean.getMsg());
                }

            }

            @Override
            public void onFail(String message) {
                view.returnFail(message);
            }
        });

    }

}
