/* Stand-in for the missing part of the cn.lanriza security SDK: stream helper, written from the app's callers. */
package cn.lanriza.foundation.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtil {

    /** Reads the stream to its end as UTF-8 text and closes it. */
    public static String readFromStream(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
