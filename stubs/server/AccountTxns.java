/* Stand-in for the citizen-card backend's electronic account: opening it (AC10-AC13, AC17), the bound bank
   cards (U020), the login-password check (U023), the balance (AC21), recharge and withdrawal (A001, A002)
   and the bills (A003, A007, A008). Written from the app's callers (function/accountmanage, bill, billquary). */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static server.StubServer.FAIL;
import static server.StubServer.Fail;
import static server.StubServer.Req;
import static server.StubServer.ok;
import static server.StubServer.reply;
import static server.StubServer.rsa;

/**
 * Keeps each user's electronic account on the user record and serves its transactions, locking on
 * the Account object around every change and most reads of its balance and lists. Opening takes
 * two calls in order: ac12 checks card, bank and mobile and stores a pending six-digit code, and
 * ac13 accepts that code within ten minutes, binds the card and marks the account opened. a001 and
 * a002 then need an opened account and a bound bind_id, move the balance by a whole number of fen
 * and append a bill. a003 and a007 share page, which filters bills by date and pages them newest
 * first, while a008 looks one up by order id.
 */
final class AccountTxns {
    private static final long CODE_MILLIS = 10 * 60 * 1000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** A bank card bound to the account when it was opened. */
    static final class Card {
        final String bindId;
        final String cardNo;
        final String bankName;
        final String mobile;

        Card(String bindId, String cardNo, String bankName, String mobile) {
            this.bindId = bindId;
            this.cardNo = cardNo;
            this.bankName = bankName;
            this.mobile = mobile;
        }
    }

    /** One movement of the balance: "CHG" recharge, "WD" withdrawal, "CONSUME" payment. */
    static final class Bill {
        final String orderId;
        final String type;
        final String name;
        final long fen;
        final LocalDateTime time;
        final Card card;
        final String bizName;
        final String actionNo;

        Bill(String orderId, String type, String name, long fen, LocalDateTime time, Card card, String bizName,
             String actionNo) {
            this.orderId = orderId;
            this.type = type;
            this.name = name;
            this.fen = fen;
            this.time = time;
            this.card = card;
            this.bizName = bizName;
            this.actionNo = actionNo;
        }
    }

    /** A user's electronic account; kept on Store.User. */
    static final class Account {
        boolean opened;
        long balance;
        final List<Card> cards = new ArrayList<>();
        final List<Bill> bills = new ArrayList<>();
        final Map<String, Integer> photos = new HashMap<>();
        /** The AC12 application waiting for its SMS code: card, bank, mobile, code, sent at. */
        String[] pending;
        long pendingTime;
    }

    private final Store store;
    private static final AtomicInteger SERIAL = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();

    AccountTxns(StubServer server) {
        this.store = server.store;
    }

    /** May the user open an account: real-named and not opened yet. */
    Map<String, Object> ac10(Req r) {
        Store.User u = r.user();
        if (u.account.opened) {
            throw new Fail(FAIL, "您已开通电子账户");
        }
        if ("0".equals(u.verify)) {
            throw new Fail(FAIL, "请先完成实名认证");
        }
        return ok();
    }

    /** The bank of a card number, by its BIN. */
    Map<String, Object> ac17(Req r) {
        Map<String, Object> m = ok();
        m.put("bank_name", bankOf(cardNo(r.get("bank_no").trim())));
        return m;
    }

    /** An ID-card photo: photo_type 0 front, 1 back; img is Base64. */
    Map<String, Object> ac11(Req r) {
        Store.User u = r.user();
        String type = r.get("photo_type");
        if (!"0".equals(type) && !"1".equals(type)) {
            throw new Fail(FAIL, "照片类型错误");
        }
        byte[] img = r.image("图片格式错误,请重新上传");
        synchronized (u.account) {
            u.account.photos.put(type, img.length);
        }
        return reply(StubServer.OK, "上传成功");
    }

