/*
 * Queries the progress of a card application. It sends an AC08 request built from name,
 * certificate number and certificate type plus the stored ses_id, posting it through an
 * HttpManager fetched once at construction. Result code "0" goes to CardScheduleView.returnSuc,
 * and any other code or a transport error goes to returnFail with its message.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.ScheduleBean;
import com.velroria.hzsmk.function.card.bean.ScheduleReq;
import com.velroria.hzsmk.function.card.view.CardScheduleView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class CardSchedulePresenter {
    CardScheduleView mView;
    HttpManager httpManager;
    Context context;

    public CardSchedulePresenter(CardScheduleView mView, Context context){
        this.mView = mView;
        this.httpManager = HttpManager.getInstance(context);
        this.context = context;
    }

    /**
     * Requires a stored user session, which supplies the ses_id.
     */
    public void getSchedule(String name,String cert_no,String cert_type){
        ScheduleReq req = new ScheduleReq();
        UserBean userBean= SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode = Constant.AC08;
        req.setSes_id(userBean.getSes_id());
        req.setName(name);
        // Only the certificate number is encrypted; name and certificate type are sent as given.
        req.setCert_no(UnionEncrypUtils.UnionEncrypt(cert_no));
        req.setCert_type(cert_type);
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<ScheduleBean>() {
            @Override
            public void onSuccess(ScheduleBean resp) throws ExecutionException, InterruptedException {
                // The response must carry a result code, since equals is called on it.
                if (resp.getResult().equals("0"))
                    mView.returnSuc(resp);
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
