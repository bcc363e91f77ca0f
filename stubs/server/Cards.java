/* Stand-in for the card issuer's register behind the citizen-card backend: each person's citizen card and app cards
   with their states (lost or not), whether the card is enabled, its bank and bound bank card, and the no-password
   payment contracts. One register per server (Store.cards), shared by CardTxns and CardServiceTxns; the holders
   known at start come from the "card_holders" section of data.json. Written from the app's callers. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Cards {
    /** card_state of a card in use; LOST after AC04 (AC02 "2", AC28 is_lost "0") until AC/AC05. */
    static final String NORMAL = "1";
    static final String LOST = "2";
    static final String CITIZEN_TYPE = "01";

    static final class Card {
        final String type;
        final String typeName;
        final String no;
        String state = NORMAL;

        Card(String type, String typeName, String no) {
            this.type = type;
            this.typeName = typeName;
            this.no = no;
        }
    }

    static final class Holder {
        final String certNo;
        String name;
        String mobile;
        String wholeNo;
        String wholeName;
        String bankNo;
        String bankName;
        String bankCardNo;
        /** The day the citizen card was issued, yyyy-MM-dd. */
        String issueDate;
        /** "1": issued, not yet enabled (AC30 may enable it); "0": enabled, in use. */
        String usingFlag = "1";
        /** The citizen card first, then the app cards on it. */
        final List<Card> cards = new ArrayList<>();

        Holder(String certNo) {
            this.certNo = certNo;
        }

        Card citizenCard() {
            return cards.get(0);
        }

        Card card(String no) {
            for (Card c : cards) {
                if (c.no.equals(no)) {
                    return c;
                }
            }
            return null;
        }

        boolean lost() {
            for (Card c : cards) {
                if (LOST.equals(c.state)) {
                    return true;
                }
            }
            return false;
        }
    }

    static final class Contract {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final String certNo;
        final String bankCardNo;
        /** The account that asked for it; empty when someone signs on the holder's behalf without a session. */
        final String loginName;

        Contract(String certNo, String bankCardNo, String loginName) {
            this.certNo = certNo;
            this.bankCardNo = bankCardNo;
            this.loginName = loginName;
        }
    }

    private final Map<String, Holder> holders = new LinkedHashMap<>();
    private final Map<String, Contract> contracts = new HashMap<>();
    private final JsonObject section;
    private int serial;

    Cards(Store store) {
        section = store.section("card_holders");
        for (JsonElement e : section.getAsJsonArray("list")) {
            JsonObject o = e.getAsJsonObject();
            Holder h = issue(Store.str(o, "name"), Store.str(o, "cert_no"), Store.str(o, "mobile"),
                    Store.str(o, "bank_card_no"));
            h.usingFlag = Store.str(o, "using_flag");
            h.issueDate = Store.str(o, "issue_date");
        }
    }

    /** The person's cards, or null when no card was issued to that certificate number. */
    synchronized Holder holder(String certNo) {
        return holders.get(certNo == null ? "" : certNo.trim().toUpperCase());
    }

    /** Issues a citizen card (not yet enabled) with the app cards of the register to the person. */
    synchronized Holder issue(String name, String certNo, String mobile, String bankCardNo) {
        JsonObject bank = section.getAsJsonObject("bank");
        JsonObject area = section.getAsJsonObject("area");
        Holder h = new Holder(certNo.trim().toUpperCase());
        h.name = name;
        h.mobile = mobile;
        h.bankCardNo = bankCardNo;
        h.bankNo = Store.str(bank, "bank_no");
        h.bankName = Store.str(bank, "bank_name");
        h.wholeNo = Store.str(area, "whole_no");
        h.wholeName = Store.str(area, "whole_name");
        h.issueDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int n = ++serial;
        h.cards.add(new Card(CITIZEN_TYPE, "市民卡", String.format("330500%010d", n)));
        for (JsonElement e : section.getAsJsonArray("app_cards")) {
            JsonObject o = e.getAsJsonObject();
            String type = Store.str(o, "card_type");
            h.cards.add(new Card(type, Store.str(o, "card_type_name"), String.format("3305%s%010d", type, n)));
        }
        holders.put(h.certNo, h);
        return h;
    }

    /** The holder of certNo when the name is theirs too; a Fail otherwise. */
    synchronized Holder named(String name, String certNo) {
        Holder h = holder(certNo);
        if (h == null) {
            return null;
        }
        if (!h.name.equals(name == null ? "" : name.trim())) {
            throw new StubServer.Fail(StubServer.FAIL, "姓名与证件号码不符");
        }
        return h;
    }

    /** Reports the card lost: the given card of the holder, or the citizen card when cardNo is empty. */
    synchronized void reportLoss(Holder h, String cardNo) {
        Card c = cardNo == null || cardNo.isEmpty() ? h.citizenCard() : h.card(cardNo);
        if (c == null) {
            throw new StubServer.Fail(StubServer.FAIL, "卡号不存在");
        }
        if (LOST.equals(c.state)) {
            throw new StubServer.Fail(StubServer.FAIL, "该卡已挂失,请勿重复挂失");
        }
        c.state = LOST;
    }

    /** Cancels the loss report: every lost card of the holder is in use again. */
    synchronized void cancelLoss(Holder h) {
        if (!h.lost()) {
            throw new StubServer.Fail(StubServer.FAIL, "该卡未挂失,无需解挂");
        }
        for (Card c : h.cards) {
            c.state = NORMAL;
        }
    }

    synchronized Contract contract(String certNo, String bankCardNo, String loginName) {
        Contract c = new Contract(certNo, bankCardNo, loginName);
        contracts.put(c.id, c);
        return c;
    }

    /** The text AC29 shows under the card, from the data file. */
    String enableNotice() {
        return Store.str(section, "enable_notice");
    }
}
