/*
 * Callbacks for PiontListPresenter: service points, the area list and bank entries each have a
 * success method, and every server or network failure arrives at returnFail.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.function.card.bean.PionListBean;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.function.parking.bean.C013Resp;

import java.util.List;

public interface PiontListView {
    void queryServiceOnScuess(ServicePotResponly servicePotResponly);
    void getAreaListScuess(C013Resp c013Resp);
    void returnFail(String msg);
    void returnBankList(List<PionListBean.DataBean> dataBeans);
}
