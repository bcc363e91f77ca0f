/*
 * Plain holder for the status fields shared by responses: result, trcode, msg and out_sign, each a
 * string with a getter and setter. WisdomResp extends it, so these fields sit alongside its own.
 */
package com.velroria.hzsmk.rxjavamanager.entity.req;

public class BaseResponly {

    public String getOut_sign() {
        return out_sign;
    }

    public void setOut_sign(String out_sign) {
        this.out_sign = out_sign;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTrcode() {
        return trcode;
    }

    public void setTrcode(String trcode) {
        this.trcode = trcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String result;
    private String trcode;
    private String msg;
    private String out_sign;


}
