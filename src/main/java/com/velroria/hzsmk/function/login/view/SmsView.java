/*
 * Callback interface for an SMS screen: success and failure pairs for face liveness, getting an
 * SMS, UpSms and UpSmsU014, plus returnProtocolUrl delivering a ProtocolResp.
 */
package com.velroria.hzsmk.function.login.view;

import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.function.login.resp.U014Resp;

public interface SmsView {

    void FaceLiveSuccess(String type);

    void FaceLiveFail(String type);

    void GetSmsSuccess(String u012Resp);

    void GetSmsFail(String s);

    void returnProtocolUrl(ProtocolResp protocolResp);

    void UpSmsSuccess(String s);

    void UpSmsFail(String s);

    void UpSmsU014Success(U014Resp u014Resp);

    void UpSmsU014Fail(String s);

}
