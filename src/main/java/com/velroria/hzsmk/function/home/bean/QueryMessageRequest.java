/*
 * Request bean with two public string fields, login name and session id.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class QueryMessageRequest extends BaseRequest {
    /**
     * 消息与公告查询
     */

    public String login_name;//交易员
    public String ses_id;//会话ID
}
