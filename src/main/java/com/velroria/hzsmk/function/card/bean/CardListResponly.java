/*
 * AC02 reply, read-only, holding the person's cards as a list of ListBean entries with card type,
 * state, number and type name.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.io.Serializable;
import java.util.List;

/**
 * AC02 reply: the person's cards.
 */
public class CardListResponly extends BaseResponly {

    /**
     * list is public and also has a getter, so callers can reach it either way.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * card_no arrives RSA-encrypted; card_state "2" means reported lost.
     */
    public static class ListBean implements Serializable {
        /**
         * A fixed serialVersionUID keeps serialized ListBean data readable after rebuilds, as long
         * as the fields stay compatible.
         */
        private static final long serialVersionUID = 1L;

        /**
         * card_type has no getter and is reachable only through this public field. card_state is
         * public too, besides its getter.
         */
        public String card_type;
        public String card_state;
        private String card_no;
        private String card_type_name;

        public String getCard_state() {
            return card_state;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getCard_type_name() {
            return card_type_name;
        }
    }
}
