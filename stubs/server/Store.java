/* Stand-in for the citizen-card backend's storage: users, sessions, SMS codes and auth ids kept in memory per
   server, and the reference data file /server/data.json. Written from the app's callers. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class Store {
    private static final long SMS_MILLIS = 10 * 60 * 1000L;

    static final class User {
        final String loginName;
        String mobile;
        String pwd;
        String nickName;
        String verify = "0";
        String name = "";
        String certNo = "";
        String certType = "";
        String picUrl = "";
        String bindFlag = "0";
        String subCardNo = "";
        String issueDate = "";
        String issueNo = "";
        /** The electronic social-security card's grade (U036), with its number in issueNo. */
        String issueGrade = "";
        String bankCardNo = "";
        /** "100022" (new device) or "100023" (new place): U032 asks for a face check before the next login. */
        String faceCheck;
        String sesId;
        final AccountTxns.Account account = new AccountTxns.Account();
        final UserTxns.Extra extra = new UserTxns.Extra();

        User(String loginName) {
            this.loginName = loginName;
        }
    }

    private static final class Session {
        final String id;
        final User user;
        long lastUsed;

        Session(String id, User user) {
            this.id = id;
            this.user = user;
            lastUsed = System.currentTimeMillis();
        }
    }

    private static final class Code {
        final String code;
        final long time = System.currentTimeMillis();

        Code(String code) {
            this.code = code;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> smsCodes = new HashMap<>();
    private final Map<String, String> authIds = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final long sessionMillis = Long.getLong("hzsmk.session.minutes", 30L) * 60 * 1000L;
    private final JsonObject data = load();
    final Cards cards = new Cards(this);
    final CardTxns.Applications applications = new CardTxns.Applications();

    private static JsonObject load() {
        InputStream in = Store.class.getResourceAsStream("/server/data.json");
        if (in == null) {
            throw new IllegalStateException("/server/data.json is not on the classpath");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A top-level section of the data file. */
    JsonObject section(String name) {
        return data.getAsJsonObject(name);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The user whose login name or mobile is the account, or null. */
    synchronized User user(String account) {
        User u = users.get(account);
        if (u != null) {
            return u;
        }
        for (User x : users.values()) {
            if (account.equals(x.mobile)) {
                return x;
            }
        }
        return null;
    }

    /** Creates a user whose login name is the mobile; null when the mobile is taken. */
    synchronized User addUser(String mobile, String pwd, String nickName) {
        if (user(mobile) != null) {
            return null;
        }
        User u = new User(mobile);
        u.mobile = mobile;
        u.pwd = pwd;
        u.nickName = nickName;
        users.put(u.loginName, u);
        return u;
    }

    /** A new session for the user; the user's previous session from now on answers "replaced". */
    synchronized String login(User u) {
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), u);
        sessions.put(s.id, s);
        u.sesId = s.id;
        u.faceCheck = null;
        return s.id;
    }

    /** The user of a live session, or a Fail with the session result code. */
    synchronized User session(String sesId, String loginName) {
        Session s = sessions.get(sesId);
        long now = System.currentTimeMillis();
        if (s == null || now - s.lastUsed > sessionMillis
                || (loginName != null && !loginName.isEmpty() && !loginName.equals(s.user.loginName))) {
            sessions.remove(sesId);
            throw new StubServer.Fail(StubServer.SESSION_EXPIRED, "登录已超时,请重新登录");
        }
        if (!sesId.equals(s.user.sesId)) {
            throw new StubServer.Fail(StubServer.SESSION_REPLACED, "您的账号已在其他设备登录,请重新登录");
        }
        s.lastUsed = now;
        return s.user;
    }

    /** The real-name verified user with this ID number, or null. */
    synchronized User verifiedHolder(String certNo) {
        for (User x : users.values()) {
            if ("1".equals(x.verify) && certNo.equalsIgnoreCase(x.certNo)) {
                return x;
            }
        }
        return null;
    }

    /** Whether the user's latest session is still alive (used, not yet expired). */
    synchronized boolean liveSession(User u) {
        Session s = u.sesId == null ? null : sessions.get(u.sesId);
        return s != null && System.currentTimeMillis() - s.lastUsed <= sessionMillis;
    }

    /** Makes and keeps a 6-digit code for the mobile and SMS type. */
    synchronized String newSmsCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "|" + type, new Code(code));
        return code;
    }

    /** Whether the code is the live one for the mobile and type; a matching code is used up. */
    synchronized boolean checkSms(String mobile, String type, String code) {
        Code c = smsCodes.get(mobile + "|" + type);
        if (c == null || System.currentTimeMillis() - c.time > SMS_MILLIS || !c.code.equals(code)) {
            return false;
        }
        smsCodes.remove(mobile + "|" + type);
        return true;
    }

    synchronized String newAuthId(String mobile) {
        String id = UUID.randomUUID().toString().replace("-", "");
        authIds.put(id, mobile);
        return id;
    }

    /** Whether the auth id was issued for the mobile; a matching id is used up. */
    synchronized boolean useAuthId(String authId, String mobile) {
        if (!mobile.equals(authIds.get(authId))) {
            return false;
        }
        authIds.remove(authId);
        return true;
    }
}
