/*
 * Updates the signed-in user's profile. setNickName posts U019 with a new nickname, and uploadHead
 * posts U013 with an image string. Each is signed with the login name and session id that
 * SharePerfUtils returns at call time. Both post to Constant.HOST plus the trcode through
 * HttpManager and report to a MyInfoView. A "0" result goes to the matching success method; any
 * other result or a transport failure goes to returnFail.
 */
package com.velroria.hzsmk.function.my.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.my.bean.U013Req;
import com.velroria.hzsmk.function.my.bean.U019Req;
import com.velroria.hzsmk.function.my.view.MyInfoView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.concurrent.ExecutionException;

public class MyPresenter {
    MyInfoView view;
    HttpManager httpManager;
    Context context;

    public MyPresenter(MyInfoView view, Context context) {
        this.view = view;
        this.context = context;
        httpManager = HttpManager.getInstance(context);
    }


    public void setNickName(String nickName) {
        //U019

        U019Req req = new U019Req();
        req.trcode = Constant.U019;
        // A user must be stored before calling, because a null UserBean would throw when its login
        // name is read on the next line.
        UserBean userBean = SharePerfUtils.getUserBean(context.getApplicationContext());
        req.setLogin_name(userBean.getLogin_name());
        req.setSes_id(userBean.getSes_id());
        req.setNick_name(nickName);
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<BaseResponly>() {


            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
                // The nickname result and the upload result share returnFail for errors, so the
                // view cannot tell from that callback which action failed.
                if (responly.getResult().equals("0")) {
                    //上传成功
                    view.returnNickNameSuc(responly.getMsg());
                } else {
                    //获取失败
                    view.returnFail(responly.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.returnFail(msg);
            }
        });
    }

    /**
     * The img string is passed through unchanged and the suffix is always "jpg", so callers are
     * expected to supply JPEG data in whatever string form the server accepts.
     */
    public void uploadHead(String img){
        U013Req req = new U013Req();
        // The stored user must be present here too; its login name and session id are read a few
        // lines below without a null check.
        UserBean userBean = SharePerfUtils.getUserBean(context.getApplicationContext());
        req.trcode = Constant.U013;//接口号

        req.setImg(img);

        req.setSuffix("jpg");//后缀

        req.setLogin_name(userBean.getLogin_name());
        req.setSes_id(userBean.getSes_id());
        httpManager.postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<BaseResponly>() {


            @Override
            public void onSuccess(BaseResponly responly) throws ExecutionException, InterruptedException {
                if (responly.getResult().equals("0")) {
                    //上传成功
                    view.returnUploadSuc(responly.getMsg());
                } else {
                    //获取失败
                    view.returnFail(responly.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                view.returnFail(msg);
            }
        });
    }
}
