/*
 * Request bean that carries one public field, pos_id, on top of BaseRequest.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class BannerRequest extends BaseRequest{
    /**
     * Public and without accessors, so it is set directly on the instance.
     */
    public String pos_id;//广告位置
}
