/*
 * Declares the home model's request operations, each pairing a request bean with the view that
 * receives the outcome. A name is shared where the same request can be reported to different view
 * types, such as MainView, MoreFunView or MainActView. upTag takes no view at all, and getAreaList
 * takes only a view because the implementation builds its request itself.
 */
package com.velroria.hzsmk.function.home.model;

import com.velroria.hzsmk.function.card.bean.C009;
import com.velroria.hzsmk.function.home.bean.BannerRequest;
import com.velroria.hzsmk.function.home.bean.FunctionRequest;
import com.velroria.hzsmk.function.home.bean.MoreFuncRequest;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.ServiceRequest;
import com.velroria.hzsmk.function.home.bean.SocialRequest;
import com.velroria.hzsmk.function.home.bean.TagReq;
import com.velroria.hzsmk.function.home.bean.UpSocialRequest;
import com.velroria.hzsmk.function.home.view.MainActView;
import com.velroria.hzsmk.function.home.view.MainView;
import com.velroria.hzsmk.function.home.view.MoreFunView;
import com.velroria.hzsmk.function.home.view.ServiceView;
import com.velroria.hzsmk.function.login.req.ProtocolReq;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public interface MainModelInter {
    void getMoreFunction(FunctionRequest req, MainView view);
    void getNews(BaseRequest req, MainView view);
    void getBanner(BannerRequest req, MainView view);

    void queryMessage(QueryMessageRequest request, MainActView view);
    void queryMessage(QueryMessageRequest request, MainView view);

    void queryService(ServiceRequest request, ServiceView view);
    void queryFun(MoreFuncRequest request, MoreFunView view);

    /**
     * getSign and upDateSign each have a MainView and a MoreFunView form, and the declared type of
     * the view argument selects between them.
     */
    void getSign(SocialRequest request, MainView view);
    void getSign(SocialRequest request, MoreFunView view);
    void upDateSign(UpSocialRequest request, MainView view);
    void upDateSign(UpSocialRequest request, MoreFunView view);
    void upTag(TagReq req);

    void getBankList(C009 request, ServiceView view);
    void getAreaList(ServiceView view);
    void getApplicationNotice(ProtocolReq request, MoreFunView view);
    void getApplicationNotice(ProtocolReq request, MainView view);
}
