/*
 * Callback contract for a location lookup: coordinates on success, a message on failure.
 */
package com.velroria.hzsmk.utils.baiduutil;

public interface BaiduLoactionCallBack {
    void locationOnScuess(double latitude, double longtitude);

    void locationOnFailure(String msg);
}
