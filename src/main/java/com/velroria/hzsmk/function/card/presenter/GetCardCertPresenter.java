/*
 * Runs the self-service card-application steps for GetCardCertView: a real-name lookup (U018), one
 * photo upload method (AC23), a face liveness check (U022) and the application check (AC24). Each
 * call reads the login name and session id from the stored user, adds its own fields, posts to
 * Constant.HOST followed by the request code, and reports result "0" as success and anything else
 * as failure. The apply_id links the upload, liveness and check requests, and AC24 also sends an
 * auth_id like the one U022 returns.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.bean.AC23Req;
import com.velroria.hzsmk.function.card.bean.AC24Req;
import com.velroria.hzsmk.function.card.bean.GetCardResultResp;
import com.velroria.hzsmk.function.card.bean.U018Resp;
import com.velroria.hzsmk.function.card.view.GetCardCertView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.RealnameFaceReq;
import com.velroria.hzsmk.function.login.resp.Sms2Resp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.BitmapUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class GetCardCertPresenter {
    GetCardCertView mView;
    HttpManager httpManager;
    Context context;
    public GetCardCertPresenter(GetCardCertView mView, Context context) {
        this.mView=mView;
        httpManager= HttpManager.getInstance(context);
        this.context=context;
    }

    //U018获取实名
    public void U018(String name, String cert_no) {
        UserBean userBean = SharePerfUtils.getUserBean(context);
        RealnameFaceReq req = new RealnameFaceReq();
        req.reqcode = Constant.U018;
        req.login_name = userBean.getLogin_name();
        req.ses_id = userBean.getSes_id();
        // An empty or null name leaves both name and cert_no unset; the certificate number is
        // encrypted only when a name is given.
        if (!TextUtils.isEmpty(name)) {
            req.name = name;
            req.cert_no = UnionEncrypUtils.UnionEncrypt(cert_no);
        }
        req.cert_type = "00";
        HttpManager.getInstance(context).postExecute(req, Constant.HOST + req.reqcode, new ResultCallBack<U018Resp>() {
            @Override
            public void onSuccess(U018Resp resp) {
                        /*0：成功，1：失败*/
                if ("0".equals(resp.getResult())) {
                    mView.U018Success(resp);
                } else {
                    // The failure callback receives the whole response rather than a message
                    // string.
                    mView.U018Fail(resp);
                }
            }

            @Override
            public void onFail(String msg) {
                // Transport failures are reported through FaceLiveFail, not U018Fail.
                mView.FaceLiveFail(msg);
            }
        });
    }

    /**
     * When bitmap is non-null its Base64 form is sent; otherwise dataUrl must contain a comma.
     * dataUrl must be non-null in both cases because its suffix is always read.
     */
    public void uploadPhoto(Bitmap bitmap,String dataUrl, int photo_type, String apply_id){
        AC23Req req=new AC23Req();
        UserBean userBean=SharePerfUtils.getUserBean(context);
        req.trcode=Constant.AC23;
        req.setLogin_name(userBean.getLogin_name());
        req.setSes_id(userBean.getSes_id());
        if(bitmap!=null){
            req.setImg(BitmapUtils.bitmapToBase64(bitmap));
        }else{
            // For "data:image/jpeg;base64,AAAA", index 1 of the comma split is "AAAA", the body
            // without its data URL header.
            req.setImg(dataUrl.split(",")[1]);
        }
        req.setApply_id(apply_id);
        if(!dataUrl.isEmpty()){
            // For the same input, the text before ";" is "data:image/jpeg", which becomes "jpeg";
            // an empty dataUrl gives "png".
            req.setSuffix(dataUrl.split(";")[0].replace("data:image/",""));
        }else{
            req.setSuffix("png");
        }
        // The int becomes its decimal text without padding, so 0 is sent as "0".
        req.setPhoto_type(photo_type+"");//照片类型（00：身份证正面,01：身份证反面,02：免冠半身彩色照片,03：手签,04：授权书,06：原证件正面照）
        httpManager.postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
                if (responly.getResult().equals("0")){
                    mView.UploadPhotoSuccess(responly.getMsg());
                }else {
                    mView.UploadPhotoFail(responly.getMsg());
                }
            }
            @Override
            public void onFail(String msg) {
                mView.UploadPhotoFail(msg);
            }
        });
    }

    //U022活体检测
    public void U022(String name, String cert_no,String img,String apply_id) {
        UserBean userBean = SharePerfUtils.getUserBean(context);
        RealnameFaceReq req = new RealnameFaceReq();
        req.reqcode = Constant.U022;
        req.login_name = userBean.getLogin_name();
        req.ses_id = userBean.getSes_id();
        // The apply_id is included so this check belongs to the same application as the uploads
        // and the later AC24 call.
        req.apply_id = apply_id;
        if (!TextUtils.isEmpty(name)) {
            req.name = name;
            req.cert_no = UnionEncrypUtils.UnionEncrypt(cert_no);
        }
        req.cert_type = "00";
        req.img = img;
        httpManager.postExecute(req, Constant.HOST + req.reqcode, new ResultCallBack<Sms2Resp>() {
            @Override
            public void onSuccess(Sms2Resp resp) throws ExecutionException, InterruptedException {
                if ("0".equals(resp.getResult())) {
                    // Only auth_id leaves this callback; the view must keep it for the AC24 call.
                    mView.FaceLiveSuccess(resp.auth_id);
                }else{
                    mView.FaceLiveFail(resp.getMsg());
                }
            }
            @Override
            public void onFail(String msg) {
                mView.FaceLiveFail(msg);
            }
        });
    }

    //申办核查请求接口
    public void AC24(String apply_id,String auth_id){
        UserBean userBean= SharePerfUtils.getUserBean(context);
        AC24Req req=new AC24Req();
        req.trcode=Constant.AC24;
        req.setAuth_id(auth_id);
        req.setLogin_name(userBean.getLogin_name());
        req.setSes_id(userBean.getSes_id());
        req.setApply_id(apply_id);
        // The manager is fetched through getInstance here rather than from the httpManager field.
        HttpManager.getInstance(context).postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<GetCardResultResp>() {
            @Override
            public void onSuccess(GetCardResultResp resp) throws ExecutionException, InterruptedException {
                if ("0".equals(resp.getResult())){
                    mView.AC24Success(resp);
                }else {
                    mView.AC24Fail(resp.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                mView.AC24Fail(msg);
            }
        });
    }
}
