/*
 * Request body for the AC06 and AC25 calls. It carries a person's certificate number, certificate
 * type, name and agent-child flag, and it adds setters for the login_name and ses_id fields
 * declared in BaseRequest.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * AC06 and AC25. is_agent_child is "1" for one's own or an adult's application, "0" for a child.
 */
public class AC06Req extends BaseRequest {

    private String cert_no;
    private String cert_type;
    private String name;
    private String is_agent_child;

    /**
     * login_name and ses_id are declared in BaseRequest, so these two setters let the caller
     * attach the logged-in session before the request is sent.
     */
    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setSes_id(String ses_id) {
        this.ses_id = ses_id;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getCert_type() {
        return cert_type;
    }

    public void setCert_type(String cert_type) {
        this.cert_type = cert_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_agent_child() {
        return is_agent_child;
    }

    public void setIs_agent_child(String is_agent_child) {
        this.is_agent_child = is_agent_child;
    }
}
