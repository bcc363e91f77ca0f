/* Stand-in for the host hooks of the electronic social security card SDK (cn.com.norronix.zjessc.tools.AppUtils2).
   The SDK's screens call these to register with their host app; this app has no host-side SDK state to set up, so
   they do nothing. Written from the app's callers. */
package cn.com.norronix.zjessc.tools;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

public final class AppUtils2 {

    private AppUtils2() {
    }

    public static void init() {
    }

    public static void initActivity(Activity activity) {
    }

    public static void initHostActivity(FragmentActivity activity) {
    }
}
