/*
 * Holds the reply to a card-information lookup: on top of the status fields inherited from
 * BaseResponly, it carries eight string fields with plain getters and setters. The lookup
 * presenters hand it to their screens once the request completes.
 */
package com.velroria.hzsmk.function.smkopen.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.io.Serializable;

/**
 * Implementing Serializable lets a filled instance go through Java serialization, for example into
 * a Bundle or Intent extra passed to another screen.
 */
public class SearchCardInfoResp extends BaseResponly implements Serializable {

    /**
     * Each field stays null until its setter is called, and no setter validates or trims its
     * argument.
     */
    private String name;
    private String cert_no;
    private String card_no;
    private String mobile;
    private String whole_no;
    private String whole_name;
    private String content;
    private String using_flag;

    @Override
    public String toString() {
        // Prints all eight fields in declaration order, with "null" for any unset one. Nothing
        // from BaseResponly, such as the result code, appears in the output.
        return "SearchCardInfoResp{" +
                "name='" + name + '\'' +
                ", cert_no='" + cert_no + '\'' +
                ", card_no='" + card_no + '\'' +
                ", mobile='" + mobile + '\'' +
                ", whole_no='" + whole_no + '\'' +
                ", whole_name='" + whole_name + '\'' +
                ", content='" + content + '\'' +
                ", using_flag='" + using_flag + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWhole_no() {
        return whole_no;
    }

    public void setWhole_no(String whole_no) {
        this.whole_no = whole_no;
    }

    public String getWhole_name() {
        return whole_name;
    }

    public void setWhole_name(String whole_name) {
        this.whole_name = whole_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUsing_flag() {
        return using_flag;
    }

    public void setUsing_flag(String using_flag) {
        this.using_flag = using_flag;
    }
}
