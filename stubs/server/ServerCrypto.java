/* Stand-in for the app's backend: the server side of the field envelopes, the RSA-encrypted response fields and the signatures. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.util.PublicKeyFactory;
import org.bouncycastle.util.encoders.Base64;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;

/**
 * The server's own crypto (BouncyCastle lightweight API and JCA digests). It holds the private half
 * of Constant.Pbk and the public half of the key in the app's RSAUtils.
 */
public class ServerCrypto {

    /** SM2 (sm2p256v1) private key whose public key is the app's Constant.Pbk. */
    private static final String SM2_PRIVATE_KEY = "3D75CE2885FCC718B316C9451AE86747930B85DC8CE2D854C092DA37926145AF";
    /** RSA-1024 public key (X.509, Base64) whose private key is in the app's RSAUtils. */
    private static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCiveUqI12oTEAx3o0CxCYSK2HFnlnpICl5X+T7"
            + "tESn3hjQW2tSz7l5ikGEYWowbDIoiM8PVEX72veqzxIiUvjh5s9bu2GxgAv7BlgCzwpic4SDRj6V"
            + "P9ncBA2ZRepMaDtbnjAYy3Srov8KmrknOiKmLvNtbJRCyAPK5lXDMwLfhwIDAQAB";

    private static final ECDomainParameters SM2_DOMAIN;
    private static final AsymmetricKeyParameter RSA_KEY;
    private static final SecureRandom RANDOM = new SecureRandom();

