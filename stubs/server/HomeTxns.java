/* Stand-in for the citizen-card backend's home-page transactions (menus and their tags, banners, news and notices,
   citizen-window articles, code tables, banks, service outlets, a user's messages), written from the app's callers. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StubServer.FAIL;
import static server.StubServer.Fail;
import static server.StubServer.Req;
import static server.StubServer.ok;

final class HomeTxns {
    private static final String[] MENU_FIELDS = {"func_code", "func_name", "img_url", "vilidate", "jump_url", "tag_show", "tag_content"};

    /** A message in a user's message centre. */
    static final class Msg {
        final String id;
        final String title;
        final String content;
        final String time;
        boolean read;

        Msg(String id, String title, String content, String time) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.time = time;
        }
    }

    private final StubServer server;
    private final Store store;
    /** Messages by login name, newest first; a user gets the welcome messages on the first look. */
    private final Map<String, List<Msg>> messages = new HashMap<>();
    /** The entries each login name has tapped (C007): their tags no longer show. */
    private final Map<String, Set<String>> tapped = new HashMap<>();
    /** Notice ids each login name has read. */
    private final Map<String, Set<String>> readNotices = new HashMap<>();
    private int msgSeq;

    HomeTxns(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    // ---- menus ------------------------------------------------------------------------------

    /** Menu entries in the order of their sort (number text, absent last). */
    private List<JsonObject> entries() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.section("menus").getAsJsonArray("entries")) {
            out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparing(HomeTxns::sortKey, Comparator.nullsLast(Comparator.naturalOrder())));
        return out;
    }

    private static BigDecimal sortKey(JsonObject o) {
        try {
            return new BigDecimal(Store.str(o, "sort").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Map<String, Object> entry(JsonObject o, String... fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : fields) {
            m.put(f, "jump_url".equals(f) ? url(Store.str(o, f)) : Store.str(o, f));
        }
        return m;
    }

    /** A menu entry; tag_show "1" (no tag) once the session's user tapped it. */
    private Map<String, Object> menuEntry(Req r, JsonObject o) {
        Map<String, Object> m = entry(o, MENU_FIELDS);
        synchronized (tapped) {
            if (r.user != null && tapped.getOrDefault(r.user.loginName, new HashSet<>()).contains(Store.str(o, "func_code"))) {
                m.put("tag_show", "1");
            }
        }
        return m;
    }

    /** A tapped menu entry (推荐标签): the session's user no longer sees its tag; without a session nothing is kept. */
    Map<String, Object> menuTag(Req r) {
        if (r.user != null) {
            synchronized (tapped) {
                tapped.computeIfAbsent(r.user.loginName, k -> new HashSet<>()).add(r.need("func_code"));
            }
        }
        return ok();
    }

    /** A server page named relative to the server ("page/x.html") as an address the app can open. */
    private String url(String u) {
        return u.isEmpty() || u.matches("(?i)^[a-z]+:.*") ? u : server.base() + u;
    }

    /** Home page menus: the entries placed top, middle and footer. */
    Map<String, Object> funcMenu(Req r) {
        Map<String, Object> m = ok();
        for (String place : new String[]{"top", "middle", "footer"}) {
            List<Object> list = new ArrayList<>();
            for (JsonObject o : entries()) {
                if (place.equals(Store.str(o, "home"))) {
                    list.add(menuEntry(r, o));
                }
            }
            m.put(place + "_list", list);
        }
        return m;
    }

    /** Every entry with a scope, grouped by the scopes in their order (service tab and more page). */
    Map<String, Object> serviceMenu(Req r) {
        List<Object> groups = new ArrayList<>();
        for (JsonElement s : store.section("menus").getAsJsonArray("scopes")) {
            JsonObject scope = s.getAsJsonObject();
            List<Object> list = new ArrayList<>();
            int position = 0;
            for (JsonObject o : entries()) {
                if (Store.str(scope, "scope_value").equals(Store.str(o, "scope"))) {
                    Map<String, Object> e = menuEntry(r, o);
                    e.put("scope", Store.str(o, "scope"));
                    e.put("sort", Store.str(o, "sort"));
                    e.put("position", String.valueOf(++position));
                    e.put("func_state", "1");
                    e.put("is_hot", "0");
                    e.put("is_parent", "0");
                    e.put("special", "0");
                    e.put("app_version", r.get("user_memu"));
                    list.add(e);
                }
            }
            if (!list.isEmpty()) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("scope_name", Store.str(scope, "scope_name"));
                g.put("scope_value", Store.str(scope, "scope_value"));
                g.put("list", list);
                groups.add(g);
            }
        }
        Map<String, Object> m = ok();
        m.put("res_list", groups);
        return m;
    }

    // ---- banners, notices, citizen windows -------------------------------------------------------

    Map<String, Object> banner(Req r) {
        JsonArray ads = store.section("banners").getAsJsonArray(r.need("pos_id"));
        List<JsonObject> sorted = new ArrayList<>();
        if (ads != null) {
            for (JsonElement e : ads) {
                sorted.add(e.getAsJsonObject());
            }
        }
        sorted.sort(Comparator.comparing(o -> new BigDecimal(Store.str(o, "ord_no"))));
        List<Object> list = new ArrayList<>();
        for (JsonObject o : sorted) {
            Map<String, Object> ad = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                ad.put(f.getKey(), f.getKey().endsWith("_url") ? url(f.getValue().getAsString()) : f.getValue().getAsString());
            }
            ad.put("pos_id", r.need("pos_id"));
            list.add(ad);
        }
        Map<String, Object> m = ok();
        m.put("ad_list", list);
        return m;
    }

    /** Notices newest first, with the read flag of the login name in the request. */
    private List<Object> notices(String loginName, int max) {
        List<JsonObject> sorted = array("notices");
        sorted.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "time")).reversed());
        Set<String> read = readNotices(loginName);
        List<Object> list = new ArrayList<>();
        for (JsonObject o : sorted.subList(0, Math.min(max, sorted.size()))) {
            Map<String, Object> n = entry(o, "id", "title", "intro", "content", "time");
            n.put("info_url", url(Store.str(o, "info_url")));
            n.put("read_flag", read.contains(Store.str(o, "id")) ? "1" : "0");
            list.add(n);
        }
        return list;
    }

    private synchronized Set<String> readNotices(String loginName) {
        return readNotices.computeIfAbsent(loginName, k -> new HashSet<>());
    }

    /** The home page's news: the three newest notices. */
    Map<String, Object> news(Req r) {
        Map<String, Object> m = ok();
        m.put("list", notices(r.get("login_name"), 3));
        return m;
    }

    /** C011: all notices. */
    Map<String, Object> c011(Req r) {
        Map<String, Object> m = ok();
        m.put("list", notices(r.get("login_name"), Integer.MAX_VALUE));
        return m;
    }

    /** U027: marks one notice (pub_id) or, without pub_id, every notice read for the user. */
    Map<String, Object> u027(Req r) {
        Store.User u = r.user();
        String id = r.get("pub_id");
        Set<String> read = readNotices(u.loginName);
        boolean found = false;
        for (JsonObject o : array("notices")) {
            if (id.isEmpty() || id.equals(Store.str(o, "id"))) {
                synchronized (this) {
                    read.add(Store.str(o, "id"));
                }
                found = true;
            }
        }
        if (!found) {
            throw new Fail(FAIL, "公告不存在");
        }
        return ok();
    }

    /** C010: citizen-window articles, newest first, paged. */
    Map<String, Object> c010(Req r) {
        List<JsonObject> sorted = array("citizen_windows");
        sorted.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "time")).reversed());
        int size = number(r.get("page_size"), 10);
        int page = number(r.get("page_no"), 1);
        List<Object> list = new ArrayList<>();
        for (JsonObject o : page(sorted, page, size)) {
            Map<String, Object> a = entry(o, "id", "title", "intro", "img_url", "time");
            a.put("info_url", url(Store.str(o, "info_url")));
            list.add(a);
        }
        Map<String, Object> m = ok();
        m.put("list", list);
        m.put("page_no", String.valueOf(page));
        m.put("total_page", String.valueOf(pages(sorted.size(), size)));
        return m;
    }

    /** C020: the smart-travel links for a logged-in user, in their order. */
    Map<String, Object> c020(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject o : array("smart_travel")) {
            list.add(entry(o, "func_name", "img_url", "jump_url"));
        }
        Map<String, Object> m = ok();
        m.put("list", list);
        return m;
    }

    // ---- code tables, banks, outlets -------------------------------------------------------------

    /** C013: the code table of code_type. */
    Map<String, Object> c013(Req r) {
        JsonArray table = store.section("codes").getAsJsonArray(r.need("code_type"));
        if (table == null) {
            throw new Fail(FAIL, "代码类型不存在");
        }
        List<Object> list = new ArrayList<>();
        for (JsonElement e : table) {
            list.add(entry(e.getAsJsonObject(), "code_name", "code_value"));
        }
        Map<String, Object> m = ok();
        m.put("list", list);
        return m;
    }

    /** C009: the cooperating banks. */
    Map<String, Object> c009(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject o : array("banks")) {
            list.add(entry(o, "obj_no", "obj_name", "icon_url"));
        }
        Map<String, Object> m = ok();
        m.put("list", list);
        return m;
    }

    /**
     * C015: outlets filtered by area, bank, name, type and id. With a position (latitude/longitude not
     * "0") the nearest ones within near_metres go to near_list and every outlet carries its distance;
     * the rest, nearest first (else by id), are paged in list.
     */
    Map<String, Object> c015(Req r) {
        double lat = coordinate(r.get("latitude"), 90);
        double lng = coordinate(r.get("longitude"), 180);
        boolean located = lat != 0 || lng != 0;
        String area = r.get("area_no").trim();
        String bank = r.get("bank_no").trim();
        if (!area.isEmpty() && !hasCode("AREA_QX", area)) {
            throw new Fail(FAIL, "地区不存在");
        }
        if (!bank.isEmpty() && array("banks").stream().noneMatch(b -> bank.equals(Store.str(b, "obj_no")))) {
            throw new Fail(FAIL, "银行不存在");
        }
        String name = r.get("network_name").trim();
        String type = r.get("network_type").trim();
        String id = r.get("network_id").trim();
        double within = number(r.get("distance"), 0);
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Double> distance = new HashMap<>();
        for (JsonObject o : array("outlets")) {
            if ((!area.isEmpty() && !area.equals(Store.str(o, "area_no")))
                    || (!bank.isEmpty() && !bank.equals(Store.str(o, "bank_no")))
                    || (!name.isEmpty() && !Store.str(o, "brch_name").contains(name) && !Store.str(o, "address").contains(name))
                    || (!type.isEmpty() && !type.equals(Store.str(o, "brch_type_name")))
                    || (!id.isEmpty() && !id.equals(Store.str(o, "brch_id")))) {
                continue;
            }
            if (located) {
                double d = metres(lat, lng, Double.parseDouble(Store.str(o, "latitude")), Double.parseDouble(Store.str(o, "longitude")));
                if (within > 0 && d > within) {
                    continue;
                }
                distance.put(o, d);
            }
            found.add(o);
        }
        if (located) {
            found.sort(Comparator.comparing(distance::get));
        } else {
            found.sort(Comparator.comparing(o -> Store.str(o, "brch_id")));
        }
        JsonObject section = store.section("outlets");
        double nearMetres = number(Store.str(section, "near_metres"), 3000);
        int nearMax = number(Store.str(section, "near_max"), 3);
        List<Object> near = new ArrayList<>();
        int n = 0;
        while (located && n < found.size() && n < nearMax && distance.get(found.get(n)) <= nearMetres) {
            near.add(outlet(found.get(n), distance.get(found.get(n)), "附近网点"));
            n++;
        }
        List<JsonObject> rest = found.subList(n, found.size());
        int size = number(r.get("page_size"), 10);
        int page = number(r.get("page_no"), 1);
        List<Object> list = new ArrayList<>();
        for (JsonObject o : page(rest, page, size)) {
            list.add(outlet(o, distance.get(o), "全部网点"));
        }
        Map<String, Object> m = ok();
        m.put("page_no", String.valueOf(page));
        m.put("total_page", String.valueOf(pages(rest.size(), size)));
        m.put("near_list", near);
        m.put("list", list);
        return m;
    }

    private Map<String, Object> outlet(JsonObject o, Double metres, String flag) {
        Map<String, Object> m = entry(o, "brch_id", "brch_name", "brch_type_name", "address", "tel_no", "area_no", "bank_no",
                "latitude", "longitude", "icon_url", "img_url");
        m.put("distance", metres == null ? "" : String.valueOf(Math.round(metres)));
        m.put("flag", flag);
        return m;
    }

    private boolean hasCode(String type, String value) {
        for (JsonElement e : store.section("codes").getAsJsonArray(type)) {
            if (value.equals(Store.str(e.getAsJsonObject(), "code_value"))) {
                return true;
            }
        }
        return false;
    }

    /** A latitude or longitude as text; empty is 0 (unknown). */
    private static double coordinate(String text, double limit) {
        if (text.trim().isEmpty()) {
            return 0;
        }
        try {
            double v = Double.parseDouble(text.trim());
            if (Math.abs(v) <= limit) {
                return v;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new Fail(FAIL, "定位坐标不正确");
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    // ---- the user's messages -------------------------------------------------------------------------

    private synchronized List<Msg> messages(Store.User u) {
        List<Msg> list = messages.get(u.loginName);
        if (list == null) {
            list = new ArrayList<>();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            for (JsonElement e : store.section("messages").getAsJsonArray("welcome")) {
                JsonObject o = e.getAsJsonObject();
                list.add(0, new Msg("M" + (++msgSeq), Store.str(o, "title"),
                        Store.str(o, "content").replace("{nick}", u.nickName == null ? u.loginName : u.nickName), now));
            }
            messages.put(u.loginName, list);
        }
        return list;
    }

    /** U007: the user's messages, newest first, paged by page_num. */
    Map<String, Object> u007(Req r) {
        List<Msg> all = messages(r.user());
        int size = number(r.get("page_size"), 10);
        int page = number(r.get("page_num"), 1);
        List<Object> list = new ArrayList<>();
        synchronized (this) {
            for (Msg g : page(all, page, size)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("msg_id", g.id);
                m.put("msg_title", g.title);
                m.put("content", g.content);
                m.put("create_time", g.time);
                m.put("read_flag", g.read ? "1" : "0");
                list.add(m);
            }
        }
        Map<String, Object> m = ok();
        m.put("curr_page", String.valueOf(page));
        m.put("total_page", String.valueOf(pages(all.size(), size)));
        m.put("total_count", String.valueOf(all.size()));
        m.put("curr_size", String.valueOf(list.size()));
        m.put("msg_list", list);
        return m;
    }

    /** U008: marks one of the user's messages read. */
    Map<String, Object> u008(Req r) {
        String id = r.need("msg_id");
        synchronized (this) {
            for (Msg g : messages(r.user())) {
                if (g.id.equals(id)) {
                    g.read = true;
                    return ok();
                }
            }
        }
        throw new Fail(FAIL, "消息不存在");
    }

    // ---- helpers ------------------------------------------------------------------------------------

    private List<JsonObject> array(String section) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.section(section).getAsJsonArray("list")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static int number(String text, int otherwise) {
        try {
            int v = Integer.parseInt(text.trim());
            return v > 0 ? v : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (int) Math.min((long) (page - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private static int pages(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }
}
