/*
 * Request bean whose session and login fields are public and also have accessors. The pub_id and
 * msg_id fields are private and can be reached only through their getters and setters.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class NewsRequest extends BaseRequest {
  public String ses_id;//	String	Y	终端会话号
  public String login_name;//	String	Y	交易员
  /**
   * Private, unlike the two fields above, so it can only be set through setPub_id.
   */
  private String pub_id; //	String	Y	公众号
  private String msg_id; //	String	Y	消息id

  public String getSes_id() {
    return ses_id;
  }

  public void setSes_id(String ses_id) {
    this.ses_id = ses_id;
  }

  public String getLogin_name() {
    return login_name;
  }

  public void setLogin_name(String login_name) {
    this.login_name = login_name;
  }

  public String getPub_id() {
    return pub_id;
  }

  public void setPub_id(String pub_id) {
    this.pub_id = pub_id;
  }

  public String getMsg_id() {
    return msg_id;
  }

  public void setMsg_id(String msg_id) {
    this.msg_id = msg_id;
  }
}
