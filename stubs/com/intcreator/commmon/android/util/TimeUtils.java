/* Stand-in for the intcreator common Android library: date formatting. Written from the app's callers. */
package com.intcreator.commmon.android.util;

import java.text.DateFormat;
import java.util.Date;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }
}
