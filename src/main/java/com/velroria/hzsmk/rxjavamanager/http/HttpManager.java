/*
 * Runs HTTP calls as RxJava pipelines. Each request starts on an io thread, where the inherited
 * mApi makes the call and checkResponse converts the raw reply to the callback's target type.
 * Results come back on the Android main thread to a ResultCallBack or DownloadListener, and every
 * subscription's Disposable is added to the inherited mCompositeDisposable. One shared instance
 * keeps the most recently supplied Context. Replies whose result code is "100020" or "100021" are
 * routed to showCommonDialog or timeOut instead of the callback; these show a blocking dialog that
 * clears the stored user and opens another screen.
 */
package com.velroria.hzsmk.rxjavamanager.http;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.function.login.activity.SmsActivity;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.entity.req.MultiRequestModel;
import com.velroria.hzsmk.rxjavamanager.helper.RetrofitDownloadHelper;
import com.velroria.hzsmk.rxjavamanager.interfaces.Api;
import com.velroria.hzsmk.rxjavamanager.interfaces.DownloadListener;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;
import com.velroria.hzsmk.rxjavamanager.permission.RxPermissionsDelegate;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.wedget.CommonDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import okhttp3.ResponseBody;

public class HttpManager extends BaseHttpManager{

    /**
     * Log tag for the onNext and onError messages written by the request pipelines.
     */
    private String TAG = HttpManager.class.getSimpleName();
    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static HttpManager sInstance;
    /**
     * Replaced on every later getInstance call, so the dialogs use the latest caller's Context. It
     * must be a BaseActivity whenever a dialog path runs, because both dialog methods cast it.
     */
    private Context mContext;

