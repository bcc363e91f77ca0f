/*
 * Request bean that holds area, institution, person, location and paging fields, every one of them
 * a String, including coordinates, distance and page values. Most fields are public and can be set
 * directly, and a few also have accessors. near_with_bank is private, so it can be reached only
 * through its getter and setter.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class ServiceRequest  extends BaseRequest{

    public String area_no ;//区域
    public String bank_no;//机构编号
    public String cert_no ;//身份证
    public String distance ;//距离
    /**
     * Latitude and longitude are text, so any numeric use needs the caller to parse them first.
     */
    public String latitude ;//纬度
    public String login_name;//交易终端
    public String longitude;//经度
    public String name ;//名称
    public String network_id;//机构id
    public String network_name ;//机构名称
    public String network_type ;//机构类型
    public String page_no;//页码
    public String page_size;//页容量
    public String trcode;
    public String whole_no ;
    /**
     * The only private field here, so setNear_with_bank is the only way to give it a value.
     */
    private String near_with_bank;//附近银行
    public ServiceRequest(){};

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(String network_id) {
        this.network_id = network_id;
    }

    public String getArea_no() {
        return area_no;
    }

    public void setArea_no(String area_no) {
        this.area_no = area_no;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getNear_with_bank() {
        return near_with_bank;
    }

    public void setNear_with_bank(String near_with_bank) {
        this.near_with_bank = near_with_bank;
    }
}
