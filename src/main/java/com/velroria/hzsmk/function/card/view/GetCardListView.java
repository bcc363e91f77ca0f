/*
 * Callbacks delivering bank list entries, or a failure message, to a card list screen.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.function.accountmanage.bean.BankListResponly;

import java.util.List;

public interface GetCardListView {
    void returnList(List<BankListResponly.ListBean>  list);

    void returnFail(String msg);
}
