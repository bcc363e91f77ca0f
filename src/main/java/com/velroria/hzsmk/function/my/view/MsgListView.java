/*
 * One request hook, getData, plus callbacks that deliver a MsgListRep on success or a string on
 * failure.
 */
package com.velroria.hzsmk.function.my.view;

import com.velroria.hzsmk.function.my.bean.MsgListRep;

public interface MsgListView {
    void getData();
    void returnSuc(MsgListRep data);
    void returnFail(String data);
}
