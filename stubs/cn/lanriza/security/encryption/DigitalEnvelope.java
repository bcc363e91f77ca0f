/* Stand-in for the missing part of the cn.lanriza security SDK: digital envelopes, written from the app's callers. */
package cn.lanriza.security.encryption;

import android.content.Context;

import cn.lanriza.foundation.util.Hex;

import com.alibaba.fastjson.JSONObject;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.params.KeyParameter;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * key = the random 16-byte SM4 key, encrypted with SM2 (generateSmc) or RSA PKCS#1 (generateEnc);
 * data = SM4/ECB of the message. generateSmc takes data its caller has already padded to 16 bytes,
 * generateEnc pads with PKCS#7 itself, and getPlaintext strips PKCS#7 in both cases.
 */
public class DigitalEnvelope {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final byte[] key;
    private final byte[] data;

    private DigitalEnvelope(byte[] key, byte[] data) {
        this.key = key;
        this.data = data;
    }

    public byte[] getKey() {
        return key;
    }

    public byte[] getData() {
        return data;
    }

    public static DigitalEnvelope generateSmc(byte[] paddedData, byte[] publicKeyX, byte[] publicKeyY) {
        byte[] sm4Key = randomKey();
        return new DigitalEnvelope(SM2Crypto.encrypt(sm4Key, publicKeyX, publicKeyY), sm4(true, sm4Key, paddedData));
    }

    /** The public key is an X.509 SubjectPublicKeyInfo. */
    public static DigitalEnvelope generateEnc(String plaintext, byte[] publicKey) {
        byte[] sm4Key = randomKey();
        return new DigitalEnvelope(RSACrypto.encrypt(sm4Key, publicKey), sm4(true, sm4Key, pad(plaintext.getBytes(UTF_8))));
    }

    /** Reads "KeyCipherHex_MessageCipherHex" or {"KeyCipher":"..","MessageCipher":".."}. */
    public static DigitalEnvelope parse(String envelope) {
        String keyHex;
        String dataHex;
        if (envelope.trim().startsWith("{")) {
            JSONObject json = JSONObject.parseObject(envelope);
            keyHex = json.getString("KeyCipher");
            dataHex = json.getString("MessageCipher");
        } else {
            int split = envelope.indexOf('_');
            if (split < 0) {
                throw new IllegalArgumentException("not a digital envelope");
            }
            keyHex = envelope.substring(0, split);
            dataHex = envelope.substring(split + 1);
        }
        if (keyHex == null || dataHex == null) {
            throw new IllegalArgumentException("not a digital envelope");
        }
        return new DigitalEnvelope(Hex.decode(keyHex), Hex.decode(dataHex));
    }

    /**
     * A 32-byte key is an SM2 private key, anything else a PKCS#8 RSA private key. The caller
     * has already read the key stored under the alias.
     */
    public String getPlaintext(Context context, String alias, byte[] privateKey) {
        byte[] sm4Key = privateKey.length == 32 ? SM2Crypto.decrypt(key, privateKey) : RSACrypto.decrypt(key, privateKey);
        if (sm4Key.length != 16) {
            throw new IllegalArgumentException("bad envelope key");
        }
        return new String(unpad(sm4(false, sm4Key, data)), UTF_8);
    }

    private static byte[] randomKey() {
        byte[] sm4Key = new byte[16];
        new SecureRandom().nextBytes(sm4Key);
        return sm4Key;
    }

    /** SM4/ECB/NoPadding. */
    private static byte[] sm4(boolean encrypt, byte[] sm4Key, byte[] in) {
        if (in.length % 16 != 0) {
            throw new IllegalArgumentException("SM4 data must be a multiple of 16 bytes");
        }
        SM4Engine engine = new SM4Engine();
        engine.init(encrypt, new KeyParameter(sm4Key));
        byte[] out = new byte[in.length];
        for (int off = 0; off < in.length; off += 16) {
            engine.processBlock(in, off, out, off);
        }
        return out;
    }

    private static byte[] pad(byte[] in) {
        int padding = 16 - in.length % 16;
        byte[] out = Arrays.copyOf(in, in.length + padding);
        Arrays.fill(out, in.length, out.length, (byte) padding);
        return out;
    }

    private static byte[] unpad(byte[] in) {
        int padding = in.length == 0 ? 0 : in[in.length - 1] & 0xff;
        if (padding < 1 || padding > 16) {
            throw new IllegalArgumentException("bad padding");
        }
        for (int i = in.length - padding; i < in.length; i++) {
            if ((in[i] & 0xff) != padding) {
                throw new IllegalArgumentException("bad padding");
            }
        }
        return Arrays.copyOf(in, in.length - padding);
    }
}
