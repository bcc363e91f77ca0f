/*
 * Fetches one page of citizen home entries and passes the outcome to the view. getList builds a
 * C010 request, posts it through the shared HttpManager, and the anonymous callback hands the
 * parsed response or the error text to CitizenHomeView unchanged, without looking at the result
 * code.
 */
package com.velroria.hzsmk.function.home.present;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.home.bean.CItizenHomeReq;
import com.velroria.hzsmk.function.home.bean.CitizenHomeResponly;
import com.velroria.hzsmk.function.home.view.CitizenHomeView;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class CItizenHomePresent {
    private CitizenHomeView view;
    private Context context;

    public CItizenHomePresent(Context context, CitizenHomeView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * page_no is sent exactly as given, with no parsing or range check, and page_size is always
     * the string "15".
     */
    public void getList(String page_no){
        CItizenHomeReq req=new CItizenHomeReq();
        req.trcode = Constant.C010;
        req.page_no = page_no;
        req.page_size = "15";
        // The URL is Constant.HOST followed by the trcode, so the C010 code set above also picks
        // the endpoint path.
        HttpManager.getInstance(context).postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<CitizenHomeResponly>() {
            @Override
            public void onSuccess(CitizenHomeResponly citizenHomeResponly) throws ExecutionException, InterruptedException {
                // Any response the HttpManager parses lands here, whatever result code it carries,
                // so the view must check it.
                view.getCitien0nScuess(citizenHomeResponly);
            }

            @Override
            public void onFail(String ex) {
                view.getCitizenOnFailure(ex);
            }
        });
    }
}
