/*
 * Fetches two notice texts through the same OP10 transaction, differing only in text_type: "02"
 * for getApplicationNotice and "03" for getApplicationNotice2. The results go to a
 * NotesForAgentApplicationActivity. A result of "0" goes to getNoticeSuc or getNotice2Suc. Any
 * other result and any network failure from either request go to the shared getNoticeFail, so the
 * activity receives only a message and cannot tell which request failed.
 */
package com.velroria.hzsmk.function.card.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.NotesForAgentApplicationActivity;
import com.velroria.hzsmk.function.login.req.ProtocolReq;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class NoteForAgentPresenter {
    HttpManager httpManager;
    /**
     * Typed to the concrete activity rather than a view interface, so this presenter can drive
     * only that screen.
     */
    NotesForAgentApplicationActivity mView;
    Context context;

    public NoteForAgentPresenter(NotesForAgentApplicationActivity noteForAgentView, Context context) {
        mView=noteForAgentView;
        this.httpManager = HttpManager.getInstance(context);
        this.context = context;
    }

    //领卡须知
    public void getApplicationNotice(){
        ProtocolReq req=new ProtocolReq();
        req.trcode=Constant.OP10;
        // text_type alone selects which notice the server returns, since both methods send the
        // same trcode to the same URL.
        req.text_type="02";
        HttpManager.getInstance(context).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<ProtocolResp>() {
            @Override
            public void onSuccess(ProtocolResp protocolResp) throws ExecutionException, InterruptedException {
                if(protocolResp.getResult().equals("0")){
                    mView.getNoticeSuc(protocolResp);
                }else {
                    mView.getNoticeFail(protocolResp.getMsg());
                }
            }


            @Override
            public void onFail(String e) {
                mView.getNoticeFail(e);
            }
        });
    }


    //代领卡注意事项
    public void getApplicationNotice2(){
        ProtocolReq req=new ProtocolReq();
        req.trcode=Constant.OP10;
        req.text_type="03";
        HttpManager.getInstance(context).postExecute(req, Constant.HOST + req.trcode, new ResultCallBack<ProtocolResp>() {
            @Override
            public void onSuccess(ProtocolResp protocolResp) throws ExecutionException, InterruptedException {
                if(protocolResp.getResult().equals("0")){
                    mView.getNotice2Suc(protocolResp);
                }else {
                    mView.getNoticeFail(protocolResp.getMsg());
                }
            }

            @Override
            public void onFail(String e) {
                mView.getNoticeFail(e);
            }
        });
    }
}
