package com.velroria.hzsmk.function.login.resp;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * U033 reply; only result and msg are read.
 */
public class ResetPhoneResp extends BaseResponly {
}
