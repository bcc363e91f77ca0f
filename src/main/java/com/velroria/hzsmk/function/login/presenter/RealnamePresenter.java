/*
 * Drives real-name verification for the logged-in user. Each call reads the stored UserBean for
 * login_name and ses_id, builds a RealnameFaceReq with the certificate number encrypted, posts it,
 * and reports to RealnameView. faceLive hands an auth_id to FaceLiveSuccess, and realName takes an
 * auth_id argument that it sends with U012. A successful realName can overwrite the stored
 * credentials.
 */
package com.velroria.hzsmk.function.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.U018Resp;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.RealnameFaceReq;
import com.velroria.hzsmk.function.login.resp.Sms2Resp;
import com.velroria.hzsmk.function.login.resp.U012Resp;
import com.velroria.hzsmk.function.login.view.RealnameView;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class RealnamePresenter {
    private Context context;
    private RealnameView view;

    public RealnamePresenter(Context context, RealnameView view) {
        this.context = context;
        this.view = view;
    }

    public void U018(String name, String certNo, String cert_type) {
        // The stored bean is used right away with no null check, so a user bean must already be
        // saved.
        UserBean userBean = SharePerfUtils.getUserBean(context);
        RealnameFaceReq baseRequest = new RealnameFaceReq();
        baseRequest.reqcode = Constant.U018;
        baseRequest.login_name = userBean.getLogin_name();
        baseRequest.ses_id = userBean.getSes_id();
        baseRequest.name = name;
        // Only cert_no is encrypted; name and cert_type go out as given.
        baseRequest.cert_no = UnionEncrypUtils.UnionEncrypt(certNo);

        baseRequest.cert_type = cert_type;

        HttpManager.getInstance(context).postExecute(baseRequest, Constant.HOST + baseRequest.reqcode, new ResultCallBack<U018Resp>() {
            @Override
            public void onSuccess(U018Resp baseResponly) throws ExecutionException, InterruptedException {
                if ("0".equals(baseResponly.getResult())) {
                    view.U018Success(baseResponly);
                } else {
                    view.U018Fail(baseResponly.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.U018Fail(msg);
            }
        });
    }

    /**
     * Same fields as U018, plus the image, sent under U022. A successful reply yields an auth_id
     * instead of the full response.
     */
    public void faceLive(String name, String certNo, String cert_type, String img) {
        UserBean userBean = SharePerfUtils.getUserBean(context);
        RealnameFaceReq m = new RealnameFaceReq();
        m.reqcode = Constant.U022;
        m.login_name = userBean.getLogin_name();
        m.ses_id = userBean.getSes_id();
        m.name = name;
        m.cert_no = UnionEncrypUtils.UnionEncrypt(certNo);
        m.cert_type = cert_type;
        m.img = img;
        HttpManager.getInstance(context).postExecute(m, Constant.HOST + m.reqcode, new ResultCallBack<Sms2Resp>() {
            @Override
            public void onSuccess(Sms2Resp sms1Resp) throws ExecutionException, InterruptedException {
                if ("0".equals(sms1Resp.getResult())) {
                    view.FaceLiveSuccess(sms1Resp.auth_id);
                } else {
                    view.FaceLiveFail(sms1Resp.getMsg());

                }
            }

            @Override
            public void onFail(String msg) {
                view.FaceLiveFail(msg);
            }
        });

    }

    public void realName(String name, String certNo, String cert_type, String auth_id) {
        UserBean userBean = SharePerfUtils.getUserBean(context);
        RealnameFaceReq m = new RealnameFaceReq();
        m.reqcode = Constant.U012;
        m.login_name = userBean.getLogin_name();
        m.ses_id = userBean.getSes_id();
        m.name = name;
        // The auth_id is sent unencrypted, just as the caller passed it.
        m.auth_id = auth_id;
        m.cert_no = UnionEncrypUtils.UnionEncrypt(certNo);
        m.cert_type = cert_type;
        HttpManager.getInstance(context).postExecute(m, Constant.HOST + m.reqcode, new ResultCallBack<U012Resp>() {
            @Override
            public void onSuccess(U012Resp u012Resp) throws ExecutionException, InterruptedException {
                // If login_name comes back empty, the stored bean is left untouched. If it is
                // present, both login_name and ses_id are overwritten, even when ses_id is empty.
                if ("0".equals(u012Resp.getResult())) {//实名后一个返回login_name和ses_id（为实名的请不返回）
                    if (!TextUtils.isEmpty(u012Resp.getLogin_name())) {
                        // The bean is read again inside the callback, rather than reusing the one
                        // read before the request, so the update is written onto the latest stored
                        // state.
                        UserBean userBean_src = SharePerfUtils.getUserBean(context);
                        userBean_src.setLogin_name(u012Resp.getLogin_name());
                        userBean_src.setSes_id(u012Resp.getSes_id());
                        SharePerfUtils.setUserBean(context, userBean_src);
                    }
                    // RealnameSuccess is called whether or not the stored credentials were
                    // replaced.
                    view.RealnameSuccess(u012Resp.getMsg());
                } else {
                    view.RealnameFail(u012Resp.getMsg());
                }

            }

            @Override
            public void onFail(String msg) {
                view.RealnameFail(msg);
            }
        });
    }


}
