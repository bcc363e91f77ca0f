/*
 * Produces random uppercase alphanumeric strings and Triple-DES encrypts bytes with a raw key
 * supplied by the caller, returning the ciphertext as single-line Base64. Both methods are static
 * and share no state.
 */
package com.velroria.hzsmk.utils.encypt;

import android.util.Base64;

import java.security.Key;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Des3Utils {

    public static final String NUMBERCHAR = "0123456789";
    public static final String LETTERCHAR = "abcdefghijkllmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final String ALLCHAR    = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String ENCRYPTION_MANNER = "DESede";

    public static String generateString(int length) {
        StringBuffer sb = new StringBuffer();
        Random random = new SecureRandom();
        for (int i = 0; i < length; i++) {
            // Each step draws an index from 0 to 61 over ALLCHAR's 62 characters. After
            // toUpperCase only digits and capital letters remain, so index 10 ('a') and index 36
            // ('A') both give 'A'. A length of zero or less returns an empty string.
            sb.append(ALLCHAR.charAt(random.nextInt(ALLCHAR.length())));
        }
        return sb.toString().toUpperCase();
    }

    public static String encrypt3DES(byte[] value, byte[] keybyte) throws Exception {
        // keybyte is used as the raw DESede key. init throws if its length is one the provider
        // rejects, and that exception reaches the caller. The name gives no mode or padding, so
        // the provider defaults apply.
        Key deskey = new SecretKeySpec(keybyte, ENCRYPTION_MANNER);
        Cipher cipher = Cipher.getInstance(ENCRYPTION_MANNER);
        cipher.init(Cipher.ENCRYPT_MODE, deskey);
        return Base64.encodeToString(cipher.doFinal(value), Base64.NO_WRAP);
    }

}
