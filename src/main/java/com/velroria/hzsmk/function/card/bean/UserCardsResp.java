/*
 * Reply holding the cards a user can pay with. Each card is a CardDetailBean that has a number and
 * a selection flag the app toggles.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

/**
 * Cards to pay with; CardDetailBean is an inner class, made as new UserCardsResp().new CardDetailBean().
 */
public class UserCardsResp extends BaseResponly {

    private List<CardDetailBean> list;

    public List<CardDetailBean> getList() {
        return list;
    }

    public void setList(List<CardDetailBean> list) {
        this.list = list;
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * UserCardsResp and cannot be created without one.
     */
    public class CardDetailBean {
        private String card_no;
        /**
         * select is local state changed through setSelect, while card_no has no setter and keeps
         * the value it was given.
         */
        private boolean select;

        public String getCard_no() {
            return card_no;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
