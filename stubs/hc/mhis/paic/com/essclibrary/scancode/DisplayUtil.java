/* Stand-in for the electronic social security card SDK (hc.mhis.paic.com.essclibrary.scancode.DisplayUtil): dp to
   pixel conversion; written from the app's callers. */
package hc.mhis.paic.com.essclibrary.scancode;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
