/*
 * Callbacks with string payloads: two success paths, upload and nickname, and one shared failure.
 */
package com.velroria.hzsmk.function.my.view;

public interface MyInfoView {
    void returnUploadSuc(String data);
    void returnNickNameSuc(String data);
    void returnFail(String data);
}
