/*
 * Encrypts a string with RSA PKCS#1 v1.5 under the public key in KEY and returns Base64 text.
 * encrypt loads the key through loadPublicKey on every call. It then splits the input bytes into
 * chunks of at most 117 bytes, encrypts each chunk separately and concatenates the ciphertext
 * blocks before encoding.
 */
package com.velroria.hzsmk.utils.encypt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import org.bouncycastle.util.encoders.Base64;

public class RsaUtils {
    //RSA密钥
    public static final String KEY = "YOUR_RSA_KEY";
    public static final String RSA = "RSA";

    /**
     * The input must be Base64 of an X.509 SubjectPublicKeyInfo. The three caught exceptions are
     * rethrown as plain Exceptions with Chinese messages meaning no such algorithm, illegal public
     * key and empty key data. Any other failure, such as malformed Base64, propagates unchanged.
     */
    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        try {
            byte[] buffer = Base64.decode(publicKeyStr);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            return (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }
    }


    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";

    /**
     * On any failure this prints the stack trace and returns null instead of throwing. That
     * includes a null password, which fails at getBytes, and a key that will not load, so callers
     * must check for null.
     */
    public static String encrypt(String password) {
        Cipher cipherEncrypt = null;
        try {
            cipherEncrypt = Cipher.getInstance(ECB_PKCS1_PADDING);//RSA/ECB/PKCS1Padding
            cipherEncrypt.init(Cipher.ENCRYPT_MODE, loadPublicKey(KEY));
            byte[] publicEncrypt = null;
            // getBytes() uses the platform default charset, so the same password can give
            // different bytes on devices with different defaults.
            byte[] data = password.getBytes();

            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[117];
            // 每次加密的字节数，不能超过密钥长度减去11
            int len = 0;
            // doFinal resets the cipher, so one initialised instance serves every chunk. Example:
            // a 250-byte input reads as 117, 117 and 16 bytes, and each becomes one block the size
            // of the key modulus, so a 1024-bit key gives 384 bytes before Base64. An empty input
            // reads -1 at once and yields an empty string.
            while ((len = bais.read(buffer)) != -1) {
                byte[] block;
                // A full read encrypts buffer as it is. A short final read is copied into an array
                // of exactly len bytes, so leftover bytes from the previous chunk are not
                // encrypted with it.
                if (117 == len) {
                    block = buffer;
                } else {
                    block = new byte[len];
                    for (int i = 0; i < len; i++) {
                        block[i] = buffer[i];
                    }
                }
                //加密,得到加密后的内容
                bos.write(cipherEncrypt.doFinal(block));
            }
            publicEncrypt = bos.toByteArray();
            //对加密后的数据进行base64编码
             return  new String(Base64.encode(publicEncrypt));
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
