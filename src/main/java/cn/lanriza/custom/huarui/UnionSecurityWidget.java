/*
 * Manages the client's key lifecycle over UnionEnc's encrypted store. loadInitialPublicKey stores
 * the initial public key and creates the app RSA pair once. digitalEnvelopeEncryptAppPublicKey
 * then wraps the app public key under the initial key, and digitalEnvelopeDecryptCsspPublicKey
 * unwraps and stores the CSSP key that verify and later envelopes use. encryptDigitalEnvelope and
 * getUnionCsspPk fall back to the initial key until the CSSP key is stored, and reset blanks all
 * four key slots.
 */
package cn.lanriza.custom.huarui;

import android.content.Context;

import cn.lanriza.keypair.RSAKeyPair;

import java.util.Map;

/**
 * <Pre>
 * 封装安全控制中常用到的功能
 * </Pre>
 */
public class UnionSecurityWidget {

    /**
     * Storage aliases for the key slots; UnionEnc also uses each one as its DES key alias.
     */
    public final static String UNION_APP_PK = "union_app_pk";
    public final static String UNION_APP_VK = "union_app_vk";
    public final static String UNION_CSSP_PK = "union_cssp_pk";
    public final static String UNION_INITIAL_PK = "union_initial_pk";


    /**
     * Must match the map keys that UnionEnc.encryptDigitalEnvelope writes.
     */
    public final static String UNION_ENVELOPE_KEY = "KeyCipher";
    public final static String UNION_ENVELOPE_MESSAGE = "MessageCipher";

    /**
     * 保存字符串类型数据。
     * @param context   Android上下文信息
     * @param alias     别名
     * @param data      字符串类型待保存的数据
     */
    public static void saveData(Context context, String alias, String data){

        // The "data_" prefix keeps caller aliases apart from the key-slot aliases, e.g. alias
        // "token" is stored as "data_token".
        UnionEnc.saveData(context,"data_"+alias,data);
    }
    /**
     *  获取字符串类型数据
     * @param context   Android上下文信息
     * @param alias     别名
     * @return          字符串类型数据
     */
    public static String getData(Context context, String alias){

        return UnionEnc.getData(context,"data_"+alias);
    }

    /**
     * 读取初始公钥
     * @param context       Android上下文信息
     * @param initialPK     初始公钥（十六进制形式）
     */
    public static void loadInitialPublicKey(Context context,String initialPK){
        // The initial key is overwritten on every call, but an existing app key pair is kept, so
        // repeated loads don't replace it.
        UnionEnc.saveData(context, UNION_INITIAL_PK, initialPK);
        String avk = UnionEnc.getData(context, UNION_APP_VK);
        if(avk == null || "".equals(avk)){
            // Uses a 1024-bit modulus and public exponent 65537; the test above checks the private
            // key because decryption and signing read it.
            RSAKeyPair rsaKeyPair = UnionEnc.generateRSAKeyPair(1024, 65537);
            UnionEnc.saveData(context, UNION_APP_PK, rsaKeyPair.getPublicKey());
            UnionEnc.saveData(context, UNION_APP_VK, rsaKeyPair.getPrivateKey());
        }
    }

    /**
     * 获取当前初始化状态。
     * @param context   Android上下文信息
     * @return          初始化状态
     */
    public static boolean getInitializationState(Context context){
        String ipk = UnionEnc.getData(context, UNION_INITIAL_PK);
        String apk = UnionEnc.getData(context, UNION_APP_PK);
        String avk = UnionEnc.getData(context, UNION_APP_VK);
        // True only when all three slots are non-empty; the CSSP key is not required.
        return ipk != null && !"".equals(ipk)
                && apk != null && !"".equals(apk)
                && avk != null && !"".equals(avk);
    }

    public static void reset(Context context){
        // Empty strings are stored unencrypted and read back as "", which getInitializationState
        // treats as missing.
        UnionEnc.saveData(context, UNION_INITIAL_PK, "");
        UnionEnc.saveData(context, UNION_APP_PK, "");
        UnionEnc.saveData(context, UNION_APP_VK, "");
        UnionEnc.saveData(context, UNION_CSSP_PK, "");
    }


