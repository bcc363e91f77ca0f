/* Stand-in for the missing part of the cn.lanriza security SDK: SM2 key pair, written from the app's callers. */
package cn.lanriza.keypair;

/** Public key as hex X followed by hex Y (64 + 64 characters), private key as 64 hex characters. */
public class SM2KeyPair {

    private final String publicKey;
    private final String privateKey;

    public SM2KeyPair(String publicKey, String privateKey) {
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