    /** The application: checks card, bank and reserved mobile, then sends a code to the mobile. */
    Map<String, Object> ac12(Req r) {
        Store.User u = r.user();
        String card = r.get("bank_card_no").trim();
        if (!card.matches("\\d{16,19}")) {
            throw new Fail(FAIL, "请填写正确的银行卡号");
        }
        if (!bankOf(card).equals(r.get("bank_name"))) {
            throw new Fail(FAIL, "开户行错误");
        }
        String mobile = r.get("mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(FAIL, "请输入正确的银行预留手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (u.account) {
            if (u.account.opened) {
                throw new Fail(FAIL, "您已开通电子账户");
            }
            u.account.pending = new String[]{card, r.get("bank_name"), mobile, code};
            u.account.pendingTime = System.currentTimeMillis();
        }
        // The code is only printed to standard output here, not sent to the phone by SMS as a real
        // backend would do.
        System.out.println("SMS code for " + mobile + ": " + code);
        return reply(StubServer.OK, "验证码已发送");
    }

    /** The SMS code of the application: opens the account and binds the card. */
    Map<String, Object> ac13(Req r) {
        Store.User u = r.user();
        Account a = u.account;
        synchronized (a) {
            if (a.pending == null) {
                throw new Fail(FAIL, "请先提交开户申请");
            }
            if (System.currentTimeMillis() - a.pendingTime > CODE_MILLIS || !a.pending[3].equals(r.get("auth_code"))) {
                throw new Fail(FAIL, "验证码错误或已失效");
            }
            a.cards.add(new Card(id("B"), a.pending[0], a.pending[1], a.pending[2]));
            a.opened = true;
            u.bankCardNo = a.pending[0];
            a.pending = null;
        }
        return reply(StubServer.OK, "开户成功");
    }

    Map<String, Object> ac21(Req r) {
        Account a = opened(r.user());
        Map<String, Object> m = ok();
        synchronized (a) {
            m.put("balance", String.valueOf(a.balance));
        }
        return m;
    }

    /** The bank cards bound to the user's account. */
    Map<String, Object> u020(Req r) {
        Account a = r.user().account;
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (a) {
            for (Card c : a.cards) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("bind_id", c.bindId);
                row.put("bank_name", c.bankName);
                row.put("bank_card_no", rsa(c.cardNo));
                row.put("icon_url", "");
                list.add(row);
            }
        }
        Map<String, Object> m = ok();
        m.put("list", list);
        return m;
    }

    /** Checks a password of login_name; pwd_type "0" is the login password. No session needed. */
    Map<String, Object> u023(Req r) {
        Store.User u = store.user(r.need("login_name"));
        if (u == null) {
            throw new Fail(FAIL, "该用户未注册");
        }
        if (!"0".equals(r.get("pwd_type"))) {
            throw new Fail(FAIL, "不支持的密码类型");
        }
        if (!u.pwd.equals(r.get("pwd"))) {
            throw new Fail(FAIL, "密码错误");
        }
        return reply(StubServer.OK, "验证通过");
    }

    /** Recharge from a bound card: the balance grows and a CHG bill is kept. */
    Map<String, Object> a001(Req r) {
        Account a = opened(r.user());
        long fen = amount(r, "充值金额不正确");
        Bill b;
        synchronized (a) {
            Card c = card(a, r.get("bind_id"), "请先绑定充值银行卡");
            a.balance += fen;
            b = bill(a, "CHG", "账户充值", fen, c, "市民卡电子账户");
        }
        Map<String, Object> m = ok();
        m.put("order_name", b.name);
        m.put("pay_account_name", b.card.bankName + "(尾号" + b.card.cardNo.substring(b.card.cardNo.length() - 4) + ")");
        m.put("order_id", b.orderId);
        m.put("tr_amt", String.valueOf(fen));
        m.put("order_time", b.time.format(TIME));
        return m;
    }

    /** Withdrawal to a bound card: at most the balance; a WD bill is kept. */
    Map<String, Object> a002(Req r) {
        Account a = opened(r.user());
        long fen = amount(r, "提现金额不正确");
        Bill b;
        synchronized (a) {
            Card c = card(a, r.get("bind_id"), "请先绑定提现银行卡");
            if (fen > a.balance) {
                throw new Fail(FAIL, "账户余额不足");
            }
            a.balance -= fen;
            b = bill(a, "WD", "账户提现", fen, c, "市民卡电子账户");
        }
        Map<String, Object> m = reply(StubServer.OK, "提现成功");
        m.put("order_name", b.name);
        m.put("order_id", b.orderId);
        m.put("tr_amt", String.valueOf(fen));
        m.put("order_time", b.time.format(TIME));
        return m;
    }

