/* Stand-in for the citizen-card backend's application transactions, written from the app's callers: the card
   services' state and oral loss (AC28, AC04, on the card register Store.cards), the application of one's own
   card, a replacement or a card for someone else (AC25 insured land, AC06, AC07, AC23 photos and signature,
   U018/U022 face check, AC24 submit), its progress and records (AC08, AC14), the confirmation (AC15, AC16) and
   the notices (OP10). Applications are kept per server in Store.applications; texts and insured lands come
   from the "card_apply" section of data.json. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.StubServer.FAIL;
import static server.StubServer.Fail;
import static server.StubServer.Req;
import static server.StubServer.ok;
import static server.StubServer.reply;
import static server.StubServer.rsa;

final class CardTxns {
    /** AC08's answer when the person has no application. */
    static final String NO_APPLICATION = "110057";
    /** U018: no face data of the person on file (a minor has no ID photo yet). */
    static final String NO_FACE = "110003";
    /** U018: name and certificate number do not belong together. */
    static final String NOT_MATCHING = "110004";

    /** Waiting for photos, signature and face check; AC24 submits it. */
    static final String DRAFT = "0";
    static final String IN_PROCESS = "1";
    static final String MADE = "2";
    static final String REFUSED = "3";
    static final String COLLECTED = "4";

    private static final String[] PHOTOS = {"身份证人像面", "身份证国徽面", "代办人身份证人像面", "代办人身份证国徽面",
            "手签照", "户口簿被申领人页"};

    static final class Application {
        final String applyId;
        /** The account that made it (the applicant himself or an agent). */
        final String loginName;
        /** "0" own, "1" on behalf of someone; apply_type "0" first card, "1" replacement. */
        String kind;
        String type;
        String name;
        String certNo;
        String certType = "00";
        String mobile;
        String wholeNo = "";
        String wholeName = "";
        String bankNo = "";
        String branchNo;
        String validDate;
        String state = DRAFT;
        String reason = "";
        String applyTime = "";
        /** "0" confirmed by the applicant; an application made by an agent waits ("1") for AC16. */
        String sureFlag = "0";
        final Map<String, Integer> photos = new HashMap<>();
        String authId;

        Application(String applyId, String loginName) {
            this.applyId = applyId;
            this.loginName = loginName;
        }
    }

    /** Every application of one server, oldest first. */
    static final class Applications {
        private final Map<String, Application> all = new LinkedHashMap<>();
        private int serial;

        synchronized Application create(String loginName) {
            String id = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++serial);
            Application a = new Application(id, loginName);
            all.put(id, a);
            return a;
        }

        synchronized Application get(String applyId) {
            return all.get(applyId);
        }

        /** The person's latest submitted application, or null. */
        synchronized Application latest(String certNo) {
            Application found = null;
            for (Application a : all.values()) {
                if (!DRAFT.equals(a.state) && a.certNo.equalsIgnoreCase(certNo)) {
                    found = a;
                }
            }
            return found;
        }

        /** The submitted applications the account made, newest first. */
        synchronized List<Application> madeBy(String loginName) {
            List<Application> list = new ArrayList<>();
            for (Application a : all.values()) {
                if (!DRAFT.equals(a.state) && a.loginName.equals(loginName)) {
                    list.add(0, a);
                }
            }
            return list;
        }

        /** Drops the account's earlier drafts for the person: a new AC07 starts over. */
        synchronized void dropDrafts(String loginName, String certNo) {
            all.values().removeIf(a -> DRAFT.equals(a.state) && a.loginName.equals(loginName)
                    && a.certNo.equalsIgnoreCase(certNo));
        }
    }

    private final Store store;
    private final JsonObject data;

    CardTxns(StubServer server) {
        this.store = server.store;
        this.data = store.section("card_apply");
    }

    // ---- card services ---------------------------------------------------------------------------------

    /** AC28: the person's citizen card: the bank it was applied at and whether it is reported lost. */
    Map<String, Object> ac28(Req r) {
        Store.User u = r.user();
        Cards.Holder h = store.cards.named(r.get("name").isEmpty() ? u.name : r.get("name"), certNo(r, "cert_no", u));
        if (h == null) {
            throw new Fail(FAIL, "用户尚未申领市民卡");
        }
        Map<String, Object> m = ok();
        m.put("bank_no", h.bankNo);
        m.put("bank_name", h.bankName);
        m.put("is_lost", h.lost() ? "0" : "1");
        return m;
    }

    /** AC04: oral loss of the card given by number, else of the citizen card of cert_no or of the session user. */
    Map<String, Object> ac04(Req r) {
        String certNo = r.get("cert_no").trim();
        if (certNo.isEmpty()) {
            certNo = r.user().certNo;
        }
        Cards.Holder h = store.cards.holder(certNo);
        if (h == null) {
            throw new Fail(FAIL, "未查询到市民卡信息");
        }
        store.cards.reportLoss(h, r.get("card_no").trim());
        return reply(StubServer.OK, "口头挂失成功");
    }

    // ---- the application ---------------------------------------------------------------------------------

    /** AC25: the insured lands of the person (by the region of the ID number) and the notice of the form. */
    Map<String, Object> ac25(Req r) {
        String certNo = certNo(r, "cert_no", r.user);
        if (!validId(certNo)) {
            throw new Fail(FAIL, "证件号码不正确");
        }
        store.cards.named(r.get("name").isEmpty() && r.user != null ? r.user.name : r.get("name"), certNo);
        List<Object> list = new ArrayList<>();
        for (JsonObject land : lands(certNo)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("whole_no", Store.str(land, "whole_no"));
            m.put("whole_name", Store.str(land, "whole_name"));
            list.add(m);
        }
        Map<String, Object> m = ok();
        m.put("content", Store.str(data, "land_notice"));
        m.put("list", list);
        return m;
    }

    /** AC06: whether the person may apply for a first card; apply_type "0". */
    Map<String, Object> ac06(Req r) {
        Store.User u = verified(r);
        String certNo = certNo(r, "cert_no", u);
        boolean own = r.get("cert_no").isEmpty();
        if (store.cards.holder(certNo) != null) {
            throw new Fail(FAIL, own ? "您已持有市民卡，如需补换卡请到卡服务办理" : "该申领人已持有市民卡，如需补换卡请选择代办补换卡");
        }
        open(certNo);
        if ("0".equals(r.get("is_agent_child")) && age(certNo) >= 16) {
            throw new Fail(FAIL, "被申领人已满16周岁，请选择为成人代办");
        }
        if (!own && "1".equals(r.get("is_agent_child")) && age(certNo) < 16) {
            throw new Fail(FAIL, "被申领人未满16周岁，请选择为儿童代办");
        }
        Map<String, Object> m = ok();
        m.put("apply_type", "0");
        return m;
    }

    /** AC07: creates the application (waiting for its photos) and gives its apply_id. */
    Map<String, Object> ac07(Req r) {
        Store.User u = verified(r);
        String kind = "1".equals(r.get("apply_kind")) ? "1" : "0";
        String type = "1".equals(r.get("apply_type")) ? "1" : "0";
        String certNo = r.need("apply_cert_no").toUpperCase();
        String name = r.need("apply_name");
        if ("0".equals(kind) && (!certNo.equalsIgnoreCase(u.certNo) || !name.equals(u.name))) {
            throw new Fail(FAIL, "申领人信息与实名信息不一致");
        }
        if (!validId(certNo)) {
            throw new Fail(FAIL, "证件号码不正确");
        }
        String mobile = r.get("apply_mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(FAIL, "手机号码格式不正确");
        }
        String validDate = validDate(r.need("valid_date"));
        JsonObject outlet = outlet(r.get("branch_no").trim());
        String bankNo = Store.str(outlet, "bank_no");
        if (!r.get("bank_no").trim().isEmpty() && !r.get("bank_no").trim().equals(bankNo)) {
            throw new Fail(FAIL, "网点与银行不一致");
        }
        Cards.Holder h = store.cards.named(name, certNo);
        String wholeName = "";
        if ("1".equals(type)) {
            if (h == null) {
                throw new Fail(FAIL, "用户尚未申领市民卡");
            }
            if (!h.bankNo.equals(bankNo)) {
                throw new Fail(FAIL, "补换卡只能选择" + h.bankName + "的网点");
            }
        } else {
            if (h != null) {
                throw new Fail(FAIL, "该证件已持有市民卡，如需补换卡请到卡服务办理");
            }
            for (JsonObject land : lands(certNo)) {
                if (Store.str(land, "whole_no").equals(r.get("whole_no"))) {
                    wholeName = Store.str(land, "whole_name");
                }
            }
            if (wholeName.isEmpty()) {
                throw new Fail(FAIL, "请选择正确的参保地");
            }
        }
        open(certNo);
        store.applications.dropDrafts(u.loginName, certNo);
        Application a = store.applications.create(u.loginName);
        a.kind = kind;
        a.type = type;
        a.name = name;
        a.certNo = certNo;
        a.mobile = mobile;
        a.wholeNo = "1".equals(type) ? "" : r.get("whole_no");
        a.wholeName = wholeName;
        a.bankNo = bankNo;
        a.branchNo = Store.str(outlet, "brch_id");
        a.validDate = validDate;
        Map<String, Object> m = ok();
        m.put("apply_id", a.applyId);
        return m;
    }

    /** AC23: keeps a photo (photo_type 0-5, 4 the signature) of the account's application not yet submitted. */
    Map<String, Object> ac23(Req r) {
        Application a = draft(r);
        int type;
        try {
            type = Integer.parseInt(r.need("photo_type"));
        } catch (NumberFormatException e) {
            type = -1;
        }
        if (type < 0 || type >= PHOTOS.length) {
            throw new Fail(FAIL, "照片类型不正确");
        }
        byte[] img = r.image("图片格式不正确");
        synchronized (a) {
            a.photos.put(String.valueOf(type), img.length);
        }
        return reply(StubServer.OK, "上传成功");
    }

    /**
     * U018 for the card screens (a real-name verified session user): the liveness parameters. A name given
     * must belong to the certificate number (110004). The face checked is the session user's, the applicant
     * or the agent in front of the camera: 110003 when no ID photo of him is on file (under 16).
     */
    Map<String, Object> u018(Req r) {
        Store.User u = verified(r);
        String name = r.get("name").trim();
        if (!name.isEmpty()) {
            String certNo = r.need("cert_no").toUpperCase();
            if (!validId(certNo)) {
                throw new Fail(FAIL, "证件号码不正确");
            }
            Cards.Holder h = store.cards.holder(certNo);
            Application a = store.applications.latest(certNo);
            if ((h != null && !h.name.equals(name)) || (a != null && !a.name.equals(name))) {
                throw new Fail(NOT_MATCHING, "姓名与证件号码不一致，请核对后重新申领");
            }
        }
        if (age(u.certNo) < 16) {
            throw new Fail(NO_FACE, "系统没有当前申领人的面部数据，无法完成本人验证。建议去服务网点申领。");
        }
        Map<String, Object> m = ok();
        m.put("safe_level", Store.str(data, "safe_level"));
        m.put("act_pose", Store.str(data, "act_pose"));
        return m;
    }

    /** U022 for an application (apply_id): checks the liveness result against U018's actions; auth_id for AC24. */
    Map<String, Object> u022(Req r) {
        Application a = draft(r);
        String certNo = r.get("cert_no").trim();
        if (!certNo.isEmpty() && (!certNo.equalsIgnoreCase(a.certNo) || !r.get("name").trim().equals(a.name))) {
            throw new Fail(FAIL, "验证人信息与申领信息不一致");
        }
        String detection;
        try {
            detection = new String(Base64.getDecoder().decode(r.need("img")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            detection = "";
        }
        List<String> asked = new ArrayList<>();
        for (String p : Store.str(data, "act_pose").split(",")) {
            asked.add(ACTIONS[Integer.parseInt(p.trim())]);
        }
        if (!detection.startsWith("HLLIVE:" + String.join(",", asked) + ";")) {
            throw new Fail(FAIL, "活体检测未通过，请重新验证");
        }
        Map<String, Object> m = ok();
        synchronized (a) {
            a.authId = UUID.randomUUID().toString().replace("-", "");
            m.put("auth_id", a.authId);
        }
        return m;
    }

    /** The liveness actions by index, as the app's SDK numbers them. */
    private static final String[] ACTIONS = {"Blink", "OpenAndCloseMouth", "PutHeadUpAndDown", "TurnHeadLeft",
            "TurnHeadRight", "TurnHeadLeftAndRight"};

    /** AC24: submits the application once its photos and the face check (auth_id of U022) are there. */
    Map<String, Object> ac24(Req r) {
        Application a = draft(r);
        synchronized (a) {
            if (a.authId == null || !a.authId.equals(r.get("auth_id"))) {
                throw new Fail(FAIL, "人脸验证未通过，请重新验证");
            }
            int needed = "0".equals(a.kind) ? 2 : age(a.certNo) < 16 ? 6 : 4;
            for (int i = 0; i < PHOTOS.length; i++) {
                boolean need = i < needed || i == 4;
                if (need && !a.photos.containsKey(String.valueOf(i))) {
                    throw new Fail(FAIL, "请先上传" + PHOTOS[i]);
                }
            }
            a.authId = null;
            a.state = IN_PROCESS;
            a.sureFlag = "1".equals(a.kind) ? "1" : "0";
            a.applyTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
        JsonObject outlet = outlet(a.branchNo);
        Map<String, Object> m = ok();
        m.put("content", Store.str(data, "1".equals(a.type) ? "replace_done" : "apply_done")
                .replace("{outlet}", Store.str(outlet, "brch_name")));
        return m;
    }

    // ---- progress, records, confirmation ---------------------------------------------------------------------

    /** AC08: the application by apply_id, else the person's latest; 110057 when there is none. */
    Map<String, Object> ac08(Req r) {
        String certNo = r.need("cert_no").toUpperCase();
        String applyId = r.get("apply_id").trim();
        Application a = applyId.isEmpty() ? store.applications.latest(certNo) : store.applications.get(applyId);
        if (a == null || DRAFT.equals(a.state) || !a.certNo.equalsIgnoreCase(certNo)
                || (!r.get("name").trim().isEmpty() && !a.name.equals(r.get("name").trim()))) {
            throw new Fail(NO_APPLICATION, "未查询到申领记录");
        }
        JsonObject outlet = outlet(a.branchNo);
        Map<String, Object> m = ok();
        m.put("apply_state", a.state);
        m.put("reason", a.reason);
        m.put("apply_type", a.type);
        m.put("apply_time", a.applyTime);
        m.put("whole_name", a.wholeName);
        m.put("brch_name", Store.str(outlet, "brch_name"));
        m.put("branch_address", Store.str(outlet, "address"));
        m.put("address", Store.str(outlet, "address"));
        m.put("tel_no", Store.str(outlet, "tel_no"));
        m.put("img_url", Store.str(outlet, "img_url"));
        m.put("longitude", Store.str(outlet, "longitude"));
        m.put("latitude", Store.str(outlet, "latitude"));
        m.put("bank_name", bankName(a.bankNo));
        m.put("name", rsa(a.name));
        m.put("cert_no", rsa(a.certNo));
        m.put("mobile", rsa(a.mobile));
        m.put("cert_type_chinese", "身份证");
        return m;
    }

    /** AC14: the applications the account submitted, newest first, paged. */
    Map<String, Object> ac14(Req r) {
        List<Application> all = store.applications.madeBy(r.user().loginName);
        int size = Math.max(1, number(r.get("page_size"), 10));
        int page = Math.max(1, number(r.get("page_no"), 1));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            Application a = all.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", rsa(a.name));
            m.put("cert_no", rsa(a.certNo));
            m.put("apply_time", a.applyTime);
            m.put("apply_id", a.applyId);
            list.add(m);
        }
        Map<String, Object> m = ok();
        m.put("total_page", String.valueOf(Math.max(1, (all.size() + size - 1) / size)));
        m.put("list", list);
        return m;
    }

    /** AC15: the person's application as the applicant confirms it; sure_flag "0" once confirmed. */
    Map<String, Object> ac15(Req r) {
        r.user();
        String certNo = r.need("cert_no").toUpperCase();
        Application a = store.applications.latest(certNo);
        if (a == null || !a.name.equals(r.get("name").trim()) || !a.certType.equals(r.get("cert_type"))) {
            throw new Fail(NO_APPLICATION, "未查询到需要确认的申领记录");
        }
        Map<String, Object> m = ok();
        m.put("name", a.name);
        m.put("cert_type", a.certType);
        m.put("cert_no", rsa(a.certNo));
        m.put("bank_no", rsa(a.bankNo));
        m.put("branch_no", a.branchNo);
        m.put("mobile", rsa(a.mobile));
        m.put("sure_flag", a.sureFlag);
        m.put("register_id", a.applyId);
        return m;
    }

    /** AC16: the applicant himself confirms the application and the outlet (and its bank) he collects it at. */
    Map<String, Object> ac16(Req r) {
        Store.User u = verified(r);
        Application a = store.applications.get(r.need("register_id"));
        if (a == null || !a.certNo.equalsIgnoreCase(r.get("apply_cert_no").trim())) {
            throw new Fail(FAIL, "申领记录不存在");
        }
        if (!a.certNo.equalsIgnoreCase(u.certNo)) {
            throw new Fail(FAIL, "请由申领人本人确认");
        }
        JsonObject outlet = outlet(r.get("branch_no").trim());
        if (!Store.str(outlet, "bank_no").equals(r.get("bank_no").trim())) {
            throw new Fail(FAIL, "网点与银行不一致");
        }
        synchronized (a) {
            if ("0".equals(a.sureFlag)) {
                throw new Fail(FAIL, "该申领已确认");
            }
            a.branchNo = Store.str(outlet, "brch_id");
            a.bankNo = Store.str(outlet, "bank_no");
            a.sureFlag = "0";
        }
        return reply(StubServer.OK, "确认成功");
    }

    /** OP10: the notices ("01" application, "02" collecting the card, "03" collecting for someone else). */
    Map<String, Object> op10(Req r) {
        String text = Store.str(data.getAsJsonObject("texts"), r.need("text_type"));
        if (text.isEmpty()) {
            throw new Fail(FAIL, "文本类型不存在");
        }
        Map<String, Object> m = ok();
        m.put("content", text);
        return m;
    }

    // ---- helpers -----------------------------------------------------------------------------------------

    private static Store.User verified(Req r) {
        Store.User u = r.user();
        if (!"1".equals(u.verify)) {
            throw new Fail(FAIL, "请先完成实名认证");
        }
        return u;
    }

    /** The certificate number of the request, or the session user's when the field is empty. */
    private static String certNo(Req r, String field, Store.User u) {
        String certNo = r.get(field).trim();
        if (certNo.isEmpty() && u != null) {
            certNo = u.certNo;
        }
        return certNo.toUpperCase();
    }

    /** The account's application of apply_id that is not submitted yet. */
    private Application draft(Req r) {
        Store.User u = r.user();
        Application a = store.applications.get(r.need("apply_id"));
        if (a == null || !a.loginName.equals(u.loginName)) {
            throw new Fail(FAIL, "申领记录不存在");
        }
        if (!DRAFT.equals(a.state)) {
            throw new Fail(FAIL, "该申领已提交");
        }
        return a;
    }

    /** Fails while the person has an application in process or a card waiting to be collected. */
    private void open(String certNo) {
        Application a = store.applications.latest(certNo);
        if (a != null && (IN_PROCESS.equals(a.state) || MADE.equals(a.state))) {
            throw new Fail(FAIL, "该证件已有正在办理的申领，请勿重复申领");
        }
    }

    private List<JsonObject> lands(String certNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("lands")) {
            if (certNo.startsWith(Store.str(e.getAsJsonObject(), "prefix"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject outlet(String brchId) {
        for (JsonElement e : store.section("outlets").getAsJsonArray("list")) {
            if (Store.str(e.getAsJsonObject(), "brch_id").equals(brchId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(FAIL, "请选择自取网点");
    }

    private String bankName(String bankNo) {
        for (JsonElement e : store.section("banks").getAsJsonArray("list")) {
            if (Store.str(e.getAsJsonObject(), "obj_no").equals(bankNo)) {
                return Store.str(e.getAsJsonObject(), "obj_name");
            }
        }
        return "";
    }

    /** "长期有效", "未办理身份证" or a date (yyyy-MM-dd) not past. */
    private static String validDate(String text) {
        if ("长期有效".equals(text) || "未办理身份证".equals(text)) {
            return text;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        try {
            Calendar today = Calendar.getInstance();
            today.add(Calendar.DAY_OF_MONTH, -1);
            if (f.parse(text).after(today.getTime())) {
                return text;
            }
        } catch (ParseException ignored) {
        }
        throw new Fail(FAIL, "证件有效期不正确");
    }

    /** An 18-digit resident ID number with its check digit. */
    static boolean validId(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** Age in whole years by the birth date in the ID number; 99 when it cannot be read. */
    static int age(String id) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            f.setLenient(false);
            Calendar birth = Calendar.getInstance();
            birth.setTime(f.parse(id.substring(6, 14)));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            return now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR) ? age - 1 : age;
        } catch (ParseException | RuntimeException e) {
            return 99;
        }
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
