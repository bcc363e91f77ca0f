/* Stand-in for the missing part of the cn.lanriza security SDK: PIN encryption for the secure keyboard, written from the app's callers. */
package cn.lanriza.keyboard.security;

import cn.lanriza.foundation.util.Hex;
import cn.lanriza.security.encryption.DigitalEnvelope;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * algorithmType 101: RSA envelope (publicKey = X.509 hex); 102: SM2 envelope (publicKey = X‖Y hex).
 * The PIN is padded with PKCS#7 as UnionSmc pads; pinType and fillMode select the native PIN
 * block formats, which this stand-in does not have.
 */
public class UnionCommonPINCrypto {

    public static final int ALGORITHM_RSA = 101;
    public static final int ALGORITHM_SM2 = 102;

    private final int algorithmType;
    private final String publicKey;

    public UnionCommonPINCrypto(int algorithmType, String publicKey, int pinType, int fillMode) {
        if (algorithmType != ALGORITHM_RSA && algorithmType != ALGORITHM_SM2) {
            throw new IllegalArgumentException("unknown algorithm type " + algorithmType);
        }
        this.algorithmType = algorithmType;
        this.publicKey = publicKey;
    }

    /** "KeyCipherHex_MessageCipherHex", the same shape as UnionEncrypUtils.UnionEncrypt. */
    public String encrypt(String pin) {
        DigitalEnvelope envelope;
        if (algorithmType == ALGORITHM_SM2) {
            byte[] data = pin.getBytes(Charset.forName("UTF-8"));
            int padding = 16 - data.length % 16;
            byte[] padded = Arrays.copyOf(data, data.length + padding);
            Arrays.fill(padded, data.length, padded.length, (byte) padding);
            String x = publicKey.substring(0, publicKey.length() / 2);
            String y = publicKey.substring(publicKey.length() / 2);
            envelope = DigitalEnvelope.generateSmc(padded, Hex.decode(x), Hex.decode(y));
        } else {
            envelope = DigitalEnvelope.generateEnc(pin, Hex.decode(publicKey));
        }
        return Hex.encode(envelope.getKey()) + "_" + Hex.encode(envelope.getData());
    }
}
