/*
 * Response model for the U001 call made by SettingPresenter.getUpdate, which passes it whole to
 * the view when the result is "0". Besides BaseResponly's result and msg, it carries a version
 * number, force-update value, version id, file URL and description.
 */
package com.velroria.hzsmk.function.my.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public class U001Rep extends BaseResponly {
    private String ver_no;
    /**
     * Every field is kept as a string, so the view decides how to read this value; no parsing
     * happens here.
     */
    private String force_update;
    private String ver_id;
    private String file_url;
    private String description;

    public String getVer_no() {
        return ver_no;
    }

    public void setVer_no(String ver_no) {
        this.ver_no = ver_no;
    }

    public String getForce_update() {
        return force_update;
    }

    public void setForce_update(String force_update) {
        this.force_update = force_update;
    }

    public String getVer_id() {
        return ver_id;
    }

    public void setVer_id(String ver_id) {
        this.ver_id = ver_id;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
