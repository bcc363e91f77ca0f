/*
 * Callbacks for loading a card list: the parsed response on success, a message on failure.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.function.card.bean.CardListResponly;

public interface AppCardListView {
    void CardListOnScuess(CardListResponly responly);

    void CardListOnFailure(String msg);
}
