/*
 * Presenter behind the home page that sits between the page and MainModel and implements MainView
 * itself. Each request method passes its bean to the model with this as the listener. The model
 * answers through the MainView overrides, and each one passes its argument straight to the view
 * given at construction, with no filtering and no change of state. The only state shared by the
 * methods is that view, the context and one MainModel built from that context. upTag is the one
 * request that passes no listener, so it never produces a callback here.
 */
package com.velroria.hzsmk.function.home.present;

import android.content.Context;

import com.velroria.hzsmk.function.home.bean.BannerRequest;
import com.velroria.hzsmk.function.home.bean.BannerResponly;
import com.velroria.hzsmk.function.home.bean.CitizenHomeResponly;
import com.velroria.hzsmk.function.home.bean.FunctionBean;
import com.velroria.hzsmk.function.home.bean.FunctionRequest;
import com.velroria.hzsmk.function.home.bean.NewsResponly;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.SocialRequest;
import com.velroria.hzsmk.function.home.bean.SocialResponly;
import com.velroria.hzsmk.function.home.bean.TagReq;
import com.velroria.hzsmk.function.home.bean.UpSocialRequest;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.model.MainModel;
import com.velroria.hzsmk.function.home.view.MainView;
import com.velroria.hzsmk.function.login.req.ProtocolReq;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractRequest;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractResp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * Implementing MainView lets the presenter be handed to the model as the callback target while the
 * page keeps its own MainView instance.
 */
public class MainPresent  implements MainView {
    private MainView view;
    MainModel model;

    private   Context   mcontext;

    public MainPresent(Context context, MainView mainView) {
        this.mcontext=context;
        this.view = mainView;
        // The model receives the presenter's context, so its requests run against the same context
        // the page supplied.
        model=new MainModel(mcontext);
    }

    public void getMeun(FunctionRequest req){
        model.getMoreFunction(req,this);
    }




    public void getNews(BaseRequest req){
        model.getNews(req,this);

    }

    public void getBanner(BannerRequest req){
        model.getBanner(req,this);
    }



    /**
     * Every override from here down is a plain relay: a null or error response reaches the view
     * exactly as the model passed it.
     */
    @Override
    public void queryMeunOnScuess(FunctionBean reposne) {
        view.queryMeunOnScuess(reposne);
    }

    @Override
    public void queryMeunOnFail(String msg) {
        view.queryMeunOnFail(msg);
    }

    @Override
    public void newsOnScuess(NewsResponly reposne) {
        view.newsOnScuess(reposne);
    }

    @Override
    public void newsOnFail(String msg) {
        view.newsOnFail(msg);
    }

    @Override
    public void adOnScuess(BannerResponly bannerResponly) {
        view.adOnScuess(bannerResponly);
    }

    @Override
    public void adOnFail(String msg) {
        view.adOnFail(msg);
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
     * This is the only callback in this class for the citizen list; no failure counterpart is
     * declared here.
     */
    @Override
    public void getCitien0nScuess(CitizenHomeResponly citizenHomeResponly) {
        view.getCitien0nScuess(citizenHomeResponly);
    }

    @Override
    public void getNoticeSuc(ProtocolResp reposne) {
        view.getNoticeSuc(reposne);
    }

    @Override
    public void getNoticeFail(String msg) {
        view.getNoticeFail(msg);
    }

    @Override
    public void queryMessageOnScuess(UserMessageResponly mseesageResponly) {
        view.queryMessageOnScuess(mseesageResponly);
    }

    @Override
    public void queryMessageOnFail(String msg) {
        view.queryMessageOnFail(msg);
    }
    /**
     * No listener is passed, so neither the page nor this presenter learns whether the tag upload
     * succeeded.
     */
    public  void upTag(TagReq req){
        model.upTag(req);
    }
    /**
     * No request bean is passed, so any parameters for the citizen list request are decided inside
     * MainModel.
     */
    public  void getCitizenHomelist(){
        model.getCitizenHomelist(this);
    }

    public  void getApplicationNotice(ProtocolReq req){
        model.getApplicationNotice(req,this);
    }

    public void queryMessage(QueryMessageRequest request) {
        model.queryMessage(request,this);
    }
    public void getSign(SocialRequest req){
        model.getSign(req,this);
    }
    public void upSign(UpSocialRequest req){
        model.upDateSign(req,this);
    }
    /**
     * The contract check goes through the same model with this as listener; results come back via
     * isContractQuary or contractFail below.
     */
    public  void isContract(IsContractRequest req){
        model.isContract(req,this);
    }

    @Override
    public void isContractQuary(IsContractResp resp) {
        view.isContractQuary(resp);
    }

    @Override
    public void contractFail(String msg) {
        view.contractFail(msg);
    }
}
