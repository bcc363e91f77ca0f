/*
 * Main screen presenter that passes message and update requests to MainModel. It implements
 * MainActView itself, so the model calls back into this object and each override forwards its
 * argument to the real view. It keeps no state beyond the view, context and model set in the
 * constructor.
 */
package com.velroria.hzsmk.function.home.present;

import android.content.Context;

import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.model.MainModel;
import com.velroria.hzsmk.function.home.view.MainActView;
import com.velroria.hzsmk.function.my.bean.U001Rep;
import com.velroria.hzsmk.function.my.bean.U001Req;

public class MainActPresent   implements MainActView  {
    private MainActView view;
    MainModel model;

    private   Context   mcontext;

    public MainActPresent(Context context, MainActView mainView) {
        this.mcontext=context;
        this.view = mainView;
        // Each presenter builds its own MainModel from the same context it was given.
        model=new MainModel(mcontext);
    }

    public void queryMessage(QueryMessageRequest messageRequest){
        // The listener passed is this, not the view, so results pass through the overrides below
        // before they reach the screen.
        model.queryMessage(messageRequest,this);


    }

    @Override
    public void queryMessageOnScuess(UserMessageResponly responly) {
        view.queryMessageOnScuess(responly);
    }

    @Override
    public void queryMessageOnFail(String msg) {
        view.queryMessageOnFail(msg);
    }
    @Override
    public void getUpdateScuess(U001Rep reposne) {
     view.getUpdateScuess(reposne);
    }

    @Override
    public void getUpdateOnFail(String ex) {
    view.getUpdateOnFail(ex);
    }
    public  void updateApk(U001Req request){
        // As with queryMessage, this presenter is the listener and relays whatever the model
        // reports.
        model.updateApk(request,this);
    }
}