    public HttpManager(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Creation uses double-checked locking on the RxPermissionsDelegate class object, so only the
     * first call runs the constructor. Only that first Context reaches super(context); later calls
     * just swap mContext.
     */
    public static HttpManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (RxPermissionsDelegate.class) {
                if (sInstance == null) {
                    sInstance = new HttpManager(context);
                }
            }
        }else {
            sInstance.mContext = context;
        }
        return sInstance;
    }

    /**
     * The request object is only the seed of the stream: flatMap ignores it and issues a GET on
     * path alone.
     */
    public <T> void getExecute(final BaseRequest request,
                               final String path,
                               final ResultCallBack<T> callback){
        // 响应式事件发出
        Observable.just(request)
                .subscribeOn(Schedulers.io()) // 在io线程执行
                .flatMap(new Function<BaseRequest, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(BaseRequest Model) throws Exception {
                        return mApi.get(path);
                    }
                })
                .map(new Function<Object, T>() {
                    @Override
                    public T apply(Object SmkBaseResponse) throws Exception {
                        // callback.mType tells checkResponse which type to convert the raw reply
                        // into.
                        return checkResponse(SmkBaseResponse, callback.mType);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(T SmkBaseResponse) {
                        // Logs each converted response as JSON before it is inspected.
                        Log.e(TAG, "onNext1: " + new Gson().toJson(SmkBaseResponse));
                        try {
                            // Casting to BaseResponly assumes T is a BaseResponly subtype. Code
                            // "100020" opens the dialog from showCommonDialog, "100021" opens the
                            // one from timeOut, and any other code goes to onSuccess.
                            if(((BaseResponly) SmkBaseResponse).getResult().equals("100020")){
                               showCommonDialog();
                            }else if(((BaseResponly) SmkBaseResponse).getResult().equals("100021")){
                               timeOut();
                            }
                            else {
                                callback.onSuccess((T) SmkBaseResponse);
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(TAG, "onError: " + throwable.getMessage());
                        // Network-type IO errors, other IO errors and non-IO errors all reach
                        // onFail with the same message, so the caller cannot tell them apart.
                        if (throwable instanceof IOException) {
                            if (throwable instanceof SocketTimeoutException
                                    || throwable instanceof ConnectException
                                    || throwable instanceof UnknownHostException) {
                                callback.onFail("与服务器断开连接,请稍后再试");
                            } else {
                                callback.onFail("与服务器断开连接,请稍后再试");
                            }

                        }else {
                            callback.onFail("与服务器断开连接,请稍后再试");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The POST body is built from the captured request. This is the same object flatMap receives,
     * because the stream starts from Observable.just(request).
     */
    public <T> void postExecute(final BaseRequest request,
                                final String path,
                                final ResultCallBack<T> callback)
    {
        Observable.just(request)
                .subscribeOn(Schedulers.io()) // 在io线程执行网络请求
                .flatMap(new Function<BaseRequest, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(BaseRequest Model) throws Exception {
                        return mApi.post(path, objToRequestBody(request));
                    }
                })
                .map(new Function<Object, T>() {
                    @Override
                    public T apply(Object SmkBaseResponse) throws Exception {
                        // A null conversion result is returned as null. Otherwise checkResponse
                        // runs a second time on the same reply, and that second result is emitted.
                        if (checkResponse(SmkBaseResponse, callback.mType) == null) {
                            return null;
                        } else {
                            return checkResponse(SmkBaseResponse, callback.mType);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(T SmkBaseResponse) {

                        Log.e(TAG, "onNext: " + new Gson().toJson(SmkBaseResponse));
                        try {
                            // A null response skips the result-code checks and reports the
                            // signature-check failure text through onFail.
                            if(SmkBaseResponse!=null){
                                if(((BaseResponly) SmkBaseResponse).getResult().equals("100020")){
                                    showCommonDialog();
                                }else if(((BaseResponly) SmkBaseResponse).getResult().equals("100021")){
                                   timeOut();
                                } else {
                                    callback.onSuccess((T) SmkBaseResponse);
                                }
                            }else{
                                callback.onFail("验签失败");

                            }

                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(TAG, "onError: " + throwable.getMessage());
                        if (throwable instanceof IOException) {
                            if (throwable instanceof SocketTimeoutException
                                    || throwable instanceof ConnectException
                                    || throwable instanceof UnknownHostException) {
                                callback.onFail("与服务器断开连接,请稍后再试");
                            } else {
                                callback.onFail("与服务器断开连接,请稍后再试");
                            }

                        }else {
                            callback.onFail("与服务器断开连接,请稍后再试");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * In this overload the form data comes from a Map passed through mapToRequestBody. onNext
     * hands the converted response straight to onSuccess, with no logging and no result-code
     * checks, so no login dialogs are shown here.
     */
    public <T> void postExecute(final Map map,
                                final String path,
                                final ResultCallBack<T> callback)
    {
        Observable.just(map)
                .subscribeOn(Schedulers.io()) // 在io线程执行网络请求
                .flatMap(new Function<Map, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(Map Model) throws Exception {
                        return mApi.post(path, mapToRequestBody(Model));
                    }
                })
                .map(new Function<Object, T>() {
                    @Override
                    public T apply(Object SmkBaseResponse) throws Exception {

                        return checkResponse(SmkBaseResponse, callback.mType);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(T SmkBaseResponse) {

                        try {
                            callback.onSuccess((T) SmkBaseResponse);
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Unlike the BaseRequest overloads, only network-type IO errors get the
                        // fixed disconnect text. Any other failure reports throwable.toString(),
                        // which gives the exception class and message.
                        if (throwable instanceof IOException) {
                            if (throwable instanceof SocketTimeoutException
                                    || throwable instanceof ConnectException
                                    || throwable instanceof UnknownHostException) {
                                callback.onFail("与服务器断开连接");
                            } else {
                                callback.onFail(throwable.toString());
                            }

                        }else {
                            callback.onFail(throwable.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Each call builds its own Api from RetrofitDownloadHelper with the listener instead of using
     * the inherited mApi. The listener is also passed to saveFile.
     */
    public void download(String url,
                         final String dirName,
                         final String fileName,
                         final DownloadListener listener)
    {
        Api api = RetrofitDownloadHelper.create(listener)
                .provideRetrofit(Api.class);
        Observable.just(url)
                .subscribeOn(Schedulers.io()) // 在io线程执行网络请求
                .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(String s) throws Exception {
                        return api.download(url);
                    }
                })
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        // Runs on the io thread, so writing the body under dirName and fileName
                        // stays off the main thread.
                        return saveFile(responseBody,dirName,fileName, listener);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    // The saved File is not used here. The only outcome this pipeline reports is a
                    // failure, sent to listener.fail.
                    @Override
                    public void onNext(File file) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listener.fail(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * zip subscribes to every request from getMultiRequest and emits once, after each request has
     * produced a reply, with the replies in list order. For example, models [GET a, POST b] give
     * objects[0] = reply for a and objects[1] = reply for b.
     */
    public void multiExecute(final List<MultiRequestModel> requestModels, final ResultCallBack<List<Object>> callback)
    {
        Observable.zip(getMultiRequest(requestModels), new Function<Object[], List<Object>>() {
            @Override
            public List<Object> apply(Object[] objects) throws Exception {
                // An empty reply array becomes null and is left for the onNext check to handle.
                if (objects == null || objects.length == 0) {
                    return null;
                }
                // Only the first model's type decides the mode. If it is set, reply j is converted
                // with requestModels.get(j).type. If not, the raw replies are copied into the list
                // unchanged.
                if (requestModels.get(0).type != null) {
                    List<Object> list = new ArrayList<>();
                    for (int j = 0;j < objects.length;j++){
                        list.add(checkResponse(objects[j], requestModels.get(j).type));
                    }
                    return list;
                }else {
                    List<Object> list = new ArrayList<>();
                    for (Object smkBaseResponse : objects) {
                        list.add(smkBaseResponse);
                    }
                    return list;
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(List<Object> objects) {

                        // A null or empty result list is reported as onFail rather than passed to
                        // onSuccess.
                        if (objects == null || objects.size() == 0) {
                            callback.onFail("数据出错了");
                            return;
                        }
                        try {
                            callback.onSuccess(objects);
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network-type IO errors go to onFail. Every other failure goes to the
                        // callback's separate onError method with throwable.toString().
                        if (throwable instanceof IOException) {
                            if (throwable instanceof SocketTimeoutException
                                    || throwable instanceof ConnectException
                                    || throwable instanceof UnknownHostException) {
                                callback.onFail("与服务器断开连接");
                            } else {
                                callback.onError(throwable.toString());
                            }

                        }else {
                            callback.onError(throwable.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds one observable per model, in model order, which is the order zip's array index relies
     * on. A model whose mRequestType is neither Get nor Post adds nothing, so the list is then
     * shorter than requestModels.
     */
    private Iterable<Observable<Object>> getMultiRequest(List<MultiRequestModel> requestModels) {
        List<Observable<Object>> list = new LinkedList<>();
        for (MultiRequestModel model : requestModels) {
            switch (model.mRequestType) {
                case Get:
                    // A GET sends only model.path; baseRequestModel is used for POST bodies alone.
                    list.add(mApi.get(model.path));
                    break;
                case Post:
                    list.add(mApi.post(model.path, objToRequestBody(model.baseRequestModel)));
                    break;

            }
        }
        return list;
    }
    /**
     * Shared by showCommonDialog and timeOut, and each call replaces it. The click listeners read
     * this field when clicked, so they dismiss whichever dialog was created last.
     */
    CommonDialog dialog = null;
    /**
     * Builds a non-cancelable dialog about the account being signed in on another device, with one
     * visible confirm button.
     */
    public void showCommonDialog() {
        dialog = new CommonDialog(mContext,"温馨提示","您的账号在另一台设备登陆，如果不是您本人操作，请及时修改密码");
        dialog.setCancelable(false);
        dialog.setPositiveText("确认");

        // The negative button is hidden through setNagetiveGone. Its handler below still clears
        // the stored user and opens SmsActivity with source "forget" and flag 1.
        dialog.setNagetiveGone();
        dialog.setSumbitClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Removing USER_BEAN before LoginActivity starts means the login screen opens with
                // no saved user. Finishing the current BaseActivity afterwards takes it off the
                // back stack.
                SharePerfUtils.remove(mContext, Constant.KEY.USER_BEAN);

                Intent it = new Intent(mContext, LoginActivity.class);
                // needBack is set to 0 for LoginActivity.
                it.putExtra("needBack", 0);
                mContext.startActivity(it);
                ((BaseActivity)mContext). finish();
            }
        });
        dialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePerfUtils.remove(mContext, Constant.KEY.USER_BEAN);
                dialog.dismiss();
                Intent it = new Intent(mContext, SmsActivity.class);
                it.putExtra("source", "forget");
                it.putExtra("flag",1);
                mContext.startActivity(it);
                ((BaseActivity) mContext).finish();
            }
        });
        // The dialog is shown only while the context is present and the activity is neither
        // destroyed nor finishing. Android refuses to show a dialog on a dead activity's window.
        if (mContext != null&&!((BaseActivity)mContext).isDestroyed()&&!((BaseActivity)mContext).isFinishing()){
            dialog.show();
        }
    }

    /**
     * Same confirm path as showCommonDialog, with a login-timeout message. Confirming clears
     * USER_BEAN, opens LoginActivity with needBack 0 and finishes the activity.
     */
    public void timeOut() {
        dialog = new CommonDialog(mContext, "温馨提示", "登录超时,请重新登录");
        dialog.setCancelable(false);
        dialog.setPositiveText("确认");

        dialog.setNagetiveGone();
        dialog.setSumbitClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SharePerfUtils.remove(mContext, Constant.KEY.USER_BEAN);

                Intent it = new Intent(mContext, LoginActivity.class);
                it.putExtra("needBack", 0);
                mContext.startActivity(it);
                ((BaseActivity)mContext). finish();
            }
        });
        // The negative handler does nothing. Together with setNagetiveGone, this leaves confirm as
        // the only way out of the dialog.
        dialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Same guard as showCommonDialog: the dialog is skipped when the activity is gone or
        // closing.
        if (mContext != null&&!((BaseActivity)mContext).isDestroyed()&&!((BaseActivity)mContext).isFinishing()){
            dialog.show();
        }


    }


}
