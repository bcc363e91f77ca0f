/*
 * Request bean carrying only a public login_name field.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * 远程验证
 */
public class SocialRequest extends BaseRequest{
    public String login_name ;//交易终端


}
