/*
 * Builds a request signature from a JSON string. getSign concatenates the values in key-iteration
 * order and appends a secret. It hashes that text with MD5, uppercases the hex, hashes that again
 * with SHA-1 and uppercases the result, returning both the comma-joined key list and the
 * signature.
 */
package com.velroria.hzsmk.utils.encypt;

import java.security.MessageDigest;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUtils {

    public static JSONObject getSign(String params, String key) throws JSONException {

        JSONObject object = new JSONObject(params);
        JSONObject out = new JSONObject();
        // Keys are not sorted: both the key list and the value string follow whatever order keys()
        // yields. Example: params {"a":"1","b":"2"} with key "k" gives key "a,b" and hashed input
        // "12k".
        Iterator iterator = object.keys();
        String json_key = "";
        String json_value = "";
        while (iterator.hasNext()) {
            String next = iterator.next().toString();
            // The comma is added only when another key follows, so the list has no trailing
            // separator, and an empty object gives "".
            if (!iterator.hasNext()) {
                json_key += next;
            } else {
                json_key += next + ",";
            }
            json_value += object.getString(next);
        }
        out.put("key", json_key);
        json_value += key;
        String enc = "";
        try {
            // If MD5 throws, the exception is caught and out holds only "key", with no "sign". If
            // SHA fails, it returns "", so sign is an empty string.
            enc = encode(json_value);
            enc = enc.toUpperCase();
            enc = SHA(enc);
            enc = enc.toUpperCase();
            out.put("sign", enc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }
    /**
     * Returns 32 lowercase hex characters, two per digest byte. Hashing uses UTF-8 regardless of
     * the platform default.
     */
    public static String encode(String origin) throws Exception {
        //指定算法名称
        final String SIGN_ALGORITHMS = "MD5";
        //指定明文经过Hash计算得到内容
        MessageDigest digest = MessageDigest.getInstance(SIGN_ALGORITHMS);
        // 通过该方法对origin字符串进行算法分析，获得一个byte[]数组
        // 接下来对byte[]的二进制编码格式，统一转换成一个正整数表现形式
        byte[] bs = digest.digest(origin
                .getBytes("UTF-8"));
        StringBuilder hexString = new StringBuilder(2 * bs.length);
        for (int i = 0; i < bs.length; i++) {
            // &0xff是为了将byte类型bs[i]扩展成一个int类型的整型数值
            // Integer.toHexString(int i)方法可以把整型数值转换成十六进制编码格式
            // 输出一般为长度为1或者为2的十六进制代码，因为十六进制2位可以表示的二进制数为8位
            int temp = bs[i] & 0xff;
            // Example: byte 0x0A gives "a" from toHexString, so the zero makes it "0a" and keeps
            // every byte two characters wide.
            if (temp < 16) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(temp));
        }
        // 输出Hash后的十六进制字符串
        return hexString.toString();
    }

    /**
     * "SHA" is the JDK name for SHA-1, so the result is 40 lowercase hex characters. It returns ""
     * instead of throwing.
     */
    public static String SHA(String inStr) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA");

            // The default charset is used here, which cannot change the result for the uppercase
            // hex text getSign passes in.
            byte[] byteArray = inStr.getBytes();
            byte[] md5Bytes = sha.digest(byteArray);
            StringBuffer hexValue = new StringBuffer();
            for (int i = 0; i < md5Bytes.length; i++) {
                int val = ((int) md5Bytes[i]) & 0xff;
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }
            return hexValue.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
