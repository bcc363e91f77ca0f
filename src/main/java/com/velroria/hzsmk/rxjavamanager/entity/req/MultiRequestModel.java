/*
 * Describes one request as public fields: the HTTP method, the target path, the request body and
 * the Type the reply is decoded to. The three-argument constructor leaves type null, and the
 * no-argument constructor leaves every field null.
 */
package com.velroria.hzsmk.rxjavamanager.entity.req;

import java.lang.reflect.Type;

public class MultiRequestModel {

    public RequestType mRequestType;//请求方式
    public String path;//请求地址
    public BaseRequest baseRequestModel;//请求数据
    public Type type;//返回类型

    public MultiRequestModel() {
    }

    public MultiRequestModel(RequestType mRequestType, String path, BaseRequest baseRequestModel) {
        this.mRequestType = mRequestType;
        this.baseRequestModel = baseRequestModel;
        this.path=path;
    }

    public MultiRequestModel(RequestType mRequestType, String path, BaseRequest baseRequestModel, Type type) {
        this.mRequestType = mRequestType;
        this.baseRequestModel = baseRequestModel;
        this.type = type;
        this.path=path;
    }


    public enum RequestType {
        Post(1), Get(2);
        /**
         * Numeric code for each method, Post 1 and Get 2. It is package-private and set only in
         * the constructor.
         */
        int value;

        RequestType(int value) {
            this.value = value;
        }
    }

}
