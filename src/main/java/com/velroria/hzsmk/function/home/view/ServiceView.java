/*
 * Callbacks that report service outlet results: paged outlet results and their failure, a bank
 * list, and an area list in C013Resp form. ServiceSearchActivity implements this interface but
 * uses only the outlet callbacks.
 */
package com.velroria.hzsmk.function.home.view;

import com.velroria.hzsmk.function.card.bean.PionListBean;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.function.parking.bean.C013Resp;

import java.util.List;

public interface ServiceView {
    void queryServiceOnScuess(ServicePotResponly responly);

    void queryServiceOnFail(String msg);

    void returnBankList(List<PionListBean.DataBean> list);

    void getAreaListScuess(C013Resp resp);
}
