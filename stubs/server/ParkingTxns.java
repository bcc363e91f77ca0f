/* Stand-in for the citizen-card backend's parking and medical transactions (stations near a point, plates
   bound per user, hospitals near and paged), written from the app's callers. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static server.StubServer.FAIL;
import static server.StubServer.Fail;
import static server.StubServer.Req;
import static server.StubServer.ok;

final class ParkingTxns {
    /** The result PK04 answers when the user has no plate. */
    static final String NO_DATA = "999992";
    /** sms_type of the code that confirms binding a plate (AddCarActivity). */
    static final String SMS_BIND_PLATE = "10";
    /** Hospitals this close to the request's position make up C003's near_list. */
    private static final double NEAR_METRES = 3000;
    /** Province, letter, then 5 characters (blue plate) or 6 (green new-energy plate). */
    private static final Pattern PLATE = Pattern.compile("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$");
    private static final Pattern DRIVER_NO = Pattern.compile("^[A-Za-z0-9]{6,17}$");
    /** Fields of a C003 outlet that the data file may leave out. */
    private static final String[] OUTLET_FIELDS = {"biz_id", "biz_name", "biz_short_name", "biz_type", "address",
            "tel_no", "contact", "corporationphon", "indus_code", "top_biz_id", "img_url", "img_wrap_url", "map_type"};

    private static final class Plate {
        final String bindId;
        String plateNo;
        String driverNo;
        String color;

        Plate(String bindId) {
            this.bindId = bindId;
        }
    }

    private final Store store;
    /** Bound plates per login name, in binding order. */
    private final Map<String, List<Plate>> plates = new HashMap<>();
    private int bindIds;

    ParkingTxns(StubServer server) {
        this.store = server.store;
    }

    /** Parking stations within distance metres of the position, nearest first when order is "distance". */
    Map<String, Object> pk10(Req r) {
        double lat = number(r.need("latitude"));
        double lng = number(r.need("longitude"));
        double within = number(r.need("distance"));
        List<Map<String, Object>> stations = new ArrayList<>();
        for (JsonElement e : store.section("parking").getAsJsonArray("stations")) {
            Map<String, Object> s = fields(e.getAsJsonObject());
            double d = metres(lat, lng, number((String) s.get("latitude")), number((String) s.get("longitude")));
            if (d <= within) {
                s.put("distance", String.valueOf(Math.round(d)));
                stations.add(s);
            }
        }
        if ("distance".equals(r.get("order"))) {
            stations.sort(Comparator.comparingLong(s -> Long.parseLong((String) s.get("distance"))));
        }
        Map<String, Object> m = ok();
        m.put("stationList", stations);
        return m;
    }

    /** The user's bound plates; NO_DATA when there is none. */
    synchronized Map<String, Object> pk04(Req r) {
        List<Plate> mine = plates(r.user());
        if (mine.isEmpty()) {
            throw new Fail(NO_DATA, "您还未绑定车牌");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Plate p : mine) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("plate_no", p.plateNo);
            m.put("bind_type", "1");
            m.put("color", p.color);
            m.put("driver_no", p.driverNo);
            m.put("ev_flag", p.plateNo.length() == 8 ? "0" : "1");
            m.put("bind_id", p.bindId);
            list.add(m);
        }
        Map<String, Object> m = ok();
        m.put("list", list);
        return m;
    }

    /** Binds a plate, or with bind_id changes that binding; the SMS code sent to the user's own mobile confirms it. */
    synchronized Map<String, Object> pk03(Req r) {
        Store.User u = r.user();
        String plateNo = r.need("plate_no").toUpperCase();
        if (!PLATE.matcher(plateNo).matches()) {
            throw new Fail(FAIL, "车牌号码格式不正确");
        }
        String driverNo = r.need("driver_no").toUpperCase();
        if (!DRIVER_NO.matcher(driverNo).matches()) {
            throw new Fail(FAIL, "车架号格式不正确");
        }
        String color = r.need("color");
        if (codeName("CAR_COLOR", color) == null) {
            throw new Fail(FAIL, "车辆颜色不正确");
        }
        Plate target = null;
        String bindId = r.get("bind_id").trim();
        if (!bindId.isEmpty()) {
            for (Plate p : plates(u)) {
                if (p.bindId.equals(bindId)) {
                    target = p;
                }
            }
            if (target == null) {
                throw new Fail(FAIL, "绑定记录不存在");
            }
        }
        for (List<Plate> list : plates.values()) {
            for (Plate p : list) {
                if (p != target && p.plateNo.equals(plateNo)) {
                    throw new Fail(FAIL, "该车牌已被绑定");
                }
            }
        }
        if (!r.need("mobile").equals(u.mobile)) {
            throw new Fail(FAIL, "请使用本人手机号接收验证码");
        }
        if (!store.checkSms(u.mobile, SMS_BIND_PLATE, r.need("auth_code"))) {
            throw new Fail(FAIL, "验证码错误或已失效");
        }
        if (target == null) {
            target = new Plate(String.valueOf(++bindIds));
            plates(u).add(target);
        }
        target.plateNo = plateNo;
        target.driverNo = driverNo;
        target.color = color;
        return ok();
    }

    /** Unbinds one of the user's plates. */
    synchronized Map<String, Object> pk05(Req r) {
        String plateNo = r.need("plate_no").toUpperCase();
        if (!plates(r.user()).removeIf(p -> p.plateNo.equals(plateNo))) {
            throw new Fail(FAIL, "未找到该绑定车牌");
        }
        return ok();
    }

    /** Outlets of biz_type: near_list within NEAR_METRES of a known position (lat/lng "0" = unknown), nearest
     *  first, and the others paged in list, nearest first when the position is known. */
    Map<String, Object> c003(Req r) {
        String type = r.need("biz_type");
        int pageNo = Math.max(1, (int) number(r.need("page_no")));
        int pageSize = Math.max(1, (int) number(r.need("page_size")));
        double lat = number(r.get("latitude").isEmpty() ? "0" : r.get("latitude"));
        double lng = number(r.get("longitude").isEmpty() ? "0" : r.get("longitude"));
        boolean located = lat != 0 || lng != 0;
        List<Map<String, Object>> near = new ArrayList<>();
        List<Map<String, Object>> rest = new ArrayList<>();
        for (JsonElement e : store.section("hospitals").getAsJsonArray("list")) {
            JsonObject o = e.getAsJsonObject();
            if (!type.equals(Store.str(o, "category"))) {
                continue;
            }
            Map<String, Object> h = fields(o);
            h.remove("category");
            for (String key : OUTLET_FIELDS) {
                h.putIfAbsent(key, "");
            }
            h.put("distance", "");
            if (located) {
                double d = metres(lat, lng, number(Store.str(o, "latitude")), number(Store.str(o, "longitude")));
                h.put("distance", String.valueOf(Math.round(d)));
            }
            (located && number((String) h.get("distance")) <= NEAR_METRES ? near : rest).add(h);
        }
        if (located) {
            Comparator<Map<String, Object>> byDistance = Comparator.comparingLong(h -> Long.parseLong((String) h.get("distance")));
            near.sort(byDistance);
            rest.sort(byDistance);
        }
        int from = Math.min(rest.size(), (pageNo - 1) * pageSize);
        Map<String, Object> m = ok();
        m.put("page_no", String.valueOf(pageNo));
        m.put("total_page", String.valueOf(Math.max(1, (rest.size() + pageSize - 1) / pageSize)));
        m.put("total_count", String.valueOf(rest.size()));
        m.put("near_list", near);
        m.put("list", new ArrayList<>(rest.subList(from, Math.min(rest.size(), from + pageSize))));
        return m;
    }

    private String codeName(String type, String value) {
        for (JsonElement e : store.section("codes").getAsJsonArray(type)) {
            if (value.equals(Store.str(e.getAsJsonObject(), "code_value"))) {
                return Store.str(e.getAsJsonObject(), "code_name");
            }
        }
        return null;
    }

    private List<Plate> plates(Store.User u) {
        return plates.computeIfAbsent(u.loginName, k -> new ArrayList<>());
    }

    private static Map<String, Object> fields(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : o.keySet()) {
            m.put(key, Store.str(o, key));
        }
        return m;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail(FAIL, "参数格式不正确");
        }
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000d * Math.asin(Math.sqrt(Math.min(1d, a)));
    }
}
