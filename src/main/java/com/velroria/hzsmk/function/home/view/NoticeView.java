/*
 * Callbacks for a news request: a response bean on success, a message on failure.
 */
package com.velroria.hzsmk.function.home.view;

import com.velroria.hzsmk.function.home.bean.NewsResponly;

public interface NoticeView {
    void getNewsOnScuess(NewsResponly rep);

    void getNewsOnFail(String msg);
}
