/*
 * Two callbacks report whether a commit succeeded or failed, each with a string.
 */
package com.velroria.hzsmk.function.my.view;

public interface TouSuView {
    void commitSuc(String data);
    void commitFail(String data);

}
