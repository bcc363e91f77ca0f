/* Stand-in for the citizen-card backend's account transactions (update check, SMS codes, register, login,
   face-check decision, profile), written from the app's callers. */
package server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.util.Map;

import static server.StubServer.FAIL;
import static server.StubServer.Fail;
import static server.StubServer.Req;
import static server.StubServer.ok;
import static server.StubServer.reply;
import static server.StubServer.rsa;

final class UserTxns {
    private final StubServer server;
    private final Store store;

    UserTxns(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** Update check: app_ver_no is a version name ("1.0.0") or a version code ("23"). */
    Map<String, Object> u001(Req r) {
        JsonObject v = store.section("version");
        String app = r.get("app_ver_no").trim();
        boolean newer;
        if (app.matches("\\d+")) {
            newer = new BigInteger(Store.str(v, "ver_id")).compareTo(new BigInteger(app)) > 0;
        } else if (app.matches("\\d+(\\.\\d+)+")) {
            newer = compareVersions(Store.str(v, "ver_no"), app) > 0;
        } else {
            newer = true;
        }
        if (!newer) {
            throw new Fail(FAIL, "已是最新版本");
        }
        Map<String, Object> m = ok();
        m.put("ver_no", Store.str(v, "ver_no"));
        m.put("ver_id", Store.str(v, "ver_id"));
        m.put("description", Store.str(v, "description"));
        m.put("force_update", Store.str(v, "force_update"));
        m.put("file_url", server.base() + "download/" + Store.str(v, "file"));
        return m;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            BigInteger p = new BigInteger(i < x.length ? x[i] : "0");
            BigInteger q = new BigInteger(i < y.length ? y[i] : "0");
            if (p.compareTo(q) != 0) {
                return p.compareTo(q);
            }
        }
        return 0;
    }

    /** Sends a code: "01" register (mobile must be new), "02" forgotten password (mobile must be known),
     *  "08" change of phone (needs a session; the new mobile must be free); other types just get a code. */
    Map<String, Object> sms1(Req r) {
        String mobile = mobile(r.need("mobile"));
        String type = r.need("sms_type");
        Store.User u = store.user(mobile);
        if ("01".equals(type) && u != null) {
            throw new Fail(FAIL, "该手机号已注册");
        }
        if ("02".equals(type) && u == null) {
            throw new Fail(FAIL, "该手机号未注册");
        }
        if ("08".equals(type)) {
            r.user();
            if (u != null) {
                throw new Fail(FAIL, "该手机号已被使用");
            }
        }
        String code = store.newSmsCode(mobile, type);
        System.out.println("SMS code for " + mobile + ": " + code);
        return reply(StubServer.OK, "验证码已发送");
    }

    Map<String, Object> sms2(Req r) {
        String mobile = mobile(r.need("mobile"));
        if (!store.checkSms(mobile, r.need("sms_type"), r.need("auth_code"))) {
            throw new Fail(FAIL, "验证码错误或已失效");
        }
        Map<String, Object> m = ok();
        m.put("auth_id", store.newAuthId(mobile));
        return m;
    }

    /** Register with the auth_id SMS2 gave for the mobile; the new user is logged in. */
    Map<String, Object> u002(Req r) {
        String mobile = mobile(r.need("mobile"));
        String pwd = r.need("pwd");
        if (store.user(mobile) != null) {
            throw new Fail(FAIL, "该手机号已注册");
        }
        if (!store.useAuthId(r.get("auth_id"), mobile)) {
            throw new Fail(FAIL, "短信验证已失效,请重新获取验证码");
        }
        Store.User u = store.addUser(mobile, pwd, r.get("nick_name"));
        if (u == null) {
            throw new Fail(FAIL, "该手机号已注册");
        }
        return loggedIn(u);
    }

    Map<String, Object> u003(Req r) {
        Store.User u = store.user(r.get("login_no").trim());
        if (u == null || !u.pwd.equals(r.get("pwd"))) {
            throw new Fail(FAIL, "用户名或密码错误");
        }
        return loggedIn(u);
    }

    private Map<String, Object> loggedIn(Store.User u) {
        Map<String, Object> m = ok();
        m.put("ses_id", store.login(u));
        m.put("login_name", u.loginName);
        return m;
    }

    /** Whether login needs a face check first: "0" no; the user's pending "100022"/"100023" with its identity. */
    Map<String, Object> u032(Req r) {
        Store.User u = store.user(r.need("login_no"));
        if (u == null) {
            throw new Fail(FAIL, "该用户未注册");
        }
        if (u.faceCheck == null) {
            return ok();
        }
        Map<String, Object> m = reply(u.faceCheck, "100022".equals(u.faceCheck) ? "您正在新设备上登录,请进行人脸验证"
                : "您的登录位置发生变化,请进行人脸验证");
        m.put("login_name", u.loginName);
        m.put("name", rsa(u.name));
        m.put("cert_no", rsa(u.certNo));
        m.put("cert_type", u.certType);
        return m;
    }

    /** The logged-in user's profile. */
    Map<String, Object> u004(Req r) {
        Store.User u = r.user();
        Map<String, Object> m = ok();
        m.put("login_name", u.loginName);
        m.put("name", rsa(u.name));
        m.put("mobile", rsa(u.mobile));
        m.put("nick_name", u.nickName);
        m.put("verify", u.verify);
        m.put("pic_url", u.picUrl);
        m.put("cert_type", u.certType);
        m.put("cert_no", rsa(u.certNo));
        m.put("cert_no_strong", masked(u.certNo));
        m.put("bind_flag", u.bindFlag);
        m.put("sub_card_no", rsa(u.subCardNo));
        m.put("issue_date", u.issueDate);
        m.put("issue_no", u.issueNo);
        m.put("bank_card_no", rsa(u.bankCardNo));
        return m;
    }

    private static String mobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(FAIL, "手机号码格式不正确");
        }
        return mobile;
    }

    private static String masked(String certNo) {
        if (certNo.length() < 8) {
            return certNo;
        }
        StringBuilder sb = new StringBuilder(certNo.substring(0, 3));
        for (int i = 3; i < certNo.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(certNo.substring(certNo.length() - 4)).toString();
    }
}
