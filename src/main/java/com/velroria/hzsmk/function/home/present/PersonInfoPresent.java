/*
 * Presenter for the personal-info screen. Each public method builds a request, posts it through
 * HttpManager to Constant.HOST plus the request's trcode, and sends the reply to PersonInfoView. A
 * reply counts as success only when its result equals "0". Any other result sends the server's msg
 * to returnFail, and transport failures send their message there too, so every error path ends at
 * the same view method. getData and getSubmitData add login_name and ses_id from the stored
 * UserBean. The two list queries send a C013 request that differs only in code_type.
 */
package com.velroria.hzsmk.function.home.present;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.home.bean.PersonInfoResp;
import com.velroria.hzsmk.function.home.bean.SubmitPersonInfoReq;
import com.velroria.hzsmk.function.home.view.PersonInfoView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.parking.bean.C013Req;
import com.velroria.hzsmk.function.parking.bean.C013Resp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.concurrent.ExecutionException;

public class PersonInfoPresent {
    PersonInfoView              view;
    Context                     context;
    HttpManager                 httpManager;

    public PersonInfoPresent(PersonInfoView v, Context cxt) {
        this.view     = v;
        this.context  = cxt;
        // The client is fetched once here. getNationList and getEduList fetch it again with the
        // same context instead of using this field.
        httpManager   = HttpManager.getInstance(cxt);
    }

    /**
     * 查询个人信息
     */
    public void getData(){
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.trcode = Constant.U030;
        // If getUserBean returns null, the next line throws a NullPointerException before any
        // request goes out, so this call needs a saved user.
        UserBean user = SharePerfUtils.getUserBean(context.getApplicationContext());
        baseRequest.login_name = user.getLogin_name();
        baseRequest.ses_id = user.getSes_id();

        httpManager.postExecute(baseRequest, Constant.HOST + baseRequest.trcode, new ResultCallBack<PersonInfoResp>() {
            @Override
            public void onSuccess(PersonInfoResp personInfoResp) throws ExecutionException, InterruptedException {
                if(personInfoResp.getResult().equals("0")){
                    view.returnSuc(personInfoResp);
                }else {
                    view.returnFail(personInfoResp.getMsg());
                }
            }

            @Override
            public void onFail(String message) {
                view.returnFail(message);
            }
        });
    }

    /***
     * 提交个人信息
     */
    public void getSubmitData(SubmitPersonInfoReq submitreq){

        // The caller's request object is changed in place: trcode, login_name and ses_id are
        // overwritten whatever they held, and the same object is then posted.
        submitreq.trcode = Constant.U031;
        UserBean user = SharePerfUtils.getUserBean(context.getApplicationContext());
        submitreq.login_name = user.getLogin_name();
        submitreq.ses_id = user.getSes_id();


        httpManager.postExecute(submitreq, Constant.HOST + submitreq.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly personInfoResp) throws ExecutionException, InterruptedException {
                if(personInfoResp.getResult().equals("0")){
                    view.returnSubmitSuc(personInfoResp);
                }else {
                    view.returnFail(personInfoResp.getMsg());
                }
            }

            @Override
            public void onFail(String message) {

                view.returnFail(message);

            }
        });

    }

    public void getNationList(){

        C013Req res = new C013Req();
        res.trcode = Constant.C013;
        // code_type picks the code table for the shared C013 trcode: "NATION" here and "EDUCATION"
        // in getEduList.
        res.setCode_type("NATION");
        HttpManager.getInstance(context).postExecute(res, Constant.HOST + res.trcode, new ResultCallBack<C013Resp>() {
            @Override
            public void onSuccess(C013Resp c013Resp) throws ExecutionException, InterruptedException {

                if(c013Resp.getResult().equals("0")){

                    // Both list queries return a C013Resp, so the view tells them apart only by
                    // which callback fires.
                    view.returnNationList(c013Resp);

                }else{

                    view.returnFail(c013Resp.getMsg());

                }
            }

            @Override
            public void onFail(String message) {
                view.returnFail(message);
            }
        });

    }

    public void getEduList(){

        C013Req res = new C013Req();
        res.trcode = Constant.C013;
        res.setCode_type("EDUCATION");
        HttpManager.getInstance(context).postExecute(res, Constant.HOST + res.trcode, new ResultCallBack<C013Resp>() {
            @Override
            public void onSuccess(C013Resp c013Resp) throws ExecutionException, InterruptedException {

                if(c013Resp.getResult().equals("0")){

                    view.returnEduList(c013Resp);

                }else{

                    view.returnFail(c013Resp.getMsg());

                }
            }

            @Override
            public void onFail(String message) {
                view.returnFail(message);
            }
        });


    }

}
