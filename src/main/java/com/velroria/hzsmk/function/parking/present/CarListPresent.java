/*
 * Presenter for the plate-list screen. It posts list and unbind requests through HttpManager to
 * Constant.HOST plus each request's trcode, then passes replies or failure text back to the
 * ParkListView. The caller chooses the trcode, so the same method reaches whichever endpoint that
 * code names.
 */
package com.velroria.hzsmk.function.parking.present;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.parking.bean.CarListRequest;
import com.velroria.hzsmk.function.parking.bean.CarListResponly;
import com.velroria.hzsmk.function.parking.bean.UnBlindRequest;
import com.velroria.hzsmk.function.parking.view.ParkListView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class CarListPresent {
    private Context context;
    private ParkListView view;
    public CarListPresent(Context context,ParkListView view){
        this.context = context;
        this.view = view;
    }
    /**
     * Success arrives as a parsed CarListResponly, and the view still has to inspect its result
     * code.
     */
    public void getList(CarListRequest req){
        HttpManager.getInstance(context).postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<CarListResponly>() {
            @Override
            public void onSuccess(CarListResponly bean) throws ExecutionException, InterruptedException {
                view.queryListOnScuess(bean);
            }

            @Override
            public void onFail(String str) {
                view.queryListOnFail(str);
            }
        });
    }
    /**
     * The reply is parsed as the plain BaseResponly, so only the result code and message reach the
     * view.
     */
    public void unblind(UnBlindRequest req){
        HttpManager.getInstance(context).postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<BaseResponly>() {
            @Override
            public void onSuccess(BaseResponly bean) throws ExecutionException, InterruptedException {
                view.unblindOnScuess(bean);
            }

            @Override
            public void onFail(String str) {
                view.unbindOnFail(str);
            }
        });
    }
}
