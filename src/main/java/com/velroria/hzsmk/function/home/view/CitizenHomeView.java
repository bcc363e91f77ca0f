/*
 * Callbacks for the citizen home request: a response on success, a message on failure.
 */
package com.velroria.hzsmk.function.home.view;

import com.velroria.hzsmk.function.home.bean.CitizenHomeResponly;

public interface CitizenHomeView {
    void getCitien0nScuess(CitizenHomeResponly res);

    void getCitizenOnFailure(String msg);
}
