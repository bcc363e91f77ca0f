/*
 * Sends menu, sign, message, contract and tag requests straight through HttpManager, with no model
 * in between, and reports each outcome to a MenuView. Every method posts its request to
 * Constant.HOST plus the request's trcode and supplies an anonymous ResultCallBack. Only getData
 * inspects the response: a result of "0" counts as success, and any other value sends the server's
 * message to the failure callback. The other methods forward the response object as received, and
 * upTag discards both outcomes.
 */
package com.velroria.hzsmk.function.home.present;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.home.bean.FunctionRequest;
import com.velroria.hzsmk.function.home.bean.MenuResp;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.SocialRequest;
import com.velroria.hzsmk.function.home.bean.SocialResponly;
import com.velroria.hzsmk.function.home.bean.TagReq;
import com.velroria.hzsmk.function.home.bean.UpSocialRequest;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.view.MenuView;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractRequest;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractResp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class MenuPresent   {
        MenuView view;
        /**
         * Obtained once in the constructor and reused by most methods; isContract looks the
         * instance up again from the context instead.
         */
        HttpManager httpManager;
        Context context;


    public MenuPresent( MenuView view, Context context) {
        this.view =view;
        this.context=context;
        httpManager=HttpManager.getInstance(context);
    }

    public void getData(FunctionRequest req){
        // req.trcode picks the URL path; string concatenation turns a null trcode into the text
        // "null" on the end of the host.
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<MenuResp>() {
            @Override
            public void onSuccess(MenuResp menuResp) throws ExecutionException, InterruptedException {
                // Only "0" reaches queryMenuScuess; any other code, such as "1", goes to
                // queryServiceOnFail with the server's msg.
                if(menuResp.getResult().equals("0")){
                    view.queryMenuScuess(menuResp);
                }else {
                    view.queryServiceOnFail(menuResp.getMsg());
                }
            }

            @Override
            public void onFail(String ex) {
                // Transport errors share queryServiceOnFail with server-side rejections, so the
                // view receives both through one method.
                view.queryServiceOnFail(ex);
            }
        });
    }
    public void getSign(SocialRequest req){
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<SocialResponly>() {
            @Override
            public void onSuccess(SocialResponly socialResponly) {
                // No result-code check here, so a reply with a non-"0" result still arrives as a
                // success and the view must inspect it.
                view.getSignOnScuess(socialResponly);
            }
            @Override
            public void onFail(String ex) {
                view.getSignOnFail(ex);
            }
        });
    }
    public void queryMessage(QueryMessageRequest request) {
        httpManager.postExecute(request, Constant.HOST + request.trcode, new ResultCallBack<UserMessageResponly>() {
            @Override
            public void onSuccess(UserMessageResponly mseesageResponly) {
                // Forwarded without a result check, like getSign.
                view.queryMessageOnScuess(mseesageResponly);
            }
            @Override
            public void onFail(String ex) {
                view.queryMessageOnFail(ex);

            }
        });
    }
    public void upSign(UpSocialRequest req){
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly baseResponly) {
                // Same as getSign: the raw BaseResponly is passed on whatever its result code.
                view.UpSocialOnScuess(baseResponly);
            }
            @Override
            public void onFail(String ex) {
                view.upSocialOnFail(ex);
            }
        });
    }
    public  void isContract(IsContractRequest req){
        // This call fetches the singleton from the context directly; the URL follows the same host
        // plus trcode pattern as the other methods.
        HttpManager.getInstance(context).postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<IsContractResp>() {
            @Override
            public void onSuccess(IsContractResp contractResp) throws ExecutionException, InterruptedException {
                view.isContractQuary(contractResp);

            }

            @Override
            public void onFail(String ex) {
                view.contractFail(ex);
            }
        });
    }

    public  void  upTag(TagReq req){
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly menuResp)  {//上传标签不处理结果
            }

            // Failures are dropped too, so a tag that fails to upload gives no signal anywhere.
            @Override
            public void onFail(String ex) {

            }
        });
    }

    }
