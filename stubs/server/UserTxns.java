/* Stand-in for the citizen-card backend's account transactions (update check, SMS codes, register, login,
   face-check decision, profile, passwords, phone change, real-name verification and face checks, nickname and
   head picture, feedback, citizen-card binding, electronic social-security card, personal record, agreements), written from the app's callers. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static server.StubServer.FAIL;
import static server.StubServer.Fail;
import static server.StubServer.Req;
import static server.StubServer.ok;
import static server.StubServer.reply;
import static server.StubServer.rsa;

final class UserTxns {
    /** What the server keeps per user besides the account itself (Store.User.extra). */
    static final class Extra {
        /** Identity and liveness actions U018 accepted, waiting for U022 and U012. */
        String pendingName;
        String pendingCertNo;
        List<String> pendingActions = new ArrayList<>();
        byte[] head;
        int headVersion;
        final List<String[]> feedback = new ArrayList<>();
        /** The personal record U031 stores and U030 shows. */
        String resideType = "";
        String phone = "";
        String recordMobile = "";
        String validDate = "";
        String callAddr = "";
        String nationId = "";
        String education = "";
        String job = "";
        /** The sign text U035 gave for the e-SSC SDK, until U036 uploads the SDK's answer to it. */
        String esscSign;
    }

    /** The liveness actions by index, as the app's SDK numbers them. */
    private static final List<String> ACTIONS = Arrays.asList("Blink", "OpenAndCloseMouth", "PutHeadUpAndDown",
            "TurnHeadLeft", "TurnHeadRight", "TurnHeadLeftAndRight");

    private final StubServer server;
    private final Store store;
    private final CardTxns card;
    private final SecureRandom random = new SecureRandom();

    UserTxns(StubServer server) {
        this.server = server;
        this.store = server.store;
        this.card = new CardTxns(server);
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

    /** Login with the account's current mobile; refused while U032's face check is pending. */
    Map<String, Object> u003(Req r) {
        Store.User u = byMobile(r.get("login_no"));
        if (u == null || !u.pwd.equals(r.get("pwd"))) {
            throw new Fail(FAIL, "用户名或密码错误");
        }
        if (u.faceCheck != null) {
            throw new Fail(FAIL, "请先完成人脸验证");
        }
        return loggedIn(u);
    }

    private Map<String, Object> loggedIn(Store.User u) {
        Map<String, Object> m = ok();
        m.put("ses_id", store.login(u));
        m.put("login_name", u.loginName);
        return m;
    }

    /** Whether login needs a face check first: "0" no; the user's pending "100022"/"100023" with its identity.
     *  A verified user whose account is still logged in elsewhere (a live session) is asked as a new device. */
    Map<String, Object> u032(Req r) {
        Store.User u = byMobile(r.need("login_no"));
        if (u == null) {
            throw new Fail(FAIL, "该用户未注册");
        }
        if (u.faceCheck == null && "1".equals(u.verify) && store.liveSession(u)) {
            u.faceCheck = "100022";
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
        m.put("issue_grade", u.issueGrade);
        m.put("bank_card_no", rsa(u.bankCardNo));
        return m;
    }

    /** Change of the login password: the old one must be right. */
    Map<String, Object> u005(Req r) {
        Store.User u = r.user();
        if (!u.pwd.equals(r.get("pwd"))) {
            throw new Fail(FAIL, "原密码错误");
        }
        u.pwd = password(r.need("newpwd"), u.pwd);
        return reply(StubServer.OK, "登录密码修改成功");
    }

    /** New password after a forgotten one, with the auth_id U014 (or U022's face check) gave for the login name. */
    Map<String, Object> u006(Req r) {
        Store.User u = store.user(r.need("login_name"));
        if (u == null || !store.useAuthId(r.get("auth_id"), u.loginName)) {
            throw new Fail(FAIL, "验证已失效,请重新获取验证码");
        }
        u.pwd = password(r.need("newpwd"), null);
        return reply(StubServer.OK, "密码重置成功,请使用新密码登录");
    }

    /** Forgotten password, step 1: the SMS code of type "02". A verified user gets no auth_id here but his
     *  identity for the face check (U022). */
    Map<String, Object> u014(Req r) {
        String mobile = mobile(r.need("mobile"));
        if (!store.checkSms(mobile, "02", r.need("auth_code"))) {
            throw new Fail(FAIL, "验证码错误或已失效");
        }
        Store.User u = byMobile(mobile);
        if (u == null) {
            throw new Fail(FAIL, "该手机号未注册");
        }
        Map<String, Object> m = ok();
        m.put("login_name", u.loginName);
        if ("1".equals(u.verify)) {
            m.put("cert_type", u.certType);
            m.put("name", rsa(u.name));
            m.put("cert_no", rsa(u.certNo));
        } else {
            m.put("auth_id", store.newAuthId(u.loginName));
        }
        return m;
    }

    /** Feedback of a logged-in user, kept with the contact mobile. */
    Map<String, Object> u010(Req r) {
        Store.User u = r.user();
        String advice = r.need("advice");
        if (advice.length() > 200) {
            throw new Fail(FAIL, "反馈内容不能超过200字");
        }
        String mobile = mobile(r.need("mobile_no"));
        synchronized (u.extra) {
            u.extra.feedback.add(new String[]{advice, mobile});
        }
        return reply(StubServer.OK, "提交成功,感谢您的反馈");
    }

    /**
     * Real-name check, step 1, for a user not yet verified: name and ID number must be well formed, fit the card
     * register and be nobody else's; they wait for the face check, whose actions are drawn here. A verified
     * user comes from the card screens: CardTxns answers.
     */
    Map<String, Object> u018(Req r) {
        Store.User u = r.user();
        if ("1".equals(u.verify)) {
            return card.u018(r);
        }
        String name = r.need("name");
        String certNo = r.need("cert_no").toUpperCase();
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
            throw new Fail(FAIL, "请输入正确的姓名");
        }
        if (!certNo.matches("\\d{15}") && !CardTxns.validId(certNo)) {
            throw new Fail(FAIL, "身份证号码不正确");
        }
        Cards.Holder h = store.cards.holder(certNo);
        if (h != null && !h.name.equals(name)) {
            throw new Fail(FAIL, "姓名与身份证号码不一致");
        }
        if (store.verifiedHolder(certNo) != null) {
            throw new Fail(FAIL, "该身份证号已被其他账号认证");
        }
        List<String> actions = new ArrayList<>(ACTIONS);
        Collections.shuffle(actions, random);
        actions = new ArrayList<>(actions.subList(0, 2));
        synchronized (u.extra) {
            u.extra.pendingName = name;
            u.extra.pendingCertNo = certNo;
            u.extra.pendingActions = actions;
        }
        Map<String, Object> m = ok();
        m.put("safe_level", "3");
        m.put("act_pose", ACTIONS.indexOf(actions.get(0)) + "," + ACTIONS.indexOf(actions.get(1)));
        return m;
    }

    /**
     * Face check (liveness detection string of the SDK) giving an auth_id. With apply_id it belongs to a card
     * application (CardTxns). A verified user shows his own identity (login, forgotten password, settings) or a
     * card holder's; a user not yet verified the identity of his U018, with its actions performed.
     */
    Map<String, Object> u022(Req r) {
        if (!r.get("apply_id").trim().isEmpty()) {
            return card.u022(r);
        }
        Store.User u = r.user != null ? r.user : store.user(r.need("login_name"));
        if (u == null) {
            throw new Fail(FAIL, "该用户未注册");
        }
        List<String> performed = detection(r.need("img"));
        String name = r.get("name").trim();
        String certNo = r.get("cert_no").trim().toUpperCase();
        if ("1".equals(u.verify)) {
            Cards.Holder h = store.cards.holder(certNo);
            boolean own = name.equals(u.name) && certNo.equalsIgnoreCase(u.certNo);
            if (!own && (r.user == null || h == null || !h.name.equals(name))) {
                throw new Fail(FAIL, "人脸核验未通过,身份信息不一致");
            }
        } else {
            if (r.user == null || !name.equals(u.extra.pendingName) || !certNo.equals(u.extra.pendingCertNo)) {
                throw new Fail(FAIL, "人脸核验未通过,身份信息不一致");
            }
            if (!performed.containsAll(u.extra.pendingActions)) {
                throw new Fail(FAIL, "活体检测未通过,请按提示完成动作");
            }
        }
        u.faceCheck = null;
        Map<String, Object> m = ok();
        m.put("auth_id", store.newAuthId(u.loginName));
        return m;
    }

    /** Real-name check, step 2: the auth_id of the face check; the user is verified with the identity of U018. */
    Map<String, Object> u012(Req r) {
        Store.User u = r.user();
        if ("1".equals(u.verify)) {
            throw new Fail(FAIL, "您已完成实名认证");
        }
        String certNo = r.need("cert_no").toUpperCase();
        if (!r.need("name").equals(u.extra.pendingName) || !certNo.equals(u.extra.pendingCertNo)) {
            throw new Fail(FAIL, "认证信息与提交的信息不一致");
        }
        if (!store.useAuthId(r.get("auth_id"), u.loginName)) {
            throw new Fail(FAIL, "人脸核验已失效,请重新认证");
        }
        if (store.verifiedHolder(certNo) != null) {
            throw new Fail(FAIL, "该身份证号已被其他账号认证");
        }
        u.name = u.extra.pendingName;
        u.certNo = certNo;
        u.certType = r.get("cert_type").isEmpty() ? "00" : r.get("cert_type");
        u.verify = "1";
        u.extra.pendingName = null;
        u.extra.pendingCertNo = null;
        u.extra.pendingActions = new ArrayList<>();
        return reply(StubServer.OK, "实名认证成功");
    }

    /** Head picture: base64 of the image; U004's pic_url then serves it (GET head/<login_name>). */
    Map<String, Object> u013(Req r) {
        Store.User u = r.user();
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(r.need("img"));
        } catch (IllegalArgumentException e) {
            throw new Fail(FAIL, "图片格式不正确");
        }
        if (img.length == 0 || img.length > 2 * 1024 * 1024) {
            throw new Fail(FAIL, "图片大小不能超过2M");
        }
        synchronized (u.extra) {
            u.extra.head = img;
            u.picUrl = server.base() + "head/" + u.loginName + "?v=" + (++u.extra.headVersion);
        }
        return reply(StubServer.OK, "头像上传成功");
    }

    /** The head picture of a user, or null (for the GET head/ page). */
    static byte[] head(Store store, String loginName) {
        Store.User u = store.user(loginName);
        return u == null ? null : u.extra.head;
    }

    Map<String, Object> u019(Req r) {
        Store.User u = r.user();
        String nick = r.need("nick_name");
        if (nick.length() > 16) {
            throw new Fail(FAIL, "昵称不能超过16个字");
        }
        u.nickName = nick;
        return reply(StubServer.OK, "昵称修改成功");
    }

    /** The verified user's personal record: identity, then what U031 stored. */
    Map<String, Object> u030(Req r) {
        Store.User u = r.user();
        if (!"1".equals(u.verify)) {
            throw new Fail(FAIL, "请先完成实名认证");
        }
        Extra x = u.extra;
        Map<String, Object> m = ok();
        m.put("name", rsa(u.name));
        m.put("sex", u.certNo.length() == 18 ? ((u.certNo.charAt(16) - '0') % 2 == 1 ? "男" : "女") : "");
        m.put("country", "中国");
        m.put("cert_type_chinese", "居民身份证");
        m.put("cert_no", rsa(u.certNo));
        m.put("valit_date", x.validDate);
        m.put("reside_type", x.resideType);
        m.put("reside_type_chinese", "0".equals(x.resideType) ? "本地" : "1".equals(x.resideType) ? "外地" : "");
        m.put("mobile", rsa(x.recordMobile.isEmpty() ? u.mobile : x.recordMobile));
        m.put("phone", rsa(x.phone));
        m.put("call_addr", x.callAddr);
        m.put("nation_id", x.nationId);
        m.put("nation_name", codeName("NATION", x.nationId));
        m.put("education", x.education);
        m.put("education_name", codeName("EDUCATION", x.education));
        m.put("job", x.job);
        return m;
    }

    Map<String, Object> u031(Req r) {
        Store.User u = r.user();
        if (!"1".equals(u.verify)) {
            throw new Fail(FAIL, "请先完成实名认证");
        }
        String reside = r.need("reside_type");
        if (!reside.equals("0") && !reside.equals("1")) {
            throw new Fail(FAIL, "请选择户籍类型");
        }
        String mobile = mobile(r.need("mobile"));
        String valid = r.get("valit_date").trim();
        if (!valid.isEmpty() && !valid.equals("长期有效") && !valid.equals("未办理身份证")
                && !valid.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new Fail(FAIL, "证件有效期格式不正确");
        }
        String nation = r.get("nation_id").trim();
        String education = r.get("education").trim();
        if ((!nation.isEmpty() && codeName("NATION", nation).isEmpty())
                || (!education.isEmpty() && codeName("EDUCATION", education).isEmpty())) {
            throw new Fail(FAIL, "民族或学历不正确");
        }
        Extra x = u.extra;
        synchronized (x) {
            x.resideType = reside;
            x.recordMobile = mobile;
            x.phone = r.get("phone").trim();
            x.validDate = valid;
            x.callAddr = r.get("call_addr").trim();
            x.nationId = nation;
            x.education = education;
            x.job = r.get("job").trim();
        }
        return reply(StubServer.OK, "个人信息保存成功");
    }

    /** Change of the bound mobile: the old one, and the SMS code ("08") sent to the new one. */
    Map<String, Object> u033(Req r) {
        Store.User u = r.user();
        if (!r.get("mobile").trim().equals(u.mobile)) {
            throw new Fail(FAIL, "原手机号码不正确");
        }
        String mobile = mobile(r.need("new_mobile"));
        if (store.user(mobile) != null) {
            throw new Fail(FAIL, "该手机号已被使用");
        }
        if (!store.checkSms(mobile, "08", r.need("new_code"))) {
            throw new Fail(FAIL, "验证码错误或已失效");
        }
        u.mobile = mobile;
        return reply(StubServer.OK, "手机号码修改成功");
    }

    /** Binds the verified user's own citizen card, as the card register knows it. */
    Map<String, Object> u034(Req r) {
        Store.User u = r.user();
        if (!"1".equals(u.verify)) {
            throw new Fail(FAIL, "请先完成实名认证");
        }
        if ("1".equals(u.bindFlag)) {
            throw new Fail(FAIL, "您已绑定市民卡");
        }
        String certNo = r.need("cert_no").toUpperCase();
        if (!certNo.equalsIgnoreCase(u.certNo)) {
            throw new Fail(FAIL, "身份证号码与实名信息不一致");
        }
        Cards.Holder h = store.cards.named(u.name, certNo);
        String cardNo = r.need("sub_card_no");
        if (h == null || !h.citizenCard().no.equals(cardNo)) {
            throw new Fail(FAIL, "市民卡号与身份证号码不匹配");
        }
        u.bindFlag = "1";
        u.subCardNo = cardNo;
        u.issueNo = cardNo;
        u.issueDate = h.issueDate;
        return reply(StubServer.OK, "绑定成功");
    }

    /** Electronic social-security card, step 1: a sign text for the SDK, with the verified user's name and ID. */
    Map<String, Object> u035(Req r) {
        Store.User u = r.user();
        if (!"1".equals(u.verify)) {
            throw new Fail(FAIL, "请先完成实名认证");
        }
        u.extra.esscSign = "ESSC-" + u.loginName + "-" + new BigInteger(64, random).toString(16);
        Map<String, Object> m = ok();
        m.put("sign_text", u.extra.esscSign);
        m.put("client_name", u.name);
        m.put("cert_no", u.certNo);
        return m;
    }

    /** Step 2: the SDK's answer must derive from the sign text given to this user and name the user's area. */
    Map<String, Object> u036(Req r) {
        Store.User u = r.user();
        String sign = u.extra.esscSign;
        if (sign == null || !r.need("issue_no").equals(esscIssueNo(sign))) {
            throw new Fail(FAIL, "电子社保卡签发信息校验失败");
        }
        if (!r.need("es_area_code").equals(u.certNo.substring(0, 6))) {
            throw new Fail(FAIL, "签发地区与身份信息不符");
        }
        u.extra.esscSign = null;
        u.issueNo = r.get("issue_no");
        u.issueGrade = r.need("issue_grade");
        return reply(StubServer.OK, "电子社保卡领取成功");
    }

    /** The SDK's issue number for a sign text: "ES" and the first 30 hex digits of its SHA-256. */
    private static String esscIssueNo(String sign) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(sign.getBytes(StandardCharsets.UTF_8));
            return "ES" + String.format("%064X", new BigInteger(1, d)).substring(0, 30);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The agreement page of an elec_type ("protocols" in the data file). */
    Map<String, Object> op08(Req r) {
        String type = r.need("elec_type");
        for (JsonElement e : store.section("protocols").getAsJsonArray("list")) {
            JsonObject o = e.getAsJsonObject();
            if (type.equals(Store.str(o, "elec_type"))) {
                Map<String, Object> m = ok();
                m.put("elec_url", server.base() + "page/" + Store.str(o, "page"));
                m.put("content", Store.str(o, "title"));
                return m;
            }
        }
        throw new Fail(FAIL, "协议不存在");
    }

    private Store.User byMobile(String account) {
        Store.User u = store.user(account.trim());
        return u != null && account.trim().equals(u.mobile) ? u : null;
    }

    /** The actions named in a detection string of the liveness SDK ("HLLIVE:actions;level;time", base64). */
    private static List<String> detection(String img) {
        String text;
        try {
            text = new String(Base64.getDecoder().decode(img), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            text = "";
        }
        if (!text.startsWith("HLLIVE:") || text.indexOf(';') < 0) {
            throw new Fail(FAIL, "活体检测未通过,请重新验证");
        }
        return Arrays.asList(text.substring("HLLIVE:".length(), text.indexOf(';')).split(","));
    }

    /** A new password in the app's rule (8-16 letters and digits, both kinds), other than the old one. */
    private static String password(String pwd, String old) {
        if (!pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
            throw new Fail(FAIL, "密码须为8-16位字母和数字组合");
        }
        if (pwd.equals(old)) {
            throw new Fail(FAIL, "新密码不能与原密码相同");
        }
        return pwd;
    }

    private String codeName(String type, String value) {
        for (JsonElement e : store.section("codes").getAsJsonArray(type)) {
            if (value.equals(Store.str(e.getAsJsonObject(), "code_value"))) {
                return Store.str(e.getAsJsonObject(), "code_name");
            }
        }
        return "";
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
