/* Stand-in for the missing part of the cn.lanriza security SDK: SM2 (sm2p256v1, C1C3C2, uncompressed C1), written from the app's callers. */
package cn.lanriza.security.encryption;

import cn.lanriza.foundation.util.Hex;
import cn.lanriza.keypair.SM2KeyPair;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;
import java.security.SecureRandom;

public class SM2Crypto {

    private static final ECDomainParameters DOMAIN;

    static {
        X9ECParameters x9 = GMNamedCurves.getByName("sm2p256v1");
        DOMAIN = new ECDomainParameters(x9.getCurve(), x9.getG(), x9.getN(), x9.getH());
    }

    /** Only 256-bit keys exist for sm2p256v1. */
    public static SM2KeyPair generateSm2KeyPair(int length) {
        if (length != 256) {
            throw new IllegalArgumentException("SM2 key length must be 256, was " + length);
        }
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(DOMAIN, new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        ECPoint q = ((ECPublicKeyParameters) pair.getPublic()).getQ().normalize();
        BigInteger d = ((ECPrivateKeyParameters) pair.getPrivate()).getD();
        String publicKey = Hex.encode(BigIntegers.asUnsignedByteArray(32, q.getAffineXCoord().toBigInteger()))
                + Hex.encode(BigIntegers.asUnsignedByteArray(32, q.getAffineYCoord().toBigInteger()));
        return new SM2KeyPair(publicKey, Hex.encode(BigIntegers.asUnsignedByteArray(32, d)));
    }

    /** C1 (04‖X‖Y) ‖ C3 (SM3, 32 bytes) ‖ C2. */
    public static byte[] encrypt(byte[] data, byte[] publicKeyX, byte[] publicKeyY) {
        ECPoint q;
        try {
            q = DOMAIN.getCurve().createPoint(new BigInteger(1, publicKeyX), new BigInteger(1, publicKeyY));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("bad SM2 public key", e);
        }
        if (!q.isValid()) {
            throw new IllegalArgumentException("SM2 public key is not on the curve");
        }
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(true, new ParametersWithRandom(new ECPublicKeyParameters(q, DOMAIN), new SecureRandom()));
        try {
            return engine.processBlock(data, 0, data.length);
        } catch (InvalidCipherTextException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decrypt(byte[] cipher, byte[] privateKey) {
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        try {
            engine.init(false, new ECPrivateKeyParameters(new BigInteger(1, privateKey), DOMAIN));
            return engine.processBlock(cipher, 0, cipher.length);
        } catch (InvalidCipherTextException | RuntimeException e) {
            throw new IllegalArgumentException("SM2 decryption failed", e);
        }
    }
}
