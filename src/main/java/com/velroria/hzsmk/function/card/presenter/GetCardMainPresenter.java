/*
 * Serves the card application entry screen with two requests that report to GetCardMainView.
 * Judege posts an AC08 check built from the user's name, encrypted certificate number and
 * certificate type. getApplicationNotice posts a protocol request that the caller builds. Results
 * outside the accepted codes, and transport failures, go to the matching failure callback.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.ScheduleBean;
import com.velroria.hzsmk.function.card.bean.ScheduleReq;
import com.velroria.hzsmk.function.card.view.GetCardMainView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.ProtocolReq;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class GetCardMainPresenter {
    GetCardMainView mView;
    HttpManager httpManager;
    Context context;
    public GetCardMainPresenter(GetCardMainView mView, Context context) {
        this.mView=mView;
        httpManager= HttpManager.getInstance(context);
        this.context=context;
    }

    public void Judege(String name,String cert_no,String cert_type){
        ScheduleReq req=new ScheduleReq();
        UserBean userBean=SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode=Constant.AC08;
        // Only the session id is taken from the stored user; unlike the other card requests, no
        // login name is set.
        req.setSes_id(userBean.getSes_id());
        req.setName(name);
        req.setCert_no(UnionEncrypUtils.UnionEncrypt(cert_no));
        req.setCert_type(cert_type);
        httpManager.postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<ScheduleBean>() {
            @Override
            public void onSuccess(ScheduleBean bean) throws ExecutionException, InterruptedException {
                // Two result codes, "0" and "110057", both reach returnAC08Suc with the full bean,
                // so the view must check getResult itself to tell them apart.
                if (bean.getResult().equals("0") || bean.getResult().equals("110057")){
                    mView.returnAC08Suc(bean);
                }else {
                    mView.returnFail(bean.getMsg());
                }
            }
            @Override
            public void onFail(String msg) {
                mView.returnFail(msg);
            }
        });
    }

    //获取电子契约参数
    public void getApplicationNotice(ProtocolReq req) {
        // The caller must set req.trcode beforehand, because it alone selects the endpoint;
        // nothing here adds session fields to the request.
        HttpManager.getInstance(context).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<ProtocolResp>() {
            @Override
            public void onSuccess(ProtocolResp resp) throws ExecutionException, InterruptedException {
                if (resp.getResult().equals("0")) {
                    mView.getNoticeSuc(resp);
                } else {
                    mView.getNoticeFail(resp.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                mView.getNoticeFail(msg);
            }
        });
    }

}
