/*
 * Builds SM2 digital envelopes: the plaintext is padded to a multiple of 16 bytes, enveloped with
 * a public key given as hex X and Y coordinates, and returned as a read-only map of hex KeyCipher
 * and MessageCipher.
 */
package cn.lanriza.custom.huarui;

import android.content.Context;

import cn.lanriza.foundation.util.Hex;
import cn.lanriza.keypair.SM2KeyPair;
import cn.lanriza.security.encryption.DigitalEnvelope;
import cn.lanriza.security.encryption.SM2Crypto;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <Pre>
 * 封装联动国密功能。
 * </Pre>
 */
public class UnionSmc {

    static {
        System.loadLibrary("union-jni");
    }

    public static SM2KeyPair generateSM2KeyPair(int length){
        return SM2Crypto.generateSm2KeyPair(length);
    }

    public static Map<String,String> encryptDigitalEnvelope(String plaintext, String publicKeyX, String publicKeyY){
        byte[] data=plaintext.getBytes();

        // PKCS#7-style padding to a 16-byte block
        int blocksize = 16;
        // Padding is always 1 to 16 bytes: 5 bytes give padding 11 and a 16-byte buffer, while 16
        // bytes add a full block of value 16.
        int padding = blocksize - data.length % blocksize;

        byte[] newdata = new byte[data.length + padding];

        // The buffer is filled first and the text copied over its front, so only the tail keeps
        // the padding value.
        Arrays.fill(newdata, (byte) (padding&0xff));

        System.arraycopy(data, 0, newdata, 0, data.length);

        DigitalEnvelope envelope = DigitalEnvelope.generateSmc(newdata, Hex.decode(publicKeyX), Hex.decode(publicKeyY));

        Map<String,String> map = new HashMap<>();
        map.put("KeyCipher", Hex.encode(envelope.getKey()));
        map.put("MessageCipher",Hex.encode(envelope.getData()));
        return Collections.unmodifiableMap(map);
    }

    public static String decryptDigitalEnvelope(Context context, String alias, String envelope, String publicKeyHex){
        DigitalEnvelope parse = DigitalEnvelope.parse(envelope);
        return parse.getPlaintext(context, alias, Hex.decode(publicKeyHex));
    }

}
