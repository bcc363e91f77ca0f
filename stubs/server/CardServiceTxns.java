/* Stand-in for the citizen-card backend's card services: the person's cards and their states (AC02), cancelling a
   loss report (AC/AC05), finding and enabling a citizen card (AC29, AC30), the bank card of a person (AC31) and
   no-password payment contracts (A005), on the register in Cards.java. Written from the app's callers. */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.FAIL;
import static server.StubServer.Fail;
import static server.StubServer.OK;
import static server.StubServer.Req;
import static server.StubServer.ok;
import static server.StubServer.reply;
import static server.StubServer.rsa;

final class CardServiceTxns {
    private final StubServer server;
    private final Store store;
    private final Cards cards;

    CardServiceTxns(StubServer server) {
        this.server = server;
        this.store = server.store;
        this.cards = server.store.cards;
    }

    /** The logged-in user's cards with their states; no list when no card was issued to the user. */
    Map<String, Object> ac02(Req r) {
        Store.User u = r.user();
        String certNo = r.need("cert_no");
        if (!certNo.equalsIgnoreCase(u.certNo)) {
            throw new Fail(FAIL, "只能查询本人的卡片");
        }
        Cards.Holder h = cards.holder(certNo);
        if (h == null) {
            return reply(OK, "未查询到卡片");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (cards) {
            for (Cards.Card c : h.cards) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("card_type", c.type);
                m.put("card_type_name", c.typeName);
                m.put("card_no", rsa(c.no));
                m.put("card_state", c.state);
                list.add(m);
            }
        }
        Map<String, Object> m = ok();
        m.put("list", list);
        return m;
    }

    /** Cancels the loss report of the person's card (AC/AC05). */
    Map<String, Object> ac05(Req r) {
        cards.cancelLoss(holder(r.need("cert_no")));
        return reply(OK, "解挂成功");
    }

    /** The citizen card of the person named, with its state; an empty card_no when none was issued. */
    Map<String, Object> ac29(Req r) {
        Cards.Holder h = cards.named(r.need("name"), r.need("cert_no"));
        if (h == null) {
            Map<String, Object> m = reply(OK, "未查询到市民卡");
            m.put("card_no", "");
            return m;
        }
        Map<String, Object> m = ok();
        synchronized (cards) {
            m.put("name", rsa(h.name));
            m.put("cert_no", rsa(h.certNo));
            m.put("card_no", rsa(h.citizenCard().no));
            m.put("mobile", rsa(h.mobile));
            m.put("whole_no", h.wholeNo);
            m.put("whole_name", h.wholeName);
            m.put("content", cards.enableNotice());
            m.put("using_flag", h.usingFlag);
        }
        return m;
    }

    /** Enables the person's citizen card; on someone else's behalf the holder's phone and its SMS1 "09" code. */
    Map<String, Object> ac30(Req r) {
        Cards.Holder h = cards.named(r.need("name"), r.need("cert_no"));
        if (h == null) {
            throw new Fail(FAIL, "该用户不存在可启用卡");
        }
        synchronized (cards) {
            if ("0".equals(h.usingFlag)) {
                throw new Fail(FAIL, "用户卡片已启用，请勿重复启用");
            }
            if (!r.get("mobile").isEmpty() || !r.get("auth_code").isEmpty()) {
                if (!r.get("mobile").equals(h.mobile)) {
                    throw new Fail(FAIL, "手机号与持卡人预留手机号不符");
                }
                if (!store.checkSms(h.mobile, "09", r.need("auth_code"))) {
                    throw new Fail(FAIL, "验证码错误或已失效");
                }
            }
            h.usingFlag = "0";
        }
        return reply(OK, "启用成功");
    }

    /** The bank card bound to the person's citizen card. */
    Map<String, Object> ac31(Req r) {
        Cards.Holder h = cards.named(r.need("name"), r.need("cert_no"));
        if (h == null || h.bankCardNo.isEmpty()) {
            throw new Fail(FAIL, "未查询到该用户绑定的银行卡");
        }
        Map<String, Object> m = ok();
        m.put("bank_card_no", rsa(h.bankCardNo));
        return m;
    }

    /** Starts a no-password payment contract for the person and bank card; forward_url is its signing page.
     *  With a session the signer is the user; without one, the card must be the one AC31 finds for the person. */
    Map<String, Object> a005(Req r) {
        String name = r.need("name");
        String certNo = r.need("cert_no");
        String bankCardNo = r.get("bank_card_no").trim();
        if (bankCardNo.isEmpty()) {
            throw new Fail(FAIL, "请先绑定银行卡");
        }
        Cards.Holder h = cards.holder(certNo);
        if (r.user != null) {
            if (!certNo.equalsIgnoreCase(r.user.certNo) || !name.equals(r.user.name)) {
                throw new Fail(FAIL, "请先完成实名认证");
            }
            if (!bankCardNo.equals(r.user.bankCardNo) && (h == null || !bankCardNo.equals(h.bankCardNo))) {
                throw new Fail(FAIL, "该银行卡未绑定");
            }
        } else {
            h = cards.named(name, certNo);
            if (h == null || !bankCardNo.equals(h.bankCardNo)) {
                throw new Fail(FAIL, "未查询到该用户绑定的银行卡");
            }
        }
        Cards.Contract c = cards.contract(certNo.toUpperCase(), bankCardNo, r.user == null ? "" : r.user.loginName);
        Map<String, Object> m = ok();
        m.put("forward_url", server.base() + "page/nopass_contract.html?contract_id=" + c.id);
        return m;
    }

    private Cards.Holder holder(String certNo) {
        Cards.Holder h = cards.holder(certNo);
        if (h == null) {
            throw new Fail(FAIL, "用户尚未申领市民卡");
        }
        return h;
    }
}
