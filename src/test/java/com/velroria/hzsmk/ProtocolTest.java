/*
 * Sends one request through HttpManager to a throwaway JDK HttpServer instead of the stub server,
 * so the test itself fixes the answer body.
 */
package com.velroria.hzsmk;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.velroria.hzsmk.function.my.bean.U001Rep;
import com.velroria.hzsmk.function.my.bean.U001Req;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.ResultCallBack;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ProtocolTest extends AppTestBase {

    /** An answer whose out_sign does not match its fields reaches the caller as a failure. */
    @Test
    public void answerWithWrongSignatureIsAFailure() throws Exception {
        // Port 0 lets the system pick a free port, and the request URL reads it back from
        // getAddress().
        HttpServer forged = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        forged.createContext("/", exchange -> {
            // A body that would otherwise read as a success, with a constant out_sign that does
            // not match its fields.
            byte[] body = ("{\"result\":\"0\",\"msg\":\"ok\",\"ver_no\":\"9.9.9\",\"out_sign\":\"0000\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        forged.start();
        try {
            List<String> seen = new ArrayList<>();
            // The callback only records what it received; waitFor below runs the looper until
            // either branch adds an entry.
            HttpManager.getInstance(RuntimeEnvironment.getApplication()).postExecute(new U001Req(),
                    "http://127.0.0.1:" + forged.getAddress().getPort() + "/U/U001", new ResultCallBack<U001Rep>() {
                        @Override
                        public void onSuccess(U001Rep rep) {
                            seen.add("data " + rep.getVer_no());
                        }

                        @Override
                        public void onFail(String msg) {
                            seen.add("fail " + msg);
                        }
                    });
            waitFor(() -> !seen.isEmpty());
            // The wrong signature reaches the caller as the generic disconnect message, and it has
            // to be the first entry, so onSuccess must not run before it.
            assertEquals("fail 与服务器断开连接,请稍后再试", seen.get(0));
        } finally {
            // Stops the server at once, even when the assertion fails, which frees its port.
            forged.stop(0);
        }
    }
}
