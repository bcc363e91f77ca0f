/*
 * Paging request bean whose page number and page size are both strings.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * 获取公民主页信息
 */
public class CItizenHomeReq extends BaseRequest {

    public String page_no;//页码
    public String page_size;//页容量
}
