/*
 * Request bean for updating personal details. login_name, ses_id and trcode are public fields. The
 * address, contact, date and profile fields are private and go through getters and setters.
 * Setters store whatever they are given, null or empty included, with no format check on mobile,
 * phone, post code, email or date.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * 修改个人信息
 */
public class SubmitPersonInfoReq extends BaseRequest {
 /**
  * Public and without accessors, like ses_id and trcode below, so these three are set directly
  * while the others need setters.
  */
 public String login_name ;//交易员
    /**
     * Held as a String, so the date format is whatever the caller writes; nothing here parses it.
     */
    private String valit_date;//有效期
    private String reside_type;//居住类型
    /**
     * Region, town and comm ids are three separate strings, and nothing here checks that they
     * belong together.
     */
    private String region_id;//街道乡镇地址
    private String town_id;//行政区地址
    private String comm_id;//监督区地址
    private String mobile;//手机
    private String phone;//固定电话
    private String post_code;//邮编
    private String live_addr;//居住地址
    private String call_addr;//联系地址
    private String nation_id;//民族
    private String email;//邮箱
    private String marr_state;//婚姻状况
    private String education ;//学历
    private String job;//职位
    public String ses_id;
    public String trcode;
    public String getValit_date() {
        return valit_date;
    }

    /**
     * Stores the value as given; an empty string and null are both kept as they are.
     */
    public void setValit_date(String valit_date) {
        this.valit_date = valit_date;
    }

    public String getReside_type() {
        return reside_type;
    }

    public void setReside_type(String reside_type) {
        this.reside_type = reside_type;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getTown_id() {
        return town_id;
    }

    public void setTown_id(String town_id) {
        this.town_id = town_id;
    }

    public String getComm_id() {
        return comm_id;
    }

    public void setComm_id(String comm_id) {
        this.comm_id = comm_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPost_code() {
        return post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getLive_addr() {
        return live_addr;
    }

    public void setLive_addr(String live_addr) {
        this.live_addr = live_addr;
    }

    public String getCall_addr() {
        return call_addr;
    }

    public void setCall_addr(String call_addr) {
        this.call_addr = call_addr;
    }

    public String getNation_id() {
        return nation_id;
    }

    public void setNation_id(String nation_id) {
        this.nation_id = nation_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMarr_state() {
        return marr_state;
    }

    public void setMarr_state(String marr_state) {
        this.marr_state = marr_state;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

}
