/*
 * Builds request signatures from a JSON object and converts strings to and from gzip form. getSign
 * joins the object's key names and values, appends the app secret, and hashes the result with MD5
 * through encode. It upper-cases that hex, hashes it again through SHA, and upper-cases the final
 * digest. compress and uncompress are a matched pair: compress maps each gzip byte to one
 * ISO-8859-1 character, and uncompress turns those characters back into the same bytes before
 * inflating.
 */
package com.velroria.hzsmk.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUtils {
    /**
     * Returns an object with "key", the comma-separated key names, and "sign". For example, if
     * keys() yields a then b for {"a":"1","b":"2"}, key is "a,b" and the signed text is "12" plus
     * appSecret, so names and values stay in the same order.
     */
    public static JSONObject getSign(String jsonStr, String appSecret) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonStr);
        JSONObject retJsonObject = new JSONObject();

        Iterator it = jsonObject.keys();
        String keyStr = "";
        String paramStr = "";
        while (it.hasNext()) {
            String key = it.next().toString();
            // The last key, seen when the iterator has nothing left, gets no trailing comma.
            if (!it.hasNext()) {
                keyStr = keyStr + key;
            } else
                keyStr = keyStr + key + ",";

            paramStr = paramStr + jsonObject.getString(key);
        }
        retJsonObject.put(
                "key", keyStr
        );

        // If hashing throws, the returned object carries only "key" and no "sign".
        try {
            String sign = SHA(encode(paramStr + appSecret).toUpperCase()).toUpperCase();
            retJsonObject.put(
                    "sign", sign
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retJsonObject;
    }

    public static String SHA(final String strText) {
        String strResult = "";

        try {
            // SHA 加密开始
            // 创建加密对象 并傳入加密類型
            MessageDigest messageDigest = MessageDigest.getInstance("SHA");
            // 传入要加密的字符串
            messageDigest.update(strText.getBytes());
            // 得到 byte 類型结果
            byte byteBuffer[] = messageDigest.digest();

            // 將 byte 轉换爲 string
            StringBuffer strHexString = new StringBuffer();
            // 遍历 byte buffer
            for (int i = 0; i < byteBuffer.length; i++) {
                // Masking gives the unsigned value, so byte -1 becomes "ff" rather than
                // "ffffffff"; a single digit such as "a" is padded to "0a" below.
                String hex = Integer.toHexString(0xff & byteBuffer[i]);
                if (hex.length() < 2) {
                    strHexString.append(0);
                }
                strHexString.append(hex);
            }
            // 得到返回結果
            strResult = strHexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strResult;
    }

    public static String encode(String source) throws Exception {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        byte[] bytes = messageDigest.digest(source.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int v = b & 0xFF;
            if (v < 16)
                sb.append("0");
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }

    //压缩
    public static String compress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes());
        // Closing writes the gzip trailer into out; reading out before this would give incomplete
        // data.
        gzip.close();
        // ISO-8859-1 maps every byte value to exactly one character, so uncompress can recover the
        // bytes unchanged.
        str = out.toString("ISO-8859-1");
        return str;
    }

    //解压缩
    public static String uncompress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
        GZIPInputStream gunzip = new GZIPInputStream(in);
        byte[] buffer = new byte[256];
        int n;
        while ((n = gunzip.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        // Decodes with the default charset, which is the same one compress used in getBytes().
        return out.toString();
    }
}
