/*
 * Sends the card-pickup requests AC06, AC07, U018, AC25 and AC28 over HttpManager and routes each
 * reply to a GetCardView callback. Each method except AC07 builds a request bean. Most of them
 * fill in the login name and session id from the UserBean read through SharePerfUtils, and encrypt
 * the certificate number with UnionEncrypUtils. Every request is posted to Constant.HOST plus its
 * transaction code. In AC06, AC07 and AC25, only a result of "0" counts as success, and other
 * results pass the server message to returnFail; U018 and AC28 have their own branches, and every
 * network failure goes to returnFail. Calls are independent; no state is kept between them beyond
 * the view, context and HTTP client.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.AC06Bean;
import com.velroria.hzsmk.function.card.bean.AC06Req;
import com.velroria.hzsmk.function.card.bean.AC07Req;
import com.velroria.hzsmk.function.card.bean.AC07Resp;
import com.velroria.hzsmk.function.card.bean.AC25Resp;
import com.velroria.hzsmk.function.card.bean.Ac28Req;
import com.velroria.hzsmk.function.card.bean.Ac28Resp;
import com.velroria.hzsmk.function.card.view.GetCardView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.RealnameFaceReq;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

/**
 * 社保卡领取：身份验证--业务引导
 */
public class GetCardPresenter {
    /**
     * Set once in the constructor; U018 and AC28 call HttpManager.getInstance(context) again
     * instead of using this field.
     */
    HttpManager httpManager;
    GetCardView mView;
    Context context;

    public GetCardPresenter(GetCardView getCardView, Context context) {
        mView = getCardView;
        this.httpManager = HttpManager.getInstance(context);
        this.context = context;
    }

    /**
     * 参数、流程查询
     */
    public void AC06(String certNo, String name,String isAgentChild) {
        // Login name and session id are copied from the stored UserBean on every call, but
        // certificate fields are added only when certNo is non-empty, so an empty certNo sends a
        // request with no certificate number, type or name.
        AC06Req req = new AC06Req();
        UserBean userBean = SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode=Constant.AC06;
        //登录后
        req.setLogin_name(userBean.getLogin_name());
        req.setSes_id(userBean.getSes_id());
        //未登录
        if (!TextUtils.isEmpty(certNo)) {
            req.setCert_no(UnionEncrypUtils.UnionEncrypt(certNo));
            req.setCert_type("00");
            req.setName(name);
        }
        req.setIs_agent_child(isAgentChild);
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<AC06Bean>() {
            @Override
            public void onSuccess(AC06Bean ac06Bean) throws ExecutionException, InterruptedException {
                // Only a result of exactly "0" is success, and then only the apply type from the
                // reply reaches the view; any other result sends the server message to returnFail.
                if (ac06Bean.getResult().equals("0")) {
                    mView.returnAC06Suc(ac06Bean.getApply_type());
                } else {
                    mView.returnFail(ac06Bean.getMsg());
                }
            }

            @Override
            public void onFail(String e) {
                mView.returnFail(e);
            }
        });
    }


    public void AC07(AC07Req req ) {
        // The caller's request is posted unchanged, so the caller must set trcode, which forms the
        // URL path, and any session or identity fields.
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<AC07Resp>() {
            @Override
            public void onSuccess(AC07Resp ac07Resp) throws ExecutionException, InterruptedException {
                if (ac07Resp.getResult().equals("0")) {
                    mView.returnAC07Suc(ac07Resp);
                } else {
                    mView.returnFail(ac07Resp.getMsg());
                }
            }

            @Override
            public void onFail(String e) {
                mView.returnFail(e);
            }
        });
    }

    //实名认证
    public void U018(String name,String certNo){
        UserBean userBean = SharePerfUtils.getUserBean(context);
        // Unlike AC06, the certificate number is encrypted only when name is non-empty, and
        // cert_type is set whether or not identity fields are present.
        RealnameFaceReq req = new RealnameFaceReq();

        req.reqcode = Constant.U018;
        req.login_name = userBean.getLogin_name();
        req.ses_id = userBean.getSes_id();
        if (!TextUtils.isEmpty(name)){
            req.name = name;
            req.cert_no = UnionEncrypUtils.UnionEncrypt(certNo);
        }
        req.cert_type = "00";
        HttpManager.getInstance(context).postExecute(req, Constant.HOST + req.reqcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly baseResponly) {
                // There are three outcomes: "0" passes the message to U018Success, codes 110003
                // and 110004 send the message to showErrorMsg, and any other result hands the
                // whole response to U018Fail so the view can read more than the message.
                if ("0".equals(baseResponly.getResult())){
                    mView.U018Success(baseResponly.getMsg());
                } else if ("110003".equals(baseResponly.getResult()) || "110004".equals(baseResponly.getResult())){
                    mView.showErrorMsg(baseResponly.getMsg());
                } else {
                    mView.U018Fail(baseResponly);
                }
            }

            @Override
            public void onFail(String e) {
                mView.returnFail(e);
            }
        });
    }

    //申请查询
    public void AC25(String certNo, String name) {
        // Delegates with isLogin 0, so the request omits the login name and session id and carries
        // only the certificate fields, if certNo is given.
        AC25(certNo,name,0);
    }
    /**
     * Session fields are sent only when isLogin is exactly 1; any other value, such as 0 or 2, is
     * treated as logged out.
     */
    public void AC25(String certNo, String name,int isLogin) {
        AC06Req req = new AC06Req();
        UserBean userBean = SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode=Constant.AC25;

        //登录后
        if(isLogin==1){
            req.setLogin_name(userBean.getLogin_name());
            req.setSes_id(userBean.getSes_id());
        }

        //未登录
        if (!TextUtils.isEmpty(certNo)) {
            req.setCert_no(UnionEncrypUtils.UnionEncrypt(certNo));
            req.setCert_type("00");
            req.setName(name);
        }
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<AC25Resp>() {
            @Override
            public void onSuccess(AC25Resp aC25Resp) throws ExecutionException, InterruptedException {
                // hideLoading runs only when a server reply arrives, before the result check; the
                // onFail path does not call it.
                mView.hideLoading();
                if (aC25Resp.getResult().equals("0")) {
                    mView.returnAC25Suc(aC25Resp);
                } else {
                    mView.returnFail(aC25Resp.getMsg());
                }
            }

            @Override
            public void onFail(String e) {
                mView.returnFail(e);
            }
        });
    }


    //申请采集前校验
    public void AC28(String certNo,String name){
        Ac28Req req=new Ac28Req();
        UserBean userBean=SharePerfUtils.getUserBean(context);
        req.trcode=Constant.AC28;
        req.ses_id=userBean.getSes_id();
        req.login_name=userBean.getLogin_name();
        // certNo is encrypted and sent on every call, unlike in AC06 and AC25, and no cert type is
        // set.
        req.setCert_no(UnionEncrypUtils.UnionEncrypt(certNo));
        req.setName(name);
        HttpManager.getInstance(context).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<Ac28Resp>() {
            @Override
            public void onSuccess(Ac28Resp ac28Resp) throws ExecutionException, InterruptedException {
                // Both outcomes hand the full response to the view, so the failure branch can read
                // fields beyond the message.
                if("0".equals(ac28Resp.getResult())){
                    mView.returnAc28Suc(ac28Resp);
                }else{
                    mView.returnAc28Fail(ac28Resp);
                }
            }

            @Override
            public void onFail(String e) {
                mView.returnFail(e);
            }
        });
    }
}
