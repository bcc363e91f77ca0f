/*
 * Presenter that sits between MainModel and a ServiceView, and is itself a ServiceView. It passes
 * itself to the model as the callback, and each callback method forwards its argument unchanged to
 * the view given in the constructor. Requests start from queryService, getAreaList and
 * getBankList, so the view never calls the model directly.
 */
package com.velroria.hzsmk.function.home.present;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.C009;
import com.velroria.hzsmk.function.card.bean.PionListBean;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.function.home.bean.ServiceRequest;
import com.velroria.hzsmk.function.home.model.MainModel;
import com.velroria.hzsmk.function.home.view.ServiceView;
import com.velroria.hzsmk.function.parking.bean.C013Resp;

import java.util.List;

public class ServicePresent implements ServiceView{
    MainModel model;
    private ServiceView view;
    private Context mcontext;


    public ServicePresent(Context context, ServiceView view){
        this.mcontext=context;
        this.view=view;
        // The model is built from the same context the presenter receives and lives as long as
        // this presenter.
        model =new MainModel(context);

    }

    public void queryService(ServiceRequest serviceRequest){
        model.queryService(serviceRequest,this);
    }


    @Override
    public void queryServiceOnScuess(ServicePotResponly resply) {
        view.queryServiceOnScuess(resply);
    }

    @Override
    public void queryServiceOnFail(String resply) {
        view.queryServiceOnFail(resply);

    }

    @Override
    public void returnBankList(List<PionListBean.DataBean> list) {
        view.returnBankList(list);
    }

    @Override
    public void getAreaListScuess(C013Resp respbean) {
        view.getAreaListScuess(respbean);
    }

    /**
     * 获取地区数据
     */
    public void getAreaList(){
        model.getAreaList(this);

    }

    /**
     * 获取银行列表
     */
    public void getBankList(){
        // Only trcode is set on the C009 request before the model receives it with this presenter
        // as callback.
        C009 req = new C009();
        req.trcode = Constant.C009;
        model.getBankList(req,this);
    }





}
