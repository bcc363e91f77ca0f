/*
 * Request bean with five public string fields: area code, issue grade, issue number, login name
 * and session id.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * 联网核验
 */

public class UpSocialRequest extends BaseRequest{
    public String es_area_code ;//电子社保卡签发地区号
    public String issue_grade ;//电子社保卡签发等级
    public String issue_no  ;//服务方受理单号
    public String login_name;//交易终端
    public String ses_id;//会话ID
}
