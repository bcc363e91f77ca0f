/*
 * Request for the U001 call; SettingPresenter.getUpdate fills app_ver_no with the installed
 * versionCode as a decimal string.
 */
package com.velroria.hzsmk.function.my.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class U001Req extends BaseRequest {

    private String app_ver_no;

    public String getApp_ver_no() {
        return app_ver_no;
    }

    public void setApp_ver_no(String app_ver_no) {
        this.app_ver_no = app_ver_no;
    }
}
