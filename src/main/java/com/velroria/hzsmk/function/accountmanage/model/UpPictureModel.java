/*
 * Uploads one photo for the logged-in user and reports the outcome to UpPictureView. It does the
 * same job as AccountApplyModel.uploadPic, but for a screen that only handles uploads.
 */
package com.velroria.hzsmk.function.accountmanage.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.accountmanage.bean.UpPictureRequest;
import com.velroria.hzsmk.function.accountmanage.view.UpPictureView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.utils.BitmapUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.concurrent.ExecutionException;

public class UpPictureModel {
    private UpPictureView view;
    private Context context;

    public UpPictureModel(Context context, UpPictureView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Despite its name, this method uploads rather than queries. The bitmap is converted to a
     * Base64 string by BitmapUtils, the suffix is fixed at "jpg" and photoType is passed through
     * unchecked. The request is posted to Constant.HOST plus AC11, with success going to
     * view.upScuess and failure to view.upFail.
     */
    public void query(Bitmap bitmap, int photoType) {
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
