/*
 * Decrypts RSA text that the server encrypted with the matching public key. privateDecrypt
 * Base64-decodes the input and decrypts it block by block using a private key that is parsed once
 * and cached. Any input that does not decode, does not fit the block size or fails to decrypt is
 * returned unchanged.
 */
package com.velroria.hzsmk.utils;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.bouncycastle.util.encoders.Base64;

import java.io.ByteArrayOutputStream;

/**
 * All members are static, and the only shared state is the cached key.
 */
public class RSAUtils {
    //RSA私钥 (PKCS#8, 1024位)，公钥在服务端
    private static final String PRIVATE_KEY = "MIIFdHYXLHPXGodjaeeM5x2VBJNIUOJAVm5uoxAmEdARRtYLUTQ01HleRcbSOZIhgRLUXyCaEeKv"
            + "WekuMXul6Rz8JIogDEPom2YCcXrCGESgrsPgFrpSjq2FHrjc34hCLjPH+JQff7c7NgYFC/iFYHXQ"
            + "CmJgmKIXBgP/8wcSDVfO5olbH0bdQAaFzDyj/wkyoTf6ZdRn168shJFRV6dxFhQhVv+LYgMIZOUW"
            + "gYAC1CCdXkmanVZvUrAIkNQ8V0i4hUVyRI6+Nq+xjiNBOH5Kj16uj1zjjxXcSDajbSAV/9T3yxg+"
            + "zCer0Gon8HbEcU1EiouYzGMKJY6C7Rn1dqxiLyRMeAmIYzf2DiB0MVm3CqBPhum9bo2inx5yV2wS"
            + "hPLQ3aRvCJucL4Q6xxpz+CIQWGxyHxuesi67DdqcmRTAPmhjdjiDF1dzYzW7MHRZaIYsaZY2hkPZ"
            + "Mzq6xHn6FwR3cNsY8AGGcEuZwc8pGT331b5CVCIKfNlDGhnCK2yIVPMRKz15NO9UrUBkm02Bl8KR"
            + "HdTnYHXKSUj9J24n9dfuc4UWOnPNfDqLlIv9p0QObD2J2sELLbHyDYozv7I7kHK27GGbhvzb5vYR"
            + "Lf6w2dkspJJEHUNW2DgeM8cGXj0/nkof/CvLnOqE3gQ1Tn+4ac/UnTQMbv3rFoSL5UfN0bTXYcqM"
            + "qpa1DbPAe9a7jnrGi/7vj3djs4Zcvj8Qo7RV7omcht/iu+fPOqcuPDyhVtvcCAesyUVIIlsrQcS+"
            + "99NISv472FioX80qHb9LmLgZeT8+UazEeyeOby7jDfjlO2nCvbpmVStmFTfvJnn2OrAWmxHUSPYl"
            + "j6lZ6Z86";
    /**
     * A 1024-bit modulus gives 128-byte ciphertext blocks.
     */
    private static final int BLOCK_SIZE = 128;

    /**
     * Parsed on first use by getPrivateKey.
     */
    private static AsymmetricKeyParameter privateKey;

    /**
     * RSA/ECB/PKCS1Padding, Base64, 128-byte blocks. Text that is not such a ciphertext
     * (plain text, null, "") is returned as it is.
     */
    public static String privateDecrypt(String data) {
        if (data == null || data.length() == 0) {
            return data;
        }
        try {
            // Base64 text that is not valid throws here, and the catch below returns the input.
            byte[] bytes = Base64.decode(data);
            // For example, 256 decoded bytes form two blocks, while 100 bytes are treated as plain
            // text.
            if (bytes.length == 0 || bytes.length % BLOCK_SIZE != 0) {
                return data;
            }
            // PKCS1Encoding strips the padding around the raw RSA engine. Passing false to init
            // selects decryption.
            AsymmetricBlockCipher cipher = new PKCS1Encoding(new RSAEngine());
            cipher.init(false, getPrivateKey());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each block is decrypted on its own and the results are joined, so longer plaintexts
            // must have been split into blocks the same way during encryption.
            for (int off = 0; off < bytes.length; off += BLOCK_SIZE) {
                out.write(cipher.processBlock(bytes, off, BLOCK_SIZE));
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            // A padding or key failure also returns the input, so callers cannot tell a failed
            // decryption from plain text.
            return data;
        }
    }

    /**
     * The method is synchronized so that concurrent first calls do not parse the key twice.
     */
    private static synchronized AsymmetricKeyParameter getPrivateKey() throws Exception {
        if (privateKey == null) {
            privateKey = PrivateKeyFactory.createKey(Base64.decode(PRIVATE_KEY));
        }
        return privateKey;
    }
}
