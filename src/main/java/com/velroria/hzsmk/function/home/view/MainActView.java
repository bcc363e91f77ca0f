/*
 * Callbacks for two requests, the user message query and the update request, each with a success
 * method and a failure method that carries a message.
 */
package com.velroria.hzsmk.function.home.view;

import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.my.bean.U001Rep;

public interface MainActView {
    void queryMessageOnScuess(UserMessageResponly responly);

    void queryMessageOnFail(String msg);

    void getUpdateScuess(U001Rep rep);

    void getUpdateOnFail(String msg);
}