    static {
        X9ECParameters x9 = GMNamedCurves.getByName("sm2p256v1");
        SM2_DOMAIN = new ECDomainParameters(x9.getCurve(), x9.getG(), x9.getN(), x9.getH());
        try {
            RSA_KEY = PublicKeyFactory.createKey(Base64.decode(RSA_PUBLIC_KEY));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * "KeyCipherHex_MessageCipherHex": the SM2 (C1C3C2) cipher of a 16-byte SM4 key and the
     * SM4/ECB cipher of the UTF-8 text padded PKCS#7-style to 16 bytes (UnionSmc's padding).
     */
    public static String openEnvelope(String env) {
        if (env == null) {
            throw new IllegalArgumentException("no envelope");
        }
        int split = env.indexOf('_');
        if (split < 0 || env.indexOf('_', split + 1) >= 0) {
            throw new IllegalArgumentException("not an envelope: " + env);
        }
        byte[] keyCipher = hex(env.substring(0, split));
        byte[] data = hex(env.substring(split + 1));
        if (data.length == 0 || data.length % 16 != 0) {
            throw new IllegalArgumentException("message cipher is not a multiple of 16 bytes");
        }
        byte[] sm4Key;
        try {
            SM2Engine sm2 = new SM2Engine(SM2Engine.Mode.C1C3C2);
            sm2.init(false, new ECPrivateKeyParameters(new BigInteger(SM2_PRIVATE_KEY, 16), SM2_DOMAIN));
            sm4Key = sm2.processBlock(keyCipher, 0, keyCipher.length);
        } catch (Exception e) {
            throw new IllegalArgumentException("key cipher does not decrypt", e);
        }
        if (sm4Key.length != 16) {
            throw new IllegalArgumentException("envelope key is not 16 bytes");
        }
        SM4Engine sm4 = new SM4Engine();
        sm4.init(false, new KeyParameter(sm4Key));
        byte[] plain = new byte[data.length];
        for (int off = 0; off < data.length; off += 16) {
            sm4.processBlock(data, off, plain, off);
        }
        int padding = plain[plain.length - 1] & 0xff;
        if (padding < 1 || padding > 16) {
            throw new IllegalArgumentException("bad padding");
        }
        for (int i = plain.length - padding; i < plain.length; i++) {
            if ((plain[i] & 0xff) != padding) {
                throw new IllegalArgumentException("bad padding");
            }
        }
        return new String(plain, 0, plain.length - padding, StandardCharsets.UTF_8);
    }

    /** RSA/ECB/PKCS1Padding with the public key, 117-byte chunks of the UTF-8 text, Base64. */
    public static String rsaEncrypt(String plain) {
        byte[] data = plain.getBytes(StandardCharsets.UTF_8);
        AsymmetricBlockCipher cipher = new PKCS1Encoding(new RSAEngine());
        cipher.init(true, new ParametersWithRandom(RSA_KEY, RANDOM));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (int off = 0; off < data.length; off += 117) {
                out.write(cipher.processBlock(data, off, Math.min(117, data.length - off)));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return Base64.toBase64String(out.toByteArray());
    }

    /**
     * What SignUtils.getSign(json, secret) gives as "sign" for the object without its top-level
     * "key", "sign" and "out_sign": the values as Android's JSONObject.getString renders them,
     * in document order, then UPPER(SHA1_hex(UPPER(MD5_hex(UTF-8(values + secret))))).
     */
    public static String sign(String json, String secret) {
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        StringBuilder params = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            String key = entry.getKey();
            if ("key".equals(key) || "sign".equals(key) || "out_sign".equals(key)) {
                continue;
            }
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive()) {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                params.append(primitive.isNumber() ? String.valueOf(number(primitive.getAsString())) : primitive.getAsString());
            } else if (value.isJsonNull()) {
                params.append("null");
            } else {
                write(value, params);
            }
        }
        params.append(secret);
        String md5 = hexOf(digest("MD5", params.toString().getBytes(StandardCharsets.UTF_8))).toUpperCase();
        return hexOf(digest("SHA-1", md5.getBytes(StandardCharsets.UTF_8))).toUpperCase();
    }

    /** Android org.json's compact toString of a nested value. */
    private static void write(JsonElement value, StringBuilder out) {
        if (value.isJsonNull()) {
            out.append("null");
        } else if (value.isJsonObject()) {
            out.append('{');
            boolean first = true;
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                quote(entry.getKey(), out);
                out.append(':');
                write(entry.getValue(), out);
            }
            out.append('}');
        } else if (value.isJsonArray()) {
            out.append('[');
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (i > 0) {
                    out.append(',');
                }
                write(array.get(i), out);
            }
            out.append(']');
        } else {
            JsonPrimitive primitive = value.getAsJsonPrimitive();
            if (primitive.isString()) {
                quote(primitive.getAsString(), out);
            } else if (primitive.isNumber()) {
                out.append(numberText(number(primitive.getAsString())));
            } else {
                out.append(primitive.getAsString());
            }
        }
    }

    /** The Number Android's JSONTokener makes of a literal: Integer, Long, else Double. */
    private static Number number(String literal) {
        if (literal.indexOf('.') < 0 && literal.indexOf('e') < 0 && literal.indexOf('E') < 0) {
            try {
                long l = Long.parseLong(literal);
                if (l <= Integer.MAX_VALUE && l >= Integer.MIN_VALUE) {
                    return (int) l;
                }
                return l;
            } catch (NumberFormatException ignored) {
                // falls through to Double
            }
        }
        return Double.valueOf(literal);
    }

    /** JSONObject.numberToString: -0.0 is "-0", whole doubles within long range lose their ".0". */
    private static String numberText(Number n) {
        if (n instanceof Double) {
            double d = n.doubleValue();
            if (n.equals(-0.0d)) {
                return "-0";
            }
            if (d == (long) d) {
                return Long.toString((long) d);
            }
        }
        return n.toString();
    }

    private static void quote(String s, StringBuilder out) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                case '/':
                    out.append('\\').append(c);
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c <= 0x1F) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hexOf(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0x0f, 16)).append(Character.forDigit(b & 0x0f, 16));
        }
        return sb.toString();
    }

    /** Either case; anything else throws IllegalArgumentException. */
    private static byte[] hex(String s) {
        if (s.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = hexDigit(s.charAt(i * 2));
            int lo = hexDigit(s.charAt(i * 2 + 1));
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    private static int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("not a hex character: " + c);
    }
}
