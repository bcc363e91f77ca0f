/*
 * Read-only holder of a server answer that lists the user's cards. Each ListBean exposes a bank
 * name, the card number, a bind_id and an icon address through getters; neither class has setters,
 * so the fields are filled only by parsing.
 */
package com.velroria.hzsmk.function.accountmanage.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

/**
 * U020 reply: the bound bank cards.
 */
public class BankListResponly extends BaseResponly {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * bank_card_no arrives RSA-encrypted.
     */
    public static class ListBean {
        private String bank_name;
        private String bank_card_no;
        private String bind_id;
        private String icon_url;

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public String getBind_id() {
            return bind_id;
        }

        public String getIcon_url() {
            return icon_url;
        }
    }
}
