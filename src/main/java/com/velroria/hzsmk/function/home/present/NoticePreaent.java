/*
 * Loads the notice list and marks single notices as read. getList posts a C011 request tagged with
 * the stored login name and gives the response or error to NoticeView. read posts a U027 request
 * with the notice id and session details, and on success calls getList again so the view receives
 * a fresh list. A failed read is ignored, and the list already shown stays as it was.
 */
package com.velroria.hzsmk.function.home.present;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.home.bean.NewsRequest;
import com.velroria.hzsmk.function.home.bean.NewsResponly;
import com.velroria.hzsmk.function.home.view.NoticeView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.concurrent.ExecutionException;

public class NoticePreaent   {
    private NoticeView view;
    private Context context;

    public NoticePreaent(Context context, NoticeView noticeView) {
        this.context = context;
        this.view = noticeView;
    }

    public void getList(){
        BaseRequest req=new BaseRequest();
        req.trcode = Constant.C011;
        // With no stored UserBean the request is still sent, only without login_name.
        UserBean userBean = SharePerfUtils.getUserBean(context.getApplicationContext());
        if (userBean!=null){
            req.login_name = userBean.getLogin_name();
        }
        HttpManager.getInstance(context).postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<NewsResponly>() {
            @Override
            public void onSuccess(NewsResponly newsResponly) throws ExecutionException, InterruptedException {
                // Passed on without a result check; the view sees whatever NewsResponly was
                // parsed.
                view.getNewsOnScuess(newsResponly);
            }

            @Override
            public void onFail(String ex) {
                view.getNewsOnFail(ex);
            }
        });
    }

    public void read(String pubId){
        NewsRequest req=new NewsRequest();
        req.trcode = Constant.U027;

        // A null pubId leaves pub_id unset, and the request is still sent.
        if (pubId!=null){
            req.setPub_id(pubId);
        }
        UserBean userBean = SharePerfUtils.getUserBean(context.getApplicationContext());
        // Without a stored user, login_name and ses_id stay unset and the request goes out anyway.
        if (userBean!=null){
            req.login_name = userBean.getLogin_name();
            req.ses_id = userBean.getSes_id();
        }
        // Refresh the list once the notice is marked as read
        HttpManager.getInstance(context).postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly newsResponly) throws ExecutionException, InterruptedException {
                // This starts a second network call, whose outcome reaches the view through
                // getNewsOnScuess or getNewsOnFail rather than through this callback.
                getList();
            }

            // A failed read reaches no view method, so the caller gets no signal and no refresh
            // happens.
            @Override
            public void onFail(String ex) {
            }
        });

    }

}
