/*
 * Request bean with three public string fields: login name, session id and user_memu.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class FunctionRequest  extends BaseRequest{

    public String login_name;//交易员
    public String ses_id;//会话ID
   public String user_memu;//版本(标识社保)会应用程序库版本号一致
}
