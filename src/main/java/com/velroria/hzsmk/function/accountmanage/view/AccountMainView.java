/*
 * Callback pair for a balance query: the parsed response on success, or a message on failure.
 */
package com.velroria.hzsmk.function.accountmanage.view;

import com.velroria.hzsmk.function.accountmanage.bean.QueryBanlanceResponly;

public interface AccountMainView {
    void queryBanlanceScuess(QueryBanlanceResponly responly);

    void queryBanlanceFail(String message);
}
