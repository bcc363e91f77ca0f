/* Stand-in for the missing part of the cn.lanriza security SDK: RSA key pair, written from the app's callers. */
package cn.lanriza.keypair;

/** Public key as hex of X.509 SubjectPublicKeyInfo, private key as hex of PKCS#8 PrivateKeyInfo. */
public class RSAKeyPair {

    private final String publicKey;
    private final String privateKey;

    public RSAKeyPair(String publicKey, String privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }
}
