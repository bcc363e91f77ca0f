/* Stand-in for the missing part of the cn.lanriza security SDK: MD5 digest, written from the app's callers. */
package cn.lanriza.security.encryption;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Crypto {

    public static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
