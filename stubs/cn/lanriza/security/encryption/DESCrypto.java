/* Stand-in for the missing part of the cn.lanriza security SDK: DES for data kept on the device, written from the app's callers. */
package cn.lanriza.security.encryption;

import android.content.Context;

import cn.lanriza.foundation.storage.DataStore;
import cn.lanriza.foundation.util.Hex;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * DES/ECB/PKCS7. The key of an alias is MD5(install seed ‖ alias) cut to 8 bytes; the seed is
 * drawn once per install and kept in the DataStore, so a value only comes back under its alias.
 */
public class DESCrypto {

    private static final String SEED_ALIAS = "__union_des_seed";

    public static byte[] encrypt(Context context, String alias, byte[] data) {
        return run(true, key(context, alias), data);
    }

    public static byte[] decrypt(Context context, String alias, byte[] data) {
        return run(false, key(context, alias), data);
    }

    private static byte[] run(boolean encrypt, byte[] key, byte[] data) {
        BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new DESEngine());
        cipher.init(encrypt, new KeyParameter(key));
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        try {
            int len = cipher.processBytes(data, 0, data.length, out, 0);
            len += cipher.doFinal(out, len);
            return Arrays.copyOf(out, len);
        } catch (InvalidCipherTextException | RuntimeException e) {
            throw new IllegalArgumentException("DES decryption failed for this alias", e);
        }
    }

    private static synchronized byte[] key(Context context, String alias) {
        DataStore store = new DataStore(context);
        String seed = store.get(SEED_ALIAS);
        if (seed == null || seed.length() == 0) {
            byte[] random = new byte[16];
            new SecureRandom().nextBytes(random);
            seed = Hex.encode(random);
            store.save(SEED_ALIAS, seed);
        }
        byte[] digest = MD5Crypto.md5((seed + alias).getBytes(Charset.forName("UTF-8")));
        return Arrays.copyOf(digest, 8);
    }
}
