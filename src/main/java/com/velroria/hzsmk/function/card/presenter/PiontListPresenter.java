/*
 * Loads data for a service point list screen and delivers results to a PiontListView. It fetches
 * service points by area, the area list, and bank card entries by certificate number, posting each
 * request to Constant.HOST plus its transaction code. getAreaList and getBankList treat a result
 * of "0" as success and send any other server message to returnFail. queryService forwards every
 * reply to queryServiceOnScuess without checking its result. Network failures in all three methods
 * go to returnFail.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.C009;
import com.velroria.hzsmk.function.card.bean.PionListBean;
import com.velroria.hzsmk.function.card.view.PiontListView;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.function.home.bean.ServiceRequest;
import com.velroria.hzsmk.function.parking.bean.C013Req;
import com.velroria.hzsmk.function.parking.bean.C013Resp;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class PiontListPresenter {
    HttpManager httpManager;
    Context context;
    PiontListView view;

    public PiontListPresenter(PiontListView piontListView, Context context) {
        this.view=piontListView;
        this.context=context;
        httpManager= HttpManager.getInstance(context);
    }

    /**
     * 根据区域查询网点
     * @param request
     */
    public void queryService(ServiceRequest request){
        // The caller must fill request.trcode, which is appended to the host to form the URL; the
        // reply is passed on whatever its result, so the view has to check it.
        httpManager.postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<ServicePotResponly>() {
            @Override
            public void onSuccess(ServicePotResponly servicePotResponly) {
                view.queryServiceOnScuess(servicePotResponly);
            }

            @Override
            public void onFail(String e) {
                view.returnFail(e);
            }
        });
    }

    /**
     * 获取区域列表
     */
    public void getAreaList(){
        C013Req req=new C013Req();
        req.trcode=Constant.C013;
        // C013Req comes from the parking package; here it asks for the AREA_QX code type.
        req.setCode_type("AREA_QX");
        HttpManager.getInstance(context).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<C013Resp>() {
            @Override
            public void onSuccess(C013Resp c013Resp) throws ExecutionException, InterruptedException {
                if(c013Resp.getResult().equals("0")){
                    view.getAreaListScuess(c013Resp);
                }else {
                    view.returnFail(c013Resp.getMsg());
                }
            }

            @Override
            public void onFail(String e) {
                view.returnFail(e);
            }
        });
    }

    /**
     * 获取银行卡信息
     * @param certNo
     */
    public void getBankList(String certNo){
        C009 req=new C009();
        req.trcode=Constant.C009;
        // The certificate number is encrypted before sending; on success only the reply's list
        // reaches the view, not the rest of the response.
        req.setCert_no(UnionEncrypUtils.UnionEncrypt(certNo));
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<PionListBean>() {
            @Override
            public void onSuccess(PionListBean pionListBean) throws ExecutionException, InterruptedException {
                if(pionListBean.getResult().equals("0")){
                    view.returnBankList(pionListBean.getList());
                }else {
                    view.returnFail(pionListBean.getMsg());
                }
            }

            @Override
            public void onFail(String e) {
                view.returnFail(e);
            }
        });
    }
}
