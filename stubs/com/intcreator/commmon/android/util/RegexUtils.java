/* Stand-in for the intcreator common Android library: mainland mobile number and ID card number patterns. Written from the app's callers. */
package com.intcreator.commmon.android.util;

import java.util.regex.Pattern;

public final class RegexUtils {
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD15 = Pattern.compile(
            "^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    private static final Pattern ID_CARD18 = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return matches(MOBILE_EXACT, input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return matches(ID_CARD15, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return matches(ID_CARD18, input);
    }

    private static boolean matches(Pattern pattern, CharSequence input) {
        return input != null && input.length() > 0 && pattern.matcher(input).matches();
    }
}