    /**
     * 使用初始公钥加密APP公钥（数字信封）后，形成公钥申请报文。
     * @param context   Android上下文信息
     * @return          包含APP公钥数字信封加密后的Map
     */
    public static Map<String,String> digitalEnvelopeEncryptAppPublicKey(Context context){
        String key=UnionEnc.getData(context,UNION_INITIAL_PK);
        String data= UnionEnc.getData(context,UNION_APP_PK);
        // Both keys come from the store, so loadInitialPublicKey must have run first.
        return UnionEnc.encryptDigitalEnvelope(data, key);
    }

    /**
     * 使用APP私钥解密CSSP公钥（数字信封），用来加密后续的双向通讯数据。
     * @param context   Android上下文信息
     * @param cryptText 包含CSSP公钥的数字信封形式
     */
    public static void digitalEnvelopeDecryptCsspPublicKey(Context context,String cryptText){
        // Decrypts with the stored app private key and saves the result as the CSSP key, replacing
        // any earlier one.
        UnionEnc.saveData(context,UNION_CSSP_PK, UnionEnc.decryptDigitalEnvelope(context,UNION_APP_VK,cryptText, UnionEnc.getData(context,UNION_APP_VK)));
    }

    /**
     * 使用对应的非对称密钥加密后续的数据，获取数字信封字符串。
     * @param context   Android上下文信息
     * @param data      待传输的原始数据
     * @return          包含数据的数字信封对象
     */
    public static Map<String,String> encryptDigitalEnvelope(Context context, String data){
        String key= UnionEnc.getData(context,UNION_CSSP_PK);
        // Until the CSSP key is stored, data is enveloped with the initial key instead.
        if(key==null|| "".equals(key)){
            key= UnionEnc.getData(context,UNION_INITIAL_PK);
        }
        return UnionEnc.encryptDigitalEnvelope(data, key);
    }

    /**
     * 使用对应的私钥解密后续的数据，获取原始数据信息
     * @param context   Android上下文信息
     * @param envelope  数字信封形式的加密数据（需要转换为DigitalEnvelope对象）
     * @return          解密后的原始数据
     */
    public static String decryptDigitalEnvelope(Context context, String envelope){
        return UnionEnc.decryptDigitalEnvelope(context,UNION_APP_VK,envelope, UnionEnc.getData(context,UNION_APP_VK));
    }

    /**
     * 使用对应的私钥签名后续报文
     * @param context       Android上下文信息
     * @param signatureStr  待签名的字符串原文
     * @return              签名结果
     */
    public static String sign(Context context, String signatureStr){
        // The native signer gets the text and the stored app private key under the app-private-key
        // alias.
        return UnionEnc.signForHuarui(context,UNION_APP_VK,signatureStr, UnionEnc.getData(context,UNION_APP_VK));
    }

    /**
     * 验签数据
     * @param context       Android上下文信息
     * @param signatureStr  原始的字符串
     * @param oriDataHex    需要验签的字符串
     * @return              验签结果
     */
    public static boolean verify(Context context, String signatureStr, String oriDataHex){
        // Unlike encryption, this reads the CSSP key with no fallback to the initial key.
        return UnionEnc.verifyForHuarui(signatureStr, oriDataHex, UnionEnc.getData(context, UNION_CSSP_PK));
    }
    public static Map<String,String> getSM2Envelope(String text, String publicKey){
        // The hex key is split in half into X and Y, e.g. 128 characters give X as 0–63 and Y as
        // 64–127; an odd length gives Y the extra character.
        String publicKeyX = publicKey.substring(0, publicKey.length() / 2);
        String publicKeyY = publicKey.substring(publicKey.length() / 2, publicKey.length());

        //加密得到数字信封
        return UnionSmc.encryptDigitalEnvelope(text, publicKeyX, publicKeyY);

    }
    public static Map<String,String> getRSAEnvelope(String text, String publicKey){
        //加密得到数字信封
        return   UnionEnc.encryptDigitalEnvelope(text, publicKey);
    }

    public static String getUnionAppVk(Context context){
        return   UnionEnc.getData(context, UNION_APP_VK);
    }

    /**
     * 获取联动中心Public Key，如果联动公钥为空，返回初始公钥
     * @param context 上下文
     * @return 联动公钥
     */
    public static String getUnionCsspPk(Context context) {
        String data = UnionEnc.getData(context, UNION_CSSP_PK);
        if (data == null || "".equals(data)) {
            return UnionEnc.getData(context,UNION_INITIAL_PK);
        }
        return data;
    }
}
