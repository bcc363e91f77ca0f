/*
 * Declares native test entry points from the union-jni library, which is loaded at class
 * initialization.
 */
package cn.lanriza.foundation.io;

import android.content.Context;

import java.util.Map;

public class Test {

    static {
        System.loadLibrary("union-jni");
    }

    public static native void test(Context context);

    public static native Map<String,byte[]> testReturnMap();

    public static native String testStr(Context context);

}
