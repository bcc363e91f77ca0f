/*
 * Two callbacks report a success or a failure, each with a string.
 */
package com.velroria.hzsmk.function.my.view;

public interface BoundCardView {
    void boundSuc(String data);
    void boundFail(String data);

}
