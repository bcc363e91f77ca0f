/*
 * Loads one page of card charge records (request code A003) for the signed-in user and hands the
 * outcome to a CardChargeView. getData builds the request from the stored user's login name and
 * session id plus the caller's date range and page number. It then posts the request to
 * Constant.HOST followed by the request code. A reply whose result is "0" goes to GetListOnScuess.
 * Any other reply, or a transport failure, goes to GetListOnFailure with a message.
 */
package com.velroria.hzsmk.function.bill.presenter;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.bill.bean.A003Req;
import com.velroria.hzsmk.function.bill.bean.CardChargeResponly;
import com.velroria.hzsmk.function.bill.view.CardChargeView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.concurrent.ExecutionException;

public class CardChargePresenter {
    Context mContext;
    CardChargeView mView;
    HttpManager httpManager;


    public CardChargePresenter(Context mContext, CardChargeView mView) {
        this.mContext = mContext;
        this.mView = mView;
        httpManager = HttpManager.getInstance(mContext);
    }

    /**
     * pageNo is sent as a decimal string and the page size is always "10", so callers page through
     * records ten at a time.
     */
    public void getData(int pageNo, String begin_date, String end_date){
        A003Req req = new A003Req();
        req.trcode = Constant.A003;
        // The login name and session id come from the user saved in shared preferences, so this
        // assumes a user has already been stored.
        UserBean userBean = SharePerfUtils.getUserBean(mContext.getApplicationContext());
        req.setLogin_name(userBean.getLogin_name());
        req.setSes_id(userBean.getSes_id());
        req.setBegin_date(begin_date);
        req.setEnd_date(end_date);
        req.setPage_size("10");
        req.setPage_no(""+pageNo);
        HttpManager.getInstance(mContext).postExecute(req, Constant.HOST + req.trcode,
                new ResultCallBack<CardChargeResponly>() {
                    @Override
                    public void onSuccess(CardChargeResponly responly) throws ExecutionException, InterruptedException {
                        // Only a result of exactly "0" counts as success; any other code sends the
                        // server's own message to the view.
                        if (responly.getResult().equals("0")){
                            mView.GetListOnScuess(responly);
                        }else{
                            mView.GetListOnFailure(responly.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String content) {
                        mView.GetListOnFailure(content);
                    }
                });
    }
}
