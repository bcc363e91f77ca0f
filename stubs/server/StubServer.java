/* Stand-in for the citizen-card backend the app talks to: an HTTP server on 127.0.0.1 speaking the app's
   signed JSON protocol (see README.md), written from the app's callers. */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class StubServer {
    /** Same value as the app's Constant.APP_SECRET. */
    static final String SECRET = "hzsmk-app-secret";

    static final String OK = "0";
    static final String FAIL = "100001";
    static final String SESSION_REPLACED = "100020";
    static final String SESSION_EXPIRED = "100021";
    static final String NO_SESSION = "999996";
    static final String BAD_FORMAT = "999997";
    static final String NO_TRANSACTION = "999998";
    static final String BAD_SIGN = "999999";
    static final String ERROR = "999990";

    private static final Pattern ENVELOPE = Pattern.compile("^[0-9A-Fa-f]+_[0-9A-Fa-f]+$");
    private static final Pattern CODE_PATH = Pattern.compile("^/[A-Za-z]+/[A-Za-z0-9]+$");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Map<String, Object> handle(Req req);
    }

    /** A business answer other than success: the result code and the message the app shows. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request: its fields (envelopes opened, every value as text) and the session's user, if any. */
    static final class Req {
        final Map<String, String> fields;
        final Store.User user;

        Req(Map<String, String> fields, Store.User user) {
            this.fields = fields;
            this.user = user;
        }

        String get(String key) {
            String v = fields.get(key);
            return v == null ? "" : v;
        }

        String need(String key) {
            String v = get(key).trim();
            if (v.isEmpty()) {
                throw new Fail(FAIL, "缺少参数" + key);
            }
            return v;
        }

        Store.User user() {
            if (user == null) {
                throw new Fail(NO_SESSION, "请先登录");
            }
            return user;
        }

        /** The Base64 image in img; a Fail with msg when it is not Base64 or empty. */
        byte[] image(String msg) {
            byte[] img;
            try {
                img = Base64.getMimeDecoder().decode(need("img"));
            } catch (IllegalArgumentException e) {
                img = new byte[0];
            }
            if (img.length == 0) {
                throw new Fail(FAIL, msg);
            }
            return img;
        }
    }

    private static final class Route {
        final boolean session;
        final Handler handler;

        Route(boolean session, Handler handler) {
            this.session = session;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    final Store store = new Store();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        routes();
    }

    /** Every transaction, with whether it needs a logged-in session. */
    private void routes() {
        UserTxns u = new UserTxns(this);
        on("U/U001", false, u::u001);
        on("U/U002", false, u::u002);
        on("U/U003", false, u::u003);
        on("U/U004", true, u::u004);
        on("U/U032", false, u::u032);
        on("SMS/SMS1", false, u::sms1);
        on("SMS/SMS2", false, u::sms2);
        on("U/U005", true, u::u005);
        on("U/U006", false, u::u006);
        on("U/U010", true, u::u010);
        on("U/U012", true, u::u012);
        on("U/U013", true, u::u013);
        on("U/U014", false, u::u014);
        on("U/U018", true, u::u018); // card screens' U018 (verified user) go on to CardTxns.u018
        on("U/U019", true, u::u019);
        on("U/U022", false, u::u022); // with apply_id it goes on to CardTxns.u022
        on("U/U030", true, u::u030);
        on("U/U031", true, u::u031);
        on("U/U033", true, u::u033);
        on("U/U034", true, u::u034);
        on("U/U035", true, u::u035);
        on("U/U036", true, u::u036);
        on("OP/OP08", false, u::op08);
        ParkingTxns parking = new ParkingTxns(this);
        on("PK/PK10", false, parking::pk10);
        on("PK/PK04", true, parking::pk04);
        on("PK/PK03", true, parking::pk03);
        on("PK/PK05", true, parking::pk05);
        on("C/C003", false, parking::c003);
        HomeTxns home = new HomeTxns(this);
        on("C/C002", false, home::funcMenu);
        on("C/C005", false, home::serviceMenu);
        on("C/C006", false, home::serviceMenu);
        on("C/C007", false, home::menuTag);
        on("C/C001", false, home::banner);
        on("C/C004", false, home::news);
        on("C/C011", false, home::c011);
        on("U/U027", true, home::u027);
        on("C/C010", false, home::c010);
        on("C/C020", true, home::c020);
        on("C/C013", false, home::c013);
        on("C/C009", false, home::c009);
        on("C/C015", false, home::c015);
        on("U/U007", true, home::u007);
        on("U/U008", true, home::u008);
        AccountTxns account = new AccountTxns(this);
        on("AC/AC10", true, account::ac10);
        on("AC/AC17", false, account::ac17);
        on("AC/AC11", true, account::ac11);
        on("AC/AC12", true, account::ac12);
        on("AC/AC13", true, account::ac13);
        on("AC/AC21", true, account::ac21);
        on("U/U020", true, account::u020);
        on("U/U023", false, account::u023);
        on("A/A001", true, account::a001);
        on("A/A002", true, account::a002);
        on("A/A003", true, account::a003);
        on("A/A007", true, account::a007);
        on("A/A008", true, account::a008);
        CardServiceTxns cs = new CardServiceTxns(this);
        on("AC/AC02", true, cs::ac02);
        on("AC/AC05", false, cs::ac05);
        on("AC/AC29", false, cs::ac29);
        on("AC/AC30", false, cs::ac30);
        on("AC/AC31", false, cs::ac31);
        on("A/A005", false, cs::a005);
        CardTxns card = new CardTxns(this);
        on("AC/AC28", true, card::ac28);
        on("AC/AC04", false, card::ac04);
        on("AC/AC25", false, card::ac25);
        on("AC/AC06", true, card::ac06);
        on("AC/AC07", true, card::ac07);
        on("AC/AC23", true, card::ac23);
        on("AC/AC24", true, card::ac24);
        on("AC/AC08", false, card::ac08);
        on("AC/AC14", true, card::ac14);
        on("AC/AC15", true, card::ac15);
        on("AC/AC16", true, card::ac16);
        on("OP/OP10", false, card::op10);
    }

    private void on(String code, boolean session, Handler handler) {
        routes.put(code, new Route(session, handler));
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot bind port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's Constant.HOST must hold, ending in "/". */
    String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(Integer.parseInt(System.getProperty("hzsmk.server.port", "8090")));
        System.out.println("Stub server listening on " + s.base());
    }

    static Map<String, Object> ok() {
        return reply(OK, "交易成功");
    }

    static Map<String, Object> reply(String result, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("msg", msg);
        return m;
    }

    /** A sensitive value as the app's RSAUtils.privateDecrypt expects it; empty stays empty. */
    static String rsa(String value) {
        return value == null || value.isEmpty() ? "" : ServerCrypto.rsaEncrypt(value);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/page/")) {
                page(ex, path.substring("/page/".length()));
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/head/")) {
                byte[] head = UserTxns.head(store, path.substring("/head/".length()));
                send(ex, head == null ? 404 : 200, "image/jpeg", head == null ? new byte[0] : head);
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/download/")) {
                download(ex, path.substring("/download/".length()));
            } else if ("POST".equals(ex.getRequestMethod()) && CODE_PATH.matcher(path).matches()) {
                byte[] out = GSON.toJson(signed(transaction(path.substring(1), read(ex.getRequestBody()))))
                        .getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/json;charset=utf-8", out);
            } else {
                send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> transaction(String code, String body) {
        try {
            JsonObject json;
            try {
                json = new JsonParser().parse(body).getAsJsonObject();
            } catch (RuntimeException e) {
                return reply(BAD_FORMAT, "报文格式错误");
            }
            String sign = json.has("sign") && json.get("sign").isJsonPrimitive() ? json.get("sign").getAsString() : "";
            if (!sign.equalsIgnoreCase(ServerCrypto.sign(body, SECRET))) {
                return reply(BAD_SIGN, "验签失败");
            }
            Route route = routes.get(code);
            if (route == null) {
                return reply(NO_TRANSACTION, "交易不存在");
            }
            Map<String, String> fields = fields(json);
            String sesId = fields.get("ses_id");
            Store.User user = null;
            if (sesId != null && !sesId.isEmpty()) {
                user = store.session(sesId, fields.get("login_name"));
            } else if (route.session) {
                throw new Fail(NO_SESSION, "请先登录");
            }
            return route.handler.handle(new Req(fields, user));
        } catch (Fail f) {
            return reply(f.code, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return reply(ERROR, "系统繁忙,请稍后再试");
        }
    }

    private static Map<String, String> fields(JsonObject json) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull() || "key".equals(e.getKey()) || "sign".equals(e.getKey())) {
                continue;
            }
            String text = v.isJsonPrimitive() ? v.getAsString() : v.toString();
            if (ENVELOPE.matcher(text).matches()) {
                try {
                    text = ServerCrypto.openEnvelope(text);
                } catch (IllegalArgumentException x) {
                    System.err.println("stub server: field " + e.getKey() + " is not an envelope: " + x.getMessage());
                }
            }
            fields.put(e.getKey(), text);
        }
        return fields;
    }

    private static Map<String, Object> signed(Map<String, Object> reply) {
        reply.remove("out_sign");
        reply.put("out_sign", ServerCrypto.sign(GSON.toJson(reply), SECRET));
        return reply;
    }

    private void page(HttpExchange ex, String name) throws IOException {
        InputStream in = name.contains("/") || name.contains("..") ? null
                : StubServer.class.getResourceAsStream("/server/pages/" + name);
        if (in == null) {
            send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes;
        try (InputStream i = in) {
            bytes = readAll(i);
        }
        send(ex, 200, name.endsWith(".html") ? "text/html;charset=utf-8" : "application/octet-stream", bytes);
    }

    private void download(HttpExchange ex, String name) throws IOException {
        if (!name.equals(Store.str(store.section("version"), "file"))) {
            send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String file = System.getProperty("hzsmk.update.apk");
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        if (file != null && !file.isEmpty()) {
            Path p = Paths.get(file);
            long size = Files.size(p);
            ex.sendResponseHeaders(200, size == 0 ? -1 : size);
            try (OutputStream os = ex.getResponseBody()) {
                Files.copy(p, os);
            }
        } else {
            byte[] bytes = new byte[64 * 1024];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (i * 31 + (i >> 8));
            }
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(readAll(in), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
