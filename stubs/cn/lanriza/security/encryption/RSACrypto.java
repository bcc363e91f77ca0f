/* Stand-in for the missing part of the cn.lanriza security SDK: RSA (PKCS#1 v1.5), written from the app's callers. */
package cn.lanriza.security.encryption;

import cn.lanriza.foundation.util.Hex;
import cn.lanriza.keypair.RSAKeyPair;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.generators.RSAKeyPairGenerator;
import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.bouncycastle.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.crypto.util.PublicKeyFactory;
import org.bouncycastle.crypto.util.SubjectPublicKeyInfoFactory;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

public class RSACrypto {

    public static RSAKeyPair generateKeyPair(int modulus, int publicExponent) {
        RSAKeyPairGenerator generator = new RSAKeyPairGenerator();
        generator.init(new RSAKeyGenerationParameters(BigInteger.valueOf(publicExponent), new SecureRandom(), modulus, 100));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        try {
            byte[] publicKey = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(pair.getPublic()).getEncoded();
            byte[] privateKey = PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate()).getEncoded();
            return new RSAKeyPair(Hex.encode(publicKey), Hex.encode(privateKey));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One block; the public key is an X.509 SubjectPublicKeyInfo. */
    public static byte[] encrypt(byte[] data, byte[] publicKey) {
        AsymmetricBlockCipher cipher = new PKCS1Encoding(new RSAEngine());
        try {
            cipher.init(true, PublicKeyFactory.createKey(publicKey));
            return cipher.processBlock(data, 0, data.length);
        } catch (IOException | InvalidCipherTextException | RuntimeException e) {
            throw new IllegalArgumentException("RSA encryption failed", e);
        }
    }

    /** One block; the private key is a PKCS#8 PrivateKeyInfo. */
    public static byte[] decrypt(byte[] cipherText, byte[] privateKey) {
        AsymmetricBlockCipher cipher = new PKCS1Encoding(new RSAEngine());
        try {
            cipher.init(false, PrivateKeyFactory.createKey(privateKey));
            return cipher.processBlock(cipherText, 0, cipherText.length);
        } catch (IOException | InvalidCipherTextException | RuntimeException e) {
            throw new IllegalArgumentException("RSA decryption failed", e);
        }
    }
}
