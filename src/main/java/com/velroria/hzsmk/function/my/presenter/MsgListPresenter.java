/*
 * Loads pages of messages and marks single messages as read, both by posting to Constant.HOST plus
 * a trcode through HttpManager. getData forwards the whole MsgListRep to the view when the result
 * is "0". Otherwise it passes a message to returnFail. read sends a U008 request and reports
 * nothing back to the view.
 */
package com.velroria.hzsmk.function.my.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.home.bean.NewsRequest;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.my.bean.MsgListRep;
import com.velroria.hzsmk.function.my.bean.MsgListReq;
import com.velroria.hzsmk.function.my.view.MsgListView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.concurrent.ExecutionException;

public class MsgListPresenter {
    MsgListView mView;
    HttpManager httpManager;
    Context context;

    public MsgListPresenter(Context context, MsgListView mView) {
        this.context = context;
        this.mView = mView;
        httpManager = HttpManager.getInstance(context);
    }


    /**
     * The caller fills the request, including its trcode, which becomes the URL path.
     */
    public void getData(MsgListReq req) {

        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<MsgListRep>() {


            @Override
            public void onSuccess(MsgListRep rep) throws ExecutionException, InterruptedException {
                if (rep.getResult().equals("0")) {
                    //获取成功
                    mView.returnSuc(rep);
                } else {
                    //获取失败
                    mView.returnFail(rep.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                mView.returnFail(msg);
            }
        });
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the view is not told whether marking the
     * message as read worked, and the shown list is not refreshed here.
     */
    public void read(String msgId) {

        NewsRequest request = new NewsRequest();
        request.trcode=Constant.U008;
        // When no user is stored, login name and session id stay unset and the request is still
        // sent.
        UserBean userBean = SharePerfUtils.getUserBean(context.getApplicationContext());
        if (userBean != null) {
            request.login_name = userBean.getLogin_name();
            request.ses_id = userBean.getSes_id();
        }
        request.setMsg_id(msgId);
        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly baseBean) throws ExecutionException, InterruptedException {

            }
            @Override
            public void onFail(String msg) {

            }
        });

    }
}
