/*
 * Request bean with the same three public fields as FunctionRequest, plus an explicit empty
 * constructor.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class MoreFuncRequest extends BaseRequest {
    /**
     * 全部应用请求
     */
    public String login_name;//交易员
    public String ses_id;//会话ID
    public String user_memu;

    public MoreFuncRequest() {

    }
}
