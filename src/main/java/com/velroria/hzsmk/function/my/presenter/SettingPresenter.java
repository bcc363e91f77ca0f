/*
 * Handles two settings actions against Constant.HOST. faceLive submits a U022 face check with a
 * name, an encrypted certificate number, a certificate type and an image. getUpdate asks U001 for
 * version information by sending the installed versionCode. Each call reports to a SettingView: a
 * "0" result goes to a success method, and other results or transport failures go to a fail
 * method. packageCode is a static helper that reads the versionCode and falls back to 0.
 */
package com.velroria.hzsmk.function.my.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.RealnameFaceReq;
import com.velroria.hzsmk.function.login.resp.Sms2Resp;
import com.velroria.hzsmk.function.my.bean.U001Rep;
import com.velroria.hzsmk.function.my.bean.U001Req;
import com.velroria.hzsmk.function.my.view.SettingView;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class SettingPresenter {
    SettingView view;
    HttpManager httpManager;
    Context context;

    public SettingPresenter(SettingView view, Context context) {
        this.view = view;
        this.context = context;
        httpManager = HttpManager.getInstance(context);
    }


    public void faceLive(String name, String certNo, String cert_type,String img) {

        UserBean userBean = SharePerfUtils.getUserBean(context);
        RealnameFaceReq req = new RealnameFaceReq();
        // This request carries its code in reqcode, not trcode, and the URL below is built from
        // reqcode.
        req.reqcode = Constant.U022;
        req.login_name = userBean.getLogin_name();
        req.ses_id = userBean.getSes_id();
        req.name = name;
        // Only the certificate number goes through UnionEncrypt; the name, certificate type and
        // image are sent as given.
        req.cert_no = UnionEncrypUtils.UnionEncrypt(certNo);
        req.cert_type = cert_type;
        req.img = img;

        HttpManager.getInstance(context).postExecute(req, Constant.HOST + req.reqcode, new ResultCallBack<Sms2Resp>() {

            @Override
            public void onSuccess(Sms2Resp resp) throws ExecutionException, InterruptedException {
                // Writing "0".equals(...) sends a null result to the fail branch instead of
                // throwing.
                if ("0".equals(resp.getResult())) {
                    // On success, the auth_id from the response is handed to the view.
                    view.FaceLiveSuccess(resp.auth_id);
                } else {
                    view.FaceLiveFail(resp.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.FaceLiveFail(msg);
            }
        });
    }

    public void getUpdate() {

        U001Req req = new U001Req();
        req.trcode = Constant.U001;//接口号

        // The int versionCode becomes a string by concatenation, so 37 is sent as "37"; if the
        // package lookup fails, "0" is sent.
        req.setApp_ver_no(packageCode(context)+"");

        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<U001Rep>() {

            @Override
            public void onSuccess(U001Rep rep) throws ExecutionException, InterruptedException {
                if (rep.getResult().equals("0")) {
                    //获取成功
                    view.returnUpdateSuc(rep);
                } else {
                    //获取失败
                    view.returnFail(rep.getMsg());
                }
            }


            @Override
            public void onFail(String msg) {
                view.returnFail(msg);
            }
        });
    }

    /**
     * 获取versionCode
     */
    public static int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // versionCode is the integer build number, not the display version name.
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {

            // If the app's own package cannot be found, the error is only printed and 0 is
            // returned.
            e.printStackTrace();
        }
        return code;
    }
}
