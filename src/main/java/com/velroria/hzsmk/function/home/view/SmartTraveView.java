/*
 * Callbacks for the smart travel request: a bean on success, a message on failure.
 */
package com.velroria.hzsmk.function.home.view;

import com.velroria.hzsmk.function.home.bean.SmartTraveBean;

public interface SmartTraveView {
    void returnSuc(SmartTraveBean rep);

    void returnFail(String msg);
}
