package com.velroria.hzsmk.function.home.bean;

/**
 * One entry of MyAccountInfoResp.order_list.
 */
public class RecordBean {
}
