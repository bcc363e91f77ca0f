/*
 * AC24 reply that carries one content string beside the result and msg fields of BaseResponly.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * AC24 reply.
 */
public class GetCardResultResp extends BaseResponly {

    private String content;

    public String getContent() {
        return content;
    }
}
