/*
 * Static crypto helpers for RSA key generation, RSA digital envelopes, DES-encrypted key-value
 * storage and MD5 hashing, with binary values passed around as hex strings. saveData and getData
 * form a pair: each value is DES-encrypted under the same alias that names its storage slot, so it
 * can only be read back with the alias it was written under. The envelope maps use the keys
 * KeyCipher and MessageCipher, which UnionSecurityWidget mirrors as constants. The two native
 * methods come from the union-jni library, which is loaded when the class initializes.
 */
package cn.lanriza.custom.huarui;

import android.content.Context;

import cn.lanriza.foundation.storage.DataStore;
import cn.lanriza.foundation.util.Hex;
import cn.lanriza.keypair.RSAKeyPair;
import cn.lanriza.security.encryption.DESCrypto;
import cn.lanriza.security.encryption.DigitalEnvelope;
import cn.lanriza.security.encryption.MD5Crypto;
import cn.lanriza.security.encryption.RSACrypto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <Pre>
 * 封装联动自定义的功能。
 * </Pre>
 */
public class UnionEnc {

    static {
        // Runs once at class initialization; if the library is missing, the first use of the class
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("union-jni");
    }

    /**
     * 生成RSA密钥对
     * @param modulus           Modulus长度
     * @param publicExponent    PublicExponent
     * @return                  RSA密钥信息
     */
    public static RSAKeyPair generateRSAKeyPair(int modulus, int publicExponent){
        return RSACrypto.generateKeyPair(modulus,publicExponent);
    }

    /**
     * 用于加密所输入的字符串信息并产生数字信封。
     * @param plaintext     待加密的字符串
     * @param publicKeyHex  RSA公钥（十六进制形式）
     * @return              加密后的数字信封对象（十六进制形式）
     */
    public static Map<String,String> encryptDigitalEnvelope(String plaintext, String publicKeyHex){
        DigitalEnvelope envelope = DigitalEnvelope.generateEnc(plaintext, Hex.decode(publicKeyHex));
        Map<String,String> map = new HashMap<>();
        map.put("KeyCipher", Hex.encode(envelope.getKey()));
        map.put("MessageCipher",Hex.encode(envelope.getData()));
        // Callers get a read-only map, so put on it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    /**
     * 用于解密字符串数字信封
     * @param context       Android上下文对象
     * @param alias         密钥别名
     * @param envelope      数字信封的JavaBean对象字符串
     * @param privateKeyHex RSA私钥
     * @return              解密后的字符串
     */
    public static String decryptDigitalEnvelope(Context context, String alias, String envelope, String privateKeyHex){
        DigitalEnvelope parse = DigitalEnvelope.parse(envelope);
        return parse.getPlaintext(context, alias, Hex.decode(privateKeyHex));
    }

    /**
     * 保存字符串信息，特点：加密保存
     * @param context   Android上下文对象
     * @param alias     别名
     * @param data      待保存信息
     */
    public static void saveData(Context context, String alias, String data){
        // Null and empty strings skip encryption and are stored as they are, which keeps writes of
        // "" readable as empty.
        if(data != null && !("".equals(data))) {
            byte[] encrypt = DESCrypto.encrypt(context, alias, data.getBytes());
            data = Hex.encode(encrypt);
        }
        DataStore dataStore = new DataStore(context);
        dataStore.save(alias, data);
    }

    /**
     * 获取字符串信息，与上面的保存函数对应
     * @param context   Android上下文对象
     * @param alias     别名
     * @return          原始数据
     */
    public static String getData(Context context, String alias){
        DataStore dataStore = new DataStore(context);
        String data = dataStore.get(alias);
        if(data != null && !("".equals(data))) {
            byte[] decrypt = DESCrypto.decrypt(context, alias, Hex.decode(data));
            // Both directions use the platform default charset, so text round-trips only when
            // saving and reading run under the same one.
            data = new String(decrypt);
        }else{
            // A missing or empty slot reads as "" rather than null.
            return "";
        }
        return data;
    }

    public static String md5(String data){
        byte[] md5 = MD5Crypto.md5(data.getBytes());
        return Hex.encode(md5);
    }

    public static String md5(byte[] data){
        byte[] md5 = MD5Crypto.md5(data);
        return Hex.encode(md5);
    }

    /**
     * 联动用于安全控制需要调用的native函数
     */
    public static native String signForHuarui(Context context, String alias, String pin, String publicKeyStr);
    public static native boolean verifyForHuarui(String signStrHex, String oriDataHex, String publicKeyStr);

    public static String bytesToHexString(byte[] src) {
        return Hex.encode(src);
    }

    public static byte[] hexStringToBytes(String hexString) {
            return Hex.decode(hexString);
    }
}
