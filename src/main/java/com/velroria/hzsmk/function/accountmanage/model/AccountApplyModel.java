/*
 * Drives the bank-account opening screen behind OpenAccount1View. It queries bank data by card
 * number, submits the application, submits the verification code and uploads photos. Each method
 * builds one request, sets its trcode and posts it through the shared HttpManager to Constant.HOST
 * plus that trcode. The result comes back asynchronously through a ResultCallBack that forwards it
 * to the view. Login name and session ticket are read from SharePerfUtils on every call, so the
 * most recently stored user is always the one used.
 */
package com.velroria.hzsmk.function.accountmanage.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.accountmanage.bean.AccountApplyRequest;
import com.velroria.hzsmk.function.accountmanage.bean.AccountVerifyRequest;
import com.velroria.hzsmk.function.accountmanage.bean.QueryBankRequest;
import com.velroria.hzsmk.function.accountmanage.bean.QueryBankResponly;
import com.velroria.hzsmk.function.accountmanage.bean.UpPictureRequest;
import com.velroria.hzsmk.function.accountmanage.view.OpenAccount1View;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.BitmapUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.concurrent.ExecutionException;

public class AccountApplyModel {
    private OpenAccount1View view;
    private Context context;

    public AccountApplyModel(Context context, OpenAccount1View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Only the card number is sent here, after passing through UnionEncrypUtils.UnionEncrypt; no
     * login name or session ticket is set. The response object goes to view.queryBankScuess, and
     * any failure message goes to view.onFailure.
     */
    public void query(String bankNo) {

        QueryBankRequest request = new QueryBankRequest();
        request.setBank_no(UnionEncrypUtils.UnionEncrypt(bankNo));
        // The trcode must be set before the post, because the URL is built from it on the next
        // line: for AC17 it is Constant.HOST followed by AC17.
        request.trcode = Constant.AC17;
        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<QueryBankResponly>() {
            @Override
            public void onSuccess(QueryBankResponly responly) throws ExecutionException, InterruptedException {
                view.queryBankScuess(responly);
            }

            @Override
            public void onFail(String msg) {
                view.onFailure(msg);
            }
        });

    }

    /**
     * Unlike query, the card number, bank name and mobile are put into the request exactly as
     * given, with no UnionEncrypt step. A successful reply goes to view.accountApplyScuess.
     */
    public void apply(String no,String bankName,String mobile) {
        UserBean userBean= SharePerfUtils.getUserBean(context);
        AccountApplyRequest request = new AccountApplyRequest();
        request.setLogin_name(userBean.getLogin_name());
        request.setSes_id(userBean.getSes_id());
        request.setBank_card_no(no);
        request.setBank_name(bankName);
        request.setMobile(mobile);
        request.trcode = Constant.AC12;

        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
                view.accountApplyScuess(responly);
            }

            @Override
            public void onFail(String msg) {
                view.onFailure(msg);
            }
        });

    }

    /**
     * Sends the verification code with trcode AC13; failures are reported through view.onFailure
     * like the other methods here.
     */
    public void verify(String code) {
        UserBean userBean= SharePerfUtils.getUserBean(context);
        AccountVerifyRequest request = new AccountVerifyRequest();
        request.setLogin_name(userBean.getLogin_name());
        request.setSes_id(userBean.getSes_id());
        request.setAuth_code(code);
        request.trcode = Constant.AC13;

        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
            }

            @Override
            public void onFail(String msg) {
                view.onFailure(msg);
            }
        });

    }
    /**
     * Converts the bitmap to Base64 with BitmapUtils and tags it with suffix "jpg" and trcode
     * AC11. Unlike the other methods, it reports to the view's upScuess and upFail callbacks
     * instead of onFailure.
     */
    public void uploadPic(Bitmap bitmap, int photoType) {
        UserBean userBean= SharePerfUtils.getUserBean(context);
        UpPictureRequest request = new UpPictureRequest();
        request.setLogin_name(userBean.getLogin_name());
        request.setSes_id(userBean.getSes_id());
        request.setImg(BitmapUtils.bitmapToBase64(bitmap));
        request.setPhoto_type(photoType);
        request.setSuffix("jpg");
        request.trcode = Constant.AC11;

        HttpManager.getInstance(context).postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
                view.upScuess(responly);
            }

            @Override
            public void onFail(String msg) {
                view.upFail(msg);
            }
        });

    }

}
