/*
 * Loads card application progress for the list screen. getSchedule pages through the stored user's
 * records with AC14, ten per page. getScheduleAC08 looks up a single application by name,
 * certificate and apply id with AC08. Both post through one HttpManager taken at construction and
 * report to CardScheduleListView. Result code "0" goes to the matching success callback, and any
 * other code or transport error goes to returnFail.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.AC14Resp;
import com.velroria.hzsmk.function.card.bean.ScheduleBean;
import com.velroria.hzsmk.function.card.bean.ScheduleReq;
import com.velroria.hzsmk.function.card.view.CardScheduleListView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class CardScheduleListPresenter {
    CardScheduleListView mView;
    HttpManager httpManager;
    Context context;

    public CardScheduleListPresenter(CardScheduleListView mView, Context context){
        this.mView = mView;
        // The HttpManager instance is fetched once here and reused for every request this
        // presenter sends.
        this.httpManager = HttpManager.getInstance(context);
        this.context = context;
    }

    public void getSchedule(int page_no){
        ScheduleReq req = new ScheduleReq();
        UserBean userBean= SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode = Constant.AC14;
        req.setLogin_name(userBean.getLogin_name());
        req.setSes_id(userBean.getSes_id());
        req.setPage_size("10");
        // The page number is sent as a string. For page_no 2, the request carries page_no "2"
        // together with page_size "10".
        req.setPage_no(""+page_no);
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<AC14Resp>() {
            @Override
            public void onSuccess(AC14Resp resp) throws ExecutionException, InterruptedException {
                // The response must carry a result code, since equals is called on it; "0" selects
                // returnSuc.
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

    /**
     * Unlike getSchedule, this sends no login name, only the ses_id. The certificate number is
     * encrypted with UnionEncrypt before sending.
     */
    public void getScheduleAC08(String name,String cert_no,String cert_type,String apply_id){
        ScheduleReq req = new ScheduleReq();
        UserBean userBean= SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode = Constant.AC08;
        req.setSes_id(userBean.getSes_id());
        req.setName(name);
        req.setCert_no(UnionEncrypUtils.UnionEncrypt(cert_no));
        req.setCert_type(cert_type);
        req.setApply_id(apply_id);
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
