/*
 * Callbacks for an agent's identity check: U018, photo upload, face liveness and AC24 each have a
 * success and a failure method; U018Fail receives a U018Resp.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.function.card.bean.GetCardResultResp;
import com.velroria.hzsmk.function.card.bean.U018Resp;

public interface GetCardCertAgencyView {
    void U018Success(U018Resp resp);

    void U018Fail(U018Resp resp);

    void UploadPhotoSuccess(String msg);

    void UploadPhotoFail(String msg);

    void FaceLiveSuccess(String msg);

    void FaceLiveFail(String msg);

    void AC24Success(GetCardResultResp response);
    void AC24Fail(String msg);
}
