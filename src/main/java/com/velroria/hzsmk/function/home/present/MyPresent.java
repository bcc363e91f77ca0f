/*
 * Backs the "my" page. It loads the user message and account data, checks for an app update, and
 * submits a face-based real-name check. Each request is posted through HttpManager to
 * Constant.HOST plus its code. Every callback treats only a result of "0" as success; otherwise it
 * sends the server's msg, or the transport error text, to the view's failure method. getUpdate
 * reports the installed version code from packageCode, and faceLive reads the login name and
 * session id from the stored UserBean and encrypts the card number before sending.
 */
package com.velroria.hzsmk.function.home.present;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.home.bean.MyAccountInfoResp;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.view.MyView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.req.RealnameFaceReq;
import com.velroria.hzsmk.function.login.resp.Sms2Resp;
import com.velroria.hzsmk.function.my.bean.U001Rep;
import com.velroria.hzsmk.function.my.bean.U001Req;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class MyPresent {
    MyView view;
    HttpManager httpManager;
    Context context;


    public MyPresent( MyView view, Context context) {
        this.view =view;
        this.context=context;
        httpManager=HttpManager.getInstance(context);
    }

    public void getData(QueryMessageRequest req){
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<UserMessageResponly>() {
            @Override
            public void onSuccess(UserMessageResponly s) throws ExecutionException, InterruptedException {
                // "0" is the only success code; any other result, such as "1", goes to returnFail
                // with the server's message.
                if(s.getResult().equals("0")){
                    view.returnSuc(s);
                }else {
                    view.returnFail(s.getMsg());
                }
            }

            @Override
            public void onFail(String ex) {
                view.returnFail(ex);
            }
        });
    }
    /**
     * Takes the same QueryMessageRequest type as getData but parses the reply as
     * MyAccountInfoResp. Failures share returnFail with every other call here, so the callback
     * alone does not say which request failed.
     */
    public void getAccountData(QueryMessageRequest req){
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<MyAccountInfoResp>() {
            @Override
            public void onSuccess(MyAccountInfoResp s) throws ExecutionException, InterruptedException {
                if(s.getResult().equals("0")){
                    view.returnAccountSuc(s);
                }else {
                    view.returnFail(s.getMsg());
                }
            }

            @Override
            public void onFail(String ex) {
                view.returnFail(ex);
            }
        });
    }
    public void getUpdate(){
        U001Req req=new U001Req();
        req.trcode = Constant.U001;
        // The int version code becomes a string by concatenation, so 42 is sent as "42"; if the
        // package lookup fails, "0" is sent.
        req.setApp_ver_no(""+packageCode(context));
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<U001Rep>() {
            @Override
            public void onSuccess(U001Rep s) throws ExecutionException, InterruptedException {
                if(s.getResult().equals("0")){
                    view.returnUpdateSuc(s);
                }else {
                    view.returnFail(s.getMsg());
                }
            }

            @Override
            public void onFail(String ex) {
                view.returnFail(ex);
            }
        });
    }
    /**
     * Returns versionCode for this app's own package, or 0 when the package manager cannot find
     * it; the exception is printed, not rethrown.
     */
    public static  int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    public void faceLive(String name, String cardNum, String cardType, String img) {
        // The login name and session id come from the UserBean stored in shared preferences and
        // are copied into the request below.
        UserBean userBean = SharePerfUtils.getUserBean(context);
        RealnameFaceReq faceReq = new RealnameFaceReq();
        faceReq.reqcode = Constant.U022;
        faceReq.login_name = userBean.getLogin_name();
        faceReq.ses_id = userBean.getSes_id();
        faceReq.name = name;
        // Only cert_no goes through UnionEncrypt; name, cert_type and img are sent as given.
        faceReq.cert_no = UnionEncrypUtils.UnionEncrypt(cardNum);
        faceReq.cert_type = cardType;
        faceReq.img = img;
        // The URL suffix here comes from reqcode, which was set to U022 above, instead of a trcode
        // field.
        HttpManager.getInstance(context).postExecute(faceReq, Constant.HOST + faceReq.reqcode, new ResultCallBack<Sms2Resp>() {
            @Override
            public void onSuccess(Sms2Resp sms2Resp) throws ExecutionException, InterruptedException {
                // Putting the constant first means a null result follows the failure path instead
                // of throwing.
                if ("0".equals(sms2Resp.getResult())) {
                    // On success only auth_id is passed to the view; the rest of the response is
                    // not used.
                    view.FaceLiveSuccess(sms2Resp.auth_id);
                } else {
                    view.FaceLiveFail(sms2Resp.getMsg());
                }
            }

            @Override
            public void onFail(String s) {
                view.FaceLiveFail(s);
            }
        });
    }
}
