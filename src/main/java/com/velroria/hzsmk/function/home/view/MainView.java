/*
 * Callbacks through which home screen results come back: user messages, the real-person sign and
 * its upload, the menu, news, ads, citizen home data, contract status and notices. Most requests
 * report success with a response bean and failure with a message string.
 */
package com.velroria.hzsmk.function.home.view;

import com.velroria.hzsmk.function.home.bean.BannerResponly;
import com.velroria.hzsmk.function.home.bean.CitizenHomeResponly;
import com.velroria.hzsmk.function.home.bean.FunctionBean;
import com.velroria.hzsmk.function.home.bean.NewsResponly;
import com.velroria.hzsmk.function.home.bean.SocialResponly;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractResp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface MainView {
    void queryMessageOnScuess(UserMessageResponly responly);

    void queryMessageOnFail(String msg);

    void getSignOnScuess(SocialResponly responly);

    void getSignOnFail(String msg);

    void UpSocialOnScuess(BaseResponly responly);

    void upSocialOnFail(String msg);

    void queryMeunOnScuess(FunctionBean rep);

    void queryMeunOnFail(String msg);

    void newsOnScuess(NewsResponly rep);

    void newsOnFail(String msg);

    void adOnScuess(BannerResponly rep);

    void adOnFail(String msg);

    /**
     * Citizen home data has only a success callback in this interface, with no failure
     * counterpart.
     */
    void getCitien0nScuess(CitizenHomeResponly bean);

    /**
     * Contract status comes back through isContractQuary and its failure through contractFail,
     * which do not follow the OnScuess/OnFail naming used by the others.
     */
    void isContractQuary(IsContractResp resp);

    void contractFail(String msg);

    void getNoticeSuc(ProtocolResp resp);

    void getNoticeFail(String msg);
}
