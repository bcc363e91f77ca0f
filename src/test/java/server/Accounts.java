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
}
