package com.velroria.hzsmk.rxjavamanager.interfaces;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutionException;

/**
 * Answer of one request; mType is the response type the subclass names, used to decode it.
 */
public abstract class ResultCallBack<T> {
    public Type mType;

    public ResultCallBack() {
        mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onSuccess(T t) throws ExecutionException, InterruptedException;

    public abstract void onFail(String msg);

    public void onError(String msg) {
        onFail(msg);
    }
}
