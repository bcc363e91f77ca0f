/*
 * Retrofit client for the backend. objToRequestBody and mapToRequestBody serialize to JSON and
 * pass it to signedBody, which appends "key" and "sign" fields computed from that JSON.
 * checkResponse removes out_sign from an answer, re-signs the remaining fields and decodes them
 * only if the two signatures match. saveFile writes a download to disk and then notifies the
 * listener on the main thread. Subclasses share mApi and mCompositeDisposable.
 */
package com.velroria.hzsmk.rxjavamanager.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.google.gson.Gson;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;
import com.velroria.hzsmk.rxjavamanager.interfaces.Api;
import com.velroria.hzsmk.rxjavamanager.interfaces.DownloadListener;
import com.velroria.hzsmk.utils.SignUtils;

import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the backend: signs each request body, verifies the signature of each
 * answer before decoding it, and saves downloads.
 */
public class BaseHttpManager {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=utf-8");
    protected Api mApi;
    /**
     * Subclasses collect their subscriptions here, so one dispose call can cancel all of them.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final Gson mGson = new Gson();

    public BaseHttpManager(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        mApi = new Retrofit.Builder()
                .baseUrl(Constant.HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    protected RequestBody objToRequestBody(BaseRequest request) {
        return signedBody(JSON.toJSONString(request));
    }

    protected RequestBody mapToRequestBody(Map map) {
        return signedBody(JSON.toJSONString(map));
    }

    private RequestBody signedBody(String json) {
        // OrderedField keeps the fields in their serialized order, so key and sign are appended
        // after them.
        JSONObject body = JSON.parseObject(json, Feature.OrderedField);
        try {
            // The signature is computed over the JSON text before key and sign are added, so the
            // server must strip those two fields before checking it.
            org.json.JSONObject sign = SignUtils.getSign(json, Constant.APP_SECRET);
            body.put("key", sign.getString("key"));
            body.put("sign", sign.getString("sign"));
        } catch (JSONException e) {
            // A failure inside the signer is rethrown unchecked, so the caller's stream gets an
            // error instead of an unsigned request.
            throw new IllegalArgumentException(e);
        }
        return RequestBody.create(JSON_TYPE, body.toJSONString());
    }

    /**
     * Returns null when the answer's out_sign does not match the other fields.
     */
    protected <T> T checkResponse(Object response, Type type) throws Exception {
        // An answer that is not a map cannot be checked and is treated like a bad signature.
        if (!(response instanceof Map)) {
            return null;
        }
        // The map is copied so that removing out_sign leaves the caller's object intact.
        // LinkedHashMap keeps the field order that the signature depends on.
        Map<String, Object> fields = new LinkedHashMap<>((Map<String, Object>) response);
        Object outSign = fields.remove("out_sign");
        // The signature is checked against Gson's re-serialization of the fields, not against the
        // raw response text.
        String json = mGson.toJson(fields);
        // A missing out_sign fails the check. The comparison uses equals, so out_sign must be a
        // String to match.
        if (outSign == null || !outSign.equals(SignUtils.getSign(json, Constant.APP_SECRET).getString("sign"))) {
            return null;
        }
        // The typed object is decoded from the JSON without out_sign.
        return mGson.fromJson(json, type);
    }

    protected File saveFile(ResponseBody body, String dirName, String fileName, DownloadListener listener) throws Exception {
        File dir = new File(dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        // FileOutputStream overwrites any existing file of the same name. Both streams are closed
        // even if the copy throws.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
        // The listener is notified only after a complete copy, on the main thread. If the copy
        // fails, the exception propagates and downloadFinish is not called.
        new Handler(Looper.getMainLooper()).post(listener::downloadFinish);
        return file;
    }
}
