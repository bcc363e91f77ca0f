/*
 * Callbacks for the holder's identity check: U018, photo upload, face liveness and AC24 each pair
 * success with failure, but U018Fail takes the generic BaseResponly rather than a U018Resp.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.function.card.bean.GetCardResultResp;
import com.velroria.hzsmk.function.card.bean.U018Resp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface GetCardCertView {
    void U018Success(U018Resp responly);

    void U018Fail(BaseResponly responly);

    void UploadPhotoSuccess(String msg);

    void UploadPhotoFail(String msg);

    void FaceLiveSuccess(String msg);

    void FaceLiveFail(String msg);

    void AC24Success(GetCardResultResp getCardResultBean);

    void AC24Fail(String msg);
}
