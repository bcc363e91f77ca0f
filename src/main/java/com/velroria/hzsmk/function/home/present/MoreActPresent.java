/*
 * Presenter for the more-functions page. It implements MoreFunView and passes itself to MainModel,
 * so the model's callbacks come back here and are relayed to the page's MoreFunView. queryMessage
 * is handled differently: it wraps the presenter in an anonymous MainActView so that the model's
 * message result still reaches the page. The class keeps no state beyond the view, context and
 * model set at construction.
 */
package com.velroria.hzsmk.function.home.present;

import android.content.Context;

import com.velroria.hzsmk.function.home.bean.MoreFunResponly;
import com.velroria.hzsmk.function.home.bean.MoreFuncRequest;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.SocialRequest;
import com.velroria.hzsmk.function.home.bean.SocialResponly;
import com.velroria.hzsmk.function.home.bean.UpSocialRequest;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.model.MainModel;
import com.velroria.hzsmk.function.home.view.MainActView;
import com.velroria.hzsmk.function.home.view.MoreFunView;
import com.velroria.hzsmk.function.my.bean.U001Rep;
import com.velroria.hzsmk.function.login.req.ProtocolReq;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public class MoreActPresent implements MoreFunView {
    private MoreFunView view;
    MainModel model;

    private   Context   mcontext;

    public MoreActPresent(Context context, MoreFunView mainView) {
        this.mcontext=context;
        this.view = mainView;
        // Each presenter owns its MainModel, built from the page's context.
        model=new MainModel(mcontext);
    }


    /**
     * The presenter itself is the listener; the model's answer arrives in queryFunOnScuess or
     * queryFunOnFail and is passed on.
     */
    public void queryFun(MoreFuncRequest req){
        model.queryFun(req,this);
    }
    public void getSign(SocialRequest req){
        model.getSign(req,this);
    }
    public void upSign(UpSocialRequest req){
        model.upDateSign(req,this);
    }


    public void queryMessage(QueryMessageRequest request) {
        // The model reports the profile to a MainActView; only its message callbacks are used here.
        model.queryMessage(request, new MainActView() {
            @Override
            public void queryMessageOnScuess(UserMessageResponly responly) {
                // The MoreActPresent.this qualifier matters: a bare call would resolve to the
                // adapter's own method of the same name and call itself forever.
                MoreActPresent.this.queryMessageOnScuess(responly);
            }

            @Override
            public void queryMessageOnFail(String msg) {
                // Qualified for the same reason as the success path above.
                MoreActPresent.this.queryMessageOnFail(msg);
            }

            // Present only because the interface demands them; nothing in this class asks the
            // model for an update, so these stay empty.
            @Override
            public void getUpdateScuess(U001Rep rep) {
            }

            @Override
            public void getUpdateOnFail(String msg) {
            }
        });
    }

    /**
     * Reached through the adapter in queryMessage, then handed unchanged to the page's view.
     */
    @Override
    public void queryMessageOnScuess(UserMessageResponly responly) {
        view.queryMessageOnScuess(responly);
    }

    @Override
    public void queryMessageOnFail(String msg) {
        view.queryMessageOnFail(msg);
    }

    @Override
    public void queryFunOnScuess(MoreFunResponly reposne) {
        view.queryFunOnScuess(reposne);
    }

    @Override
    public void queryFunOnFail(String msg) {
        view.queryFunOnFail(msg);
    }

    @Override
    public void getSignOnScuess(SocialResponly reposne) {
        view.getSignOnScuess(reposne);
    }

    @Override
    public void getSignOnFail(String msg) {
        view.getSignOnFail(msg);
    }

    @Override
    public void UpSocialOnScuess(BaseResponly reposne) {
        view.UpSocialOnScuess(reposne);

    }

    @Override
    public void upSocialOnFail(String msg) {
        view.upSocialOnFail(msg);

    }

    /**
     * Unlike queryMessage, no adapter is needed here; the presenter itself is passed as the
     * listener.
     */
    public  void getApplicationNotice(ProtocolReq protocolReq){
        model.getApplicationNotice(protocolReq,this);
    }

    @Override
    public void getNoticeSuc(ProtocolResp reposne) {
        view.getNoticeSuc(reposne);
    }

    @Override
    public void getNoticeFail(String  msg) {
        view.getNoticeFail(msg);
    }
}
