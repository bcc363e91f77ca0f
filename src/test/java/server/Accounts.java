package server;

/**
 * Arranges users in a running stub server for tests: registered, logged in, and real-name
 * verified when asked.
 */
public final class Accounts {

    private Accounts() {
    }

    /** Registers mobile with pwd and logs it in; returns {login_name, ses_id}. */
    public static String[] loggedIn(StubServer server, String mobile, String pwd, boolean verified) {
        Store.User u = server.store.user(mobile);
        if (u == null) {
            u = server.store.addUser(mobile, pwd, "用户" + mobile.substring(7));
        }
        if (verified) {
            u.verify = "1";
            u.name = "张三";
            u.certNo = "330501199001011234";
            u.certType = "01";
        }
        return new String[]{u.loginName, server.store.login(u)};
    }

    /** Opens the user's electronic account with one bound card and the balance in fen. */
    public static void openAccount(StubServer server, String login, long balance) {
        AccountTxns.Account a = server.store.user(login).account;
        a.cards.add(new AccountTxns.Card("B0001", "6222020000001234", "中国工商银行", "13912345678"));
        a.opened = true;
        a.balance = balance;
    }

    /** The SMS code the user's last open-account application (AC12) sent. */
    public static String openAccountCode(StubServer server, String login) {
        return server.store.user(login).account.pending[3];
    }

    /** Keeps n bills of the type ("CHG", "WD", "CONSUME") on the account, as A001/A002 or a payment do. */
    public static void bills(StubServer server, String login, String type, String name, long fen, int n) {
        AccountTxns.Account a = server.store.user(login).account;
        for (int i = 0; i < n; i++) {
            AccountTxns.bill(a, type, name, fen, a.cards.get(0), "市民卡电子账户");
        }
    }

    /** The 17 digits followed by their ID-number check digit. */
    public static String withCheckDigit(String digits) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (digits.charAt(i) - '0') * w[i];
        }
        return digits + "10X98765432".charAt(sum % 11);
    }

    private static int holders;

    /** Issues a citizen card (not yet enabled) and its bank card to a new person with a valid ID number; returns it. */
    public static String cardHolder(StubServer server, String name, String mobile) {
        String id = withCheckDigit(String.format("33050219%02d0101%03d", 60 + holders / 900, 100 + holders++ % 900));
        server.store.cards.issue(name, id, mobile, "62295310" + id.substring(6, 17));
        return id;
    }

    /** Makes the user that card holder, as real-name verification and binding the holder's bank card do;
     *  returns the user's profile as U004 answers it. */
    public static String holderProfile(StubServer server, String login, String certNo) {
        Store.User u = server.store.user(login);
        Cards.Holder h = server.store.cards.holder(certNo);
        u.verify = "1";
        u.name = h.name;
        u.certNo = h.certNo;
        u.certType = "01";
        u.bankCardNo = h.bankCardNo;
        return new com.google.gson.Gson().toJson(new UserTxns(server).u004(new StubServer.Req(new java.util.HashMap<>(), u)));
    }

    /** The live SMS code the server keeps for the mobile and type. */
    public static String smsCode(StubServer server, String mobile, String type) {
        java.util.Map<String, Object> codes = org.robolectric.util.ReflectionHelpers.getField(server.store, "smsCodes");
        return org.robolectric.util.ReflectionHelpers.getField(codes.get(mobile + "|" + type), "code");
    }

    /** Ends every session of the user, as if it logged out everywhere. */
    public static void signedOut(StubServer server, String login) {
        server.store.user(login).sesId = null;
    }

    /** The user's bound mobile now. */
    public static String mobileOf(StubServer server, String login) {
        return server.store.user(login).mobile;
    }

    /** The number of the citizen card issued to the ID number. */
    public static String citizenCard(StubServer server, String certNo) {
        return server.store.cards.holder(certNo).citizenCard().no;
    }

    /** Makes the user real-name verified as the person; returns the user's profile as U004 answers it. */
    public static String verifiedAs(StubServer server, String login, String name, String certNo) {
        Store.User u = server.store.user(login);
        u.verify = "1";
        u.name = name;
        u.certNo = certNo;
        u.certType = "01";
        return new com.google.gson.Gson().toJson(new UserTxns(server).u004(new StubServer.Req(new java.util.HashMap<>(), u)));
    }

    /** A submitted application the account made ("0" own, "1" for someone else) for the person at outlet B0002,
     *  in the state the card office gave it. */
    public static void application(StubServer server, String login, String name, String certNo, String kind,
            String state, String reason) {
        CardTxns.Application a = server.store.applications.create(login);
        a.kind = kind;
        a.type = "0";
        a.name = name;
        a.certNo = certNo;
        a.mobile = "13900001111";
        a.wholeNo = "330500";
        a.wholeName = "湖州市本级";
        a.bankNo = "102";
        a.branchNo = "B0002";
        a.validDate = "长期有效";
        a.state = state;
        a.reason = reason;
        a.applyTime = "2026-01-05 10:00:00";
        a.sureFlag = "1".equals(kind) ? "1" : "0";
    }
}
