/*
 * Plain holder of user, session, device, location and result values plus a string list, with a
 * toString for display.
 */
package com.velroria.hzsmk.function.home.bean;

import java.util.List;

public class WebJsParams {

      /*
     user_id 约定用户id
     ses_id 约定用户session
     app_ver_no native版本号
     model 手机型号
     term_sys_ver 手机版本
     latitude
     longitude*/
    public List<String> data;
    public String user_id;
    public String ses_id;
    public String app_ver_no;
    public String model;
    public String term_sys_ver ;
    public String result;
    public String latitude;
    public String longitude;

    @Override
    public String toString() {
        // Joins every field into one line, quoting each string. A null field prints as null, so
        // user_id "u1" with nothing else set gives WebJsParams{data=null, user_id='u1',
        // ses_id='null', ...}.
        return "WebJsParams{" +
                "data=" + data +
                ", user_id='" + user_id + '\'' +
                ", ses_id='" + ses_id + '\'' +
                ", app_ver_no='" + app_ver_no + '\'' +
                ", model='" + model + '\'' +
                ", term_sys_ver='" + term_sys_ver + '\'' +
                ", result='" + result + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
