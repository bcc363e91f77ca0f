/*
 * Presenter for the parking map screen. It loads map data and the user's plate list over
 * HttpManager, posts each request to Constant.HOST plus its trcode, and relays success or failure
 * to ParkMapListView.
 */
package com.velroria.hzsmk.function.parking.present;

import android.content.Context;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.parking.bean.CarListRequest;
import com.velroria.hzsmk.function.parking.bean.CarListResponly;
import com.velroria.hzsmk.function.parking.bean.ParkMapReq;
import com.velroria.hzsmk.function.parking.bean.ParkMapResp;
import com.velroria.hzsmk.function.parking.view.ParkMapListView;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.util.concurrent.ExecutionException;

public class ParkMapPresent {
    private Context context;
    private ParkMapListView view;
    public ParkMapPresent(Context context,ParkMapListView view){
        this.context = context;
        this.view = view;
    }
    /**
     * Overwrites any trcode the caller set with PK10, so this call always goes to HOST plus PK10.
     */
    public void getMapList(ParkMapReq req){
        req.trcode=Constant.PK10;
        HttpManager.getInstance(context).postExecute(req, Constant.HOST+req.trcode, new ResultCallBack<ParkMapResp>() {
            @Override
            public void onSuccess(ParkMapResp bean) throws ExecutionException, InterruptedException {
                view.parkMapScuess(bean);
            }

            @Override
            public void onFail(String str) {
                view.getMapOnFail(str);
            }
        });
    }
    /**
     * Unlike getMapList, this method keeps the caller's trcode, which must be set before the call.
     * The reply goes to the same queryList callbacks that the plate-list screen uses.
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
}
