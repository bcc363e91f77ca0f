/*
 * Sends the home screen's server requests and hands each answer back to the screen or presenter
 * that asked. Each method posts a request bean to Constant.HOST followed by that request's trcode
 * through HttpManager. An anonymous ResultCallBack then forwards the parsed response or the error
 * text to a callback. Several calls come in pairs that differ only in the view type they report
 * to, so the declared type of the caller's view picks the overload. Some handlers pass any parsed
 * response straight through, while others first require a result code of "0" and turn any other
 * code into a failure carrying the server's message.
 */
package com.velroria.hzsmk.function.home.model;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.C009;
import com.velroria.hzsmk.function.card.bean.PionListBean;
import com.velroria.hzsmk.function.home.bean.BannerRequest;
import com.velroria.hzsmk.function.home.bean.BannerResponly;
import com.velroria.hzsmk.function.home.bean.CItizenHomeReq;
import com.velroria.hzsmk.function.home.bean.CitizenHomeResponly;
import com.velroria.hzsmk.function.home.bean.FunctionBean;
import com.velroria.hzsmk.function.home.bean.FunctionRequest;
import com.velroria.hzsmk.function.home.bean.MoreFunResponly;
import com.velroria.hzsmk.function.home.bean.MoreFuncRequest;
import com.velroria.hzsmk.function.home.bean.NewsResponly;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.function.home.bean.ServiceRequest;
import com.velroria.hzsmk.function.home.bean.SocialRequest;
import com.velroria.hzsmk.function.home.bean.SocialResponly;
import com.velroria.hzsmk.function.home.bean.TagReq;
import com.velroria.hzsmk.function.home.bean.UpSocialRequest;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.present.MainPresent;
import com.velroria.hzsmk.function.home.view.MainActView;
import com.velroria.hzsmk.function.home.view.MainView;
import com.velroria.hzsmk.function.home.view.MoreFunView;
import com.velroria.hzsmk.function.home.view.ServiceView;
import com.velroria.hzsmk.function.login.req.ProtocolReq;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.function.my.bean.U001Rep;
import com.velroria.hzsmk.function.my.bean.U001Req;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractRequest;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractResp;
import com.velroria.hzsmk.function.parking.bean.C013Req;
import com.velroria.hzsmk.function.parking.bean.C013Resp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class MainModel implements MainModelInter{
    /**
     * Kept so later calls can fetch the HttpManager instance for this context again, which several
     * methods below do instead of using the field.
     */
    private Context context;

    /**
     * Obtained once in the constructor; the methods from getMoreFunction through getBankList post
     * through it.
     */
    HttpManager httpManager;

    /**
     * Only obtains the HttpManager instance for the given context; no request is sent until one of
     * the methods is called.
     */
    public MainModel(Context context) {
        this.context = context;
        this.httpManager = HttpManager.getInstance(context);
    }

    @Override
    public void getMoreFunction(FunctionRequest req, final MainView view) {
        // The endpoint is the host plus the transaction code carried by the request, so the
        // request's trcode must be set before this call.
        httpManager.postExecute(req, Constant.HOST + req.trcode,new ResultCallBack<FunctionBean>(){

            @Override
            public void onSuccess(FunctionBean functionBean) {
                // The parsed body is passed on without checking its result code, so any result
                // check is left to the view.
                view.queryMeunOnScuess(functionBean);
            }

            @Override
            public void onFail(String errMsg) {
                view.queryMeunOnFail(errMsg);

            }
        });
    }

    @Override
    public void getNews(BaseRequest req, final MainView view) {
        httpManager.postExecute(req, Constant.HOST + req.trcode,new ResultCallBack<NewsResponly>() {
            @Override
            public void onSuccess(NewsResponly newsResponly){
                view.newsOnScuess(newsResponly);
            }

            @Override
            public void onFail(String errMsg) {
                view.queryMeunOnFail(errMsg);
            }
        });
    }

    @Override
    public void getBanner(BannerRequest req, final MainView view) {
        httpManager.postExecute(req, Constant.HOST + req.trcode,new ResultCallBack<BannerResponly>() {
            @Override
            public void onSuccess(BannerResponly bannerResponly){
                view.adOnScuess(bannerResponly);
            }

            @Override
            public void onFail(String errMsg) {
                view.adOnFail(errMsg);
            }
        });
    }

    /**
     * Sends the same request to the same endpoint as the MainView overload below; which overload
     * runs depends on the declared type of the view passed in.
     */
    @Override
    public void queryMessage(QueryMessageRequest request, final MainActView view) {
        httpManager.postExecute(request,  Constant.HOST + request.trcode,new ResultCallBack<UserMessageResponly>() {
            @Override
            public void onSuccess(UserMessageResponly userMessageResponly) {
                view.queryMessageOnScuess(userMessageResponly);
            }

            @Override
            public void onFail(String errMsg) {
                view.queryMessageOnFail(errMsg);
            }
        });
    }

    @Override
    public void queryMessage(QueryMessageRequest request, final MainView view) {
        httpManager.postExecute(request,  Constant.HOST + request.trcode,new ResultCallBack<UserMessageResponly>() {
            @Override
            public void onSuccess(UserMessageResponly userMessageResponly) {
                view.queryMessageOnScuess(userMessageResponly);
            }

            @Override
            public void onFail(String errMsg) {
                view.queryMessageOnFail(errMsg);
            }
        });
    }

    @Override
    public void queryService(ServiceRequest request, final ServiceView view) {
        httpManager.postExecute(request,  Constant.HOST + request.trcode,new ResultCallBack<ServicePotResponly>() {
            @Override
            public void onSuccess(ServicePotResponly servicePotResponly){
                // Unlike the calls above, a parsed reply counts as success only when its result is
                // "0", and any other result sends the server's msg to the failure callback.
                // Putting the literal first means a null result also goes to failure.
                if ("0".equals(servicePotResponly.getResult())) view.queryServiceOnScuess(servicePotResponly); else view.queryServiceOnFail(servicePotResponly.getMsg());
            }

            @Override
            public void onFail(String errMsg){
                view.queryServiceOnFail(errMsg);
            }
        });
    }

    @Override
    public void queryFun(MoreFuncRequest request, final MoreFunView view) {
        httpManager.postExecute(request,  Constant.HOST + request.trcode,new ResultCallBack<MoreFunResponly>() {
            @Override
            public void onSuccess(MoreFunResponly moreFunResponly) {
                view.queryFunOnScuess(moreFunResponly);
            }

            @Override
            public void onFail(String errMsg){

            }
        });
    }

    /**
     * The MoreFunView overload below sends the same request and calls the same-named callbacks on
     * that view type.
     */
    @Override
    public void getSign(SocialRequest request, final MainView view) {
        httpManager.postExecute(request,  Constant.HOST + request.trcode,new ResultCallBack<SocialResponly>() {
            @Override
            public void onSuccess(SocialResponly socialResponly) {
                view.getSignOnScuess(socialResponly);
            }

            @Override
            public void onFail(String errMsg){

                view.getSignOnFail(errMsg);
            }
        });
    }

    @Override
    public void getSign(SocialRequest request, final MoreFunView view) {
        httpManager.postExecute(request,  Constant.HOST + request.trcode,new ResultCallBack<SocialResponly>() {
            @Override
            public void onSuccess(SocialResponly socialResponly) {
                view.getSignOnScuess(socialResponly);
            }

            @Override
            public void onFail(String errMsg){

                view.getSignOnFail(errMsg);
            }
        });
    }

    @Override
    public void upDateSign(UpSocialRequest request, final MainView view) {
        // The reply is parsed only as the generic BaseResponly and handed to the view unchecked.
        httpManager.postExecute(request,  Constant.HOST + request.trcode,new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly baseResponly) {
                view.UpSocialOnScuess(baseResponly);
            }

            @Override
            public void onFail(String errMsg){
                view.upSocialOnFail(errMsg);

            }
        });
    }

    @Override
    public void upDateSign(UpSocialRequest request, final MoreFunView view) {
        httpManager.postExecute(request,  Constant.HOST + request.trcode,new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly baseResponly) {
                view.UpSocialOnScuess(baseResponly);
            }

            @Override
            public void onFail(String errMsg){
                view.upSocialOnFail(errMsg);

            }
        });
    }

    /**
     * Takes no view, and neither callback acts on the reply.
     */
    @Override
    public void upTag(TagReq req) {
        httpManager.postExecute(req,  Constant.HOST + req.trcode,new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly baseResponly) {

            }

            @Override
            public void onFail(String errMsg){

            }
        });
    }

    /**
     * 获取银行列表
     * @param request
     * @param view
     */
    @Override
    public void getBankList(C009 request, final ServiceView view) {
        httpManager.postExecute(request, Constant.HOST + request.trcode,new ResultCallBack<PionListBean>() {
            @Override
            public void onSuccess(PionListBean response) throws ExecutionException, InterruptedException {
                // Result "0" passes just the list to returnBankList, while any other result reuses
                // the service failure callback with the server's msg.
                if (response.getResult().equals("0")){
                    view.returnBankList(response.getList());
                }else {
                    view.queryServiceOnFail(response.getMsg());
                }
            }

            @Override
            public void onFail(String errMsg){
                view.queryServiceOnFail(errMsg);

            }
        });
    }

    /**
     * Builds its own request rather than taking one: a C013 request with a fixed code type, so
     * callers supply only the view.
     */
    @Override
    public void getAreaList(final ServiceView view) {
        C013Req c013Req = new C013Req();
        // The trcode must be set before the URL is formed in the post below, since it is appended
        // to Constant.HOST.
        c013Req.trcode = Constant.C013;
        c013Req.setCode_type("AREA_QX");
        // Fetches the HttpManager instance for the stored context here instead of using the field.
        HttpManager.getInstance(context).postExecute(c013Req, Constant.HOST + c013Req.trcode,new ResultCallBack<C013Resp>() {
            @Override
            public void onSuccess(C013Resp response) throws ExecutionException, InterruptedException {
                if (response.getResult().equals("0")){
                    // The whole C013Resp goes to the view, whereas getBankList passes only a list.
                    view.getAreaListScuess(response);
                }else {
                    view.queryServiceOnFail(response.getMsg());
                }
            }

            @Override
            public void onFail(String errMsg){
                view.queryServiceOnFail(errMsg);

            }
        });
    }

    /**
     * Both getApplicationNotice overloads post the caller's ProtocolReq. They route a "0" result
     * to getNoticeSuc and everything else, including transport errors, to getNoticeFail.
     */
    @Override
    public void getApplicationNotice(ProtocolReq request, final MoreFunView view){
        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<ProtocolResp>() {
            @Override
            public void onSuccess(ProtocolResp response) throws ExecutionException, InterruptedException {
                if (response.getResult().equals("0")){
                    view.getNoticeSuc(response);
                }else {
                    view.getNoticeFail(response.getMsg());
                }

            }

            @Override
            public void onFail(String errMsg) {
                view.getNoticeFail(errMsg);
            }
        });

    }

    @Override
    public void getApplicationNotice(ProtocolReq request, final MainView view) {
        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<ProtocolResp>() {
            @Override
            public void onSuccess(ProtocolResp response) throws ExecutionException, InterruptedException {
                if (response.getResult().equals("0")){
                    view.getNoticeSuc(response);
                }else {
                    view.getNoticeFail(response.getMsg());
                }

            }

            @Override
            public void onFail(String errMsg) {
                view.getNoticeFail(errMsg);
            }
        });
    }

    /**
     * Not declared in MainModelInter, so callers need a MainModel reference to reach it; the same
     * holds for the two methods after it.
     */
    public void updateApk(U001Req request, final MainActView view) {
        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<U001Rep>() {
            @Override
            public void onSuccess(U001Rep response) throws ExecutionException, InterruptedException {
                // Result "0" hands the whole U001Rep to getUpdateScuess; otherwise the server's
                // msg goes to getUpdateOnFail, the same callback that receives transport errors.
                if (response.getResult().equals("0")) {
                    view.getUpdateScuess(response);
                } else {
                    view.getUpdateOnFail(response.getMsg());
                }

            }

            @Override
            public void onFail(String errMsg) {
                view.getUpdateOnFail(errMsg);
            }
        });
    }

    /**
     * Reports to the presenter rather than a view and builds the request itself.
     */
    public void getCitizenHomelist(final MainPresent view) {
        CItizenHomeReq request  =new CItizenHomeReq();
        request.trcode = Constant.C010;
        // Always asks for the first page of five entries, with both values given as strings.
        request.page_no = "1";
        request.page_size = "5";
        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<CitizenHomeResponly>() {
            @Override
            public void onSuccess(CitizenHomeResponly response) throws ExecutionException, InterruptedException {
                // The reply is passed on without a result check.
                view.getCitien0nScuess(response);
            }

            @Override
            public void onFail(String errMsg) {
                view.queryMeunOnFail(errMsg);
            }
        });
    }

    /**
     * Posts the caller's request and forwards the parsed IsContractResp to isContractQuary
     * whatever its result; transport errors go to contractFail.
     */
    public void isContract(IsContractRequest request, final MainPresent view) {
        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<IsContractResp>() {
            @Override
            public void onSuccess(IsContractResp response) throws ExecutionException, InterruptedException {
                view.isContractQuary(response);
            }

            @Override
            public void onFail(String errMsg) {
                view.contractFail(errMsg);
            }
        });
    }
}
