/*
 * Runs an AC08 progress lookup from the search screen. It uses a ScheduleReq2 that carries only
 * name, encrypted certificate number and certificate type, with no session fields. Before sending,
 * it sets the global App.isAC30 flag to true, and the flag stays set for other code to read.
 * Result code "0" goes to returnAC08Suc and everything else goes to returnFail.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.ScheduleBean;
import com.velroria.hzsmk.function.card.bean.ScheduleReq2;
import com.velroria.hzsmk.function.card.view.CardScheduleSearchView;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class CardScheduleSearchPresenter {
    CardScheduleSearchView mView;
    HttpManager httpManager;
    Context context;

    public CardScheduleSearchPresenter(CardScheduleSearchView mView, Context context){
        this.mView = mView;
        this.httpManager = HttpManager.getInstance(context);
        this.context = context;
    }

    public void Judege(String name,String cert_no,String cert_type){
        ScheduleReq2 req = new ScheduleReq2();
        SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode = Constant.AC08;
        // The flag is set before the request is posted, so it is true whether or not the lookup
        // later succeeds.
        App.isAC30=true;

        req.setName(name);
        // The certificate number is encrypted with UnionEncrypt, while name and certificate type
        // go out as given.
        req.setCert_no(UnionEncrypUtils.UnionEncrypt(cert_no));
        req.setCert_type(cert_type);
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<ScheduleBean>() {
            @Override
            public void onSuccess(ScheduleBean resp) throws ExecutionException, InterruptedException {
                if (resp.getResult().equals("0"))
                    mView.returnAC08Suc(resp);
                else
                    mView.returnFail(resp.getMsg());
            }

            @Override
            public void onFail(String errorMsg) {
                mView.returnFail(errorMsg);
            }
        });
    }
}