    /** Card-account bills between begin_date and end_date (inclusive), newest first, paged. */
    Map<String, Object> a003(Req r) {
        Map<String, Object> m = ok();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Bill b : page(r, m)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_name", b.name);
            row.put("order_type", b.type);
            row.put("clr_date", b.time.toLocalDate().format(DateTimeFormatter.BASIC_ISO_DATE));
            row.put("tr_amt", String.valueOf(b.fen));
            row.put("order_date", b.time.format(TIME));
            row.put("action_no", b.actionNo);
            row.put("order_state_chinese", "交易成功");
            row.put("biz_name", b.bizName);
            row.put("trade_type", b.type);
            row.put("account_no", rsa(b.card.cardNo));
            list.add(row);
        }
        m.put("list", list);
        return m;
    }

    /** The same bills in the second format: order_type "09" is money out. */
    Map<String, Object> a007(Req r) {
        Map<String, Object> m = ok();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Bill b : page(r, m)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", b.orderId);
            row.put("trade_name", b.name);
            row.put("order_time", b.time.format(TIME));
            row.put("order_type", recordType(b));
            row.put("tr_amt", String.valueOf(b.fen));
            list.add(row);
        }
        m.put("list", list);
        return m;
    }

    /** One bill by order_id; an unknown id still answers every field (the screen reads order_type). */
    Map<String, Object> a008(Req r) {
        Account a = r.user().account;
        Bill found = null;
        synchronized (a) {
            for (Bill b : a.bills) {
                if (b.orderId.equals(r.get("order_id"))) {
                    found = b;
                }
            }
        }
        Map<String, Object> m = found == null ? reply(FAIL, "订单不存在") : ok();
        String[] keys = {"order_id", "rn", "biz_id", "biz_name", "trade_name", "order_type", "order_type_name",
                "tr_amt", "bank_card_no", "order_state", "order_state_name", "order_time", "action_no", "old_order_id"};
        for (String k : keys) {
            m.put(k, "");
        }
        if (found != null) {
            m.put("order_id", found.orderId);
            m.put("rn", "1");
            m.put("biz_id", found.type);
            m.put("biz_name", found.bizName);
            m.put("trade_name", found.name);
            m.put("order_type", recordType(found));
            m.put("order_type_name", "09".equals(recordType(found)) ? "支出" : "收入");
            m.put("tr_amt", String.valueOf(found.fen));
            m.put("bank_card_no", rsa(found.card.cardNo));
            m.put("order_state", "0");
            m.put("order_state_name", "交易成功");
            m.put("order_time", found.time.format(TIME));
            m.put("action_no", found.actionNo);
            m.put("old_order_id", found.orderId);
        }
        return m;
    }

    /** Keeps a bill on the account (the caller holds the account's lock). */
    static Bill bill(Account a, String type, String name, long fen, Card card, String bizName) {
        LocalDateTime now = LocalDateTime.now();
        Bill b = new Bill(id(type.substring(0, 1)), type, name, fen, now, card, bizName, id(""));
        a.bills.add(b);
        return b;
    }

    private static String recordType(Bill b) {
        return "CHG".equals(b.type) ? "01" : "09";
    }

    /** The user's bills in [begin_date, end_date], newest first; puts total_page and page_no into m. */
    private List<Bill> page(Req r, Map<String, Object> m) {
        Account a = r.user().account;
        LocalDate begin = date(r.get("begin_date"));
        LocalDate end = date(r.get("end_date"));
        if (begin.isAfter(end)) {
            throw new Fail(FAIL, "起始时间不能大于结束时间");
        }
        int size = number(r.get("page_size"), 10);
        int no = number(r.get("page_no"), 1);
        List<Bill> in = new ArrayList<>();
        synchronized (a) {
            for (int i = a.bills.size() - 1; i >= 0; i--) {
                LocalDate d = a.bills.get(i).time.toLocalDate();
                if (!d.isBefore(begin) && !d.isAfter(end)) {
                    in.add(a.bills.get(i));
                }
            }
        }
        m.put("total_page", String.valueOf((in.size() + size - 1) / size));
        m.put("page_no", String.valueOf(no));
        m.put("total_count", String.valueOf(in.size()));
        return in.subList(Math.min(in.size(), (no - 1) * size), Math.min(in.size(), no * size));
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            throw new Fail(FAIL, "日期格式错误");
        }
    }

    private static int number(String text, int fallback) {
        return text.trim().matches("[1-9]\\d{0,4}") ? Integer.parseInt(text.trim()) : fallback;
    }

    private static Account opened(Store.User u) {
        if (!u.account.opened) {
            throw new Fail(FAIL, "您尚未开通电子账户");
        }
        return u.account;
    }

    private static long amount(Req r, String msg) {
        String fen = r.get("tr_amt").trim();
        if (!fen.matches("[1-9]\\d{0,10}")) {
            throw new Fail(FAIL, msg);
        }
        return Long.parseLong(fen);
    }

    private static Card card(Account a, String bindId, String msg) {
        for (Card c : a.cards) {
            if (c.bindId.equals(bindId)) {
                return c;
            }
        }
        throw new Fail(FAIL, msg);
    }

    private static String cardNo(String no) {
        if (!no.matches("\\d{16,19}")) {
            throw new Fail(FAIL, "请输入正确的银行卡号");
        }
        return no;
    }

    /** The bank name for a card number from the data file's card_bins and banks. */
    private String bankOf(String cardNo) {
        String bankNo = null;
        for (JsonElement e : store.section("card_bins").getAsJsonArray("list")) {
            if (cardNo.startsWith(Store.str(e.getAsJsonObject(), "bin"))) {
                bankNo = Store.str(e.getAsJsonObject(), "bank_no");
            }
        }
        for (JsonElement e : store.section("banks").getAsJsonArray("list")) {
            JsonObject bank = e.getAsJsonObject();
            if (Store.str(bank, "obj_no").equals(bankNo)) {
                return Store.str(bank, "obj_name");
            }
        }
        throw new Fail(FAIL, "暂不支持该银行卡");
    }

    private static String id(String prefix) {
        return prefix + LocalDateTime.now().format(STAMP) + String.format("%06d", SERIAL.incrementAndGet());
    }
}
