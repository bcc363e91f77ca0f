/*
 * Converts money text between fen and yuan, checks amount, phone, password and ID number input,
 * masks phone numbers and names, and formats distances. The amount and distance methods share
 * toDecimal. It turns empty or non-numeric text into null, so each caller picks its own fallback.
 * The ID check uses the province set, the weight table and isBirthday. Every method is static, and
 * the only state is the fixed patterns and tables.
 */
package com.velroria.hzsmk.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 金额换算、格式校验和信息脱敏
 */
public class StringUtils {

    /**
     * Divisor and multiplier between fen and yuan.
     */
    private static final BigDecimal HUNDRED = new BigDecimal(100);
    /**
     * The integer part is "0" or has no leading zero, then an optional dot with up to two digits.
     * "12." and "0.5" pass, while "01", "1.234" and any signed value fail.
     */
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{0,2})?$");
    /**
     * Eleven digits: a 1, then 3 to 9, then nine more digits.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 登录密码：8-16 位，必须同时包含字母和数字，只能是字母和数字
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");
    /**
     * The first two digits of an ID number must be one of these codes.
     */
    private static final Set<String> PROVINCES = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
            "71", "81", "82", "91"));
    /**
     * One weight for each of the first 17 ID digits. Their weighted sum modulo 11 indexes
     * ID_CHECK_CODES.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * The index is the weighted sum modulo 11. A remainder of 0 requires '1' as the last
     * character, and a remainder of 2 requires 'X'.
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Returns null for null, empty or unparsable text. Spaces are trimmed first, so " 150 " parses
     * as 150.
     */
    private static BigDecimal toDecimal(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return null;
        }
        try {
            return new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 分转元，保留两位小数："150" -> "1.50"；空值为 "0.00"，不是数字时原样返回
     */
    public static String fenToYuan(String fen) {
        // Scale 2, so "5" gives "0.05".
        return changeMoney(fen, 2);
    }

    /**
     * 元转分（整数）："12.5" -> "1250"，"012." -> "1200"；不是数字时为 "0"
     */
    public static String yuanToFen(String yuan) {
        BigDecimal value = toDecimal(yuan);
        if (value == null) {
            return "0";
        }
        // Multiplies by 100, then rounds half up to whole fen. "12.345" becomes 1234.5 and then
        // "1235". toPlainString keeps the result as plain digits without exponent form.
        return value.multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 分转元，保留 scale 位小数；空值为 0，不是数字时原样返回
     */
    public static String changeMoney(String fen, int scale) {
        if (TextUtils.isEmpty(fen)) {
            // Zero has no digits to drop, so setScale needs no rounding mode. Scale 2 gives
            // "0.00".
            return BigDecimal.ZERO.setScale(scale).toPlainString();
        }
        BigDecimal value = toDecimal(fen);
        if (value == null) {
            // Non-numeric text comes back unchanged, so "--" stays "--".
            return fen;
        }
        // Divides to exactly scale digits, rounding half up. "155" with scale 1 gives 1.55, then
        // "1.6".
        return value.divide(HUNDRED, scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 金额输入：非负数，最多两位小数
     */
    public static boolean checkMoney(String money) {
        // Trimmed before matching, so " 3.5 " passes; null fails.
        return money != null && MONEY.matcher(money.trim()).matches();
    }

    /**
     * 金额显示为两位小数，不换算单位；不是数字时原样返回
     */
    public static String formatMoney(String money) {
        BigDecimal value = toDecimal(money);
        if (value == null) {
            // Only null becomes "0.00". Empty or non-numeric text comes back as itself.
            return money == null ? "0.00" : money;
        }
        // "3" gives "3.00", and "2.345" gives "2.35".
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 隐藏金额
     */
    public static String setMoneyEncrypt(String money) {
        return "****";
    }

    /**
     * 身份证号校验：18 位（地区、出生日期、校验位）或 15 位（地区、出生日期）
     */
    public static boolean IDCardValidate(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.length() == 18) {
            // The first 17 characters must be digits. The 18th is judged only by the checksum
            // below.
            if (!idCard.substring(0, 17).matches("\\d{17}")) {
                return false;
            }
            // Indexes 6 to 13 hold the birth date as yyyyMMdd.
            if (!PROVINCES.contains(idCard.substring(0, 2)) || !isBirthday(idCard.substring(6, 14), "yyyyMMdd")) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // Each character here is a known digit, so charAt minus '0' is its value,
                // multiplied by its weight.
                sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
            }
            // A lower-case 'x' does not equal 'X', so such a number fails.
            return idCard.charAt(17) == ID_CHECK_CODES[sum % 11];
        }
        if (idCard.length() == 15) {
            // Indexes 6 to 11 hold a two-digit year, month and day, and the century is taken as
            // 19.
            return idCard.matches("\\d{15}") && PROVINCES.contains(idCard.substring(0, 2))
                    && isBirthday("19" + idCard.substring(6, 12), "yyyyMMdd");
        }
        return false;
    }

    private static boolean isBirthday(String date, String pattern) {
        // Non-lenient parsing, so 19990230 is rejected instead of rolling over into March.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            Date birthday = format.parse(date);
            // Rejects dates after now and years below 1900.
            return !birthday.after(new Date()) && Integer.parseInt(date.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 密码规则：8-16 位字母和数字的组合
     */
    public static boolean CheckMyname(String pwd) {
        // Not trimmed, unlike checkPhone, so surrounding spaces make it fail.
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }

    public static boolean checkPhone(String phone) {
        // Trimmed first, so " 13812345678" passes.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 手机号中间四位打码：13812345678 -> 138****5678
     */
    public static String getProtectedMobile(String mobile) {
        if (mobile == null || mobile.length() < 7) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /**
     * 把下标 [start, end) 内的字符换成 *，越界部分忽略
     */
    public static String setEncryptionMsg(String msg, int start, int end) {
        if (msg == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(msg);
        // Both ends are clamped. Start -2 and end 3 on "abcdef" give "***def", and an end at or
        // below start changes nothing.
        for (int i = Math.max(0, start); i < Math.min(end, msg.length()); i++) {
            builder.setCharAt(i, '*');
        }
        return builder.toString();
    }

    /**
     * 姓名只显示最后一个字：张三丰 -> **丰
     */
    public static String setNameEncrypt(String name) {
        if (name == null || name.length() < 2) {
            // Null and single characters come back as they are. Only the last character stays
            // visible.
            return name;
        }
        return setEncryptionMsg(name, 0, name.length() - 1);
    }

    public static String setPhoneEncrypt(String phone) {
        return getProtectedMobile(phone);
    }

    /**
     * 米转显示距离：不足 1000 米显示 "850m"，否则 "1.25km"；空值为 ""，不是数字时原样返回
     */
    public static String miToKm(String mi) {
        if (TextUtils.isEmpty(mi)) {
            return "";
        }
        BigDecimal metres = toDecimal(mi);
        if (metres == null) {
            // Non-numeric text comes back unchanged.
            return mi;
        }
        if (metres.compareTo(new BigDecimal(1000)) < 0) {
            // Below 1000, rounds to whole metres: 849.5 gives "850m".
            return metres.setScale(0, RoundingMode.HALF_UP).toPlainString() + "m";
        }
        // 1250 gives 1.25, then "1.25km"; exactly 1000 gives "1.00km".
        return metres.divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP).toPlainString() + "km";
    }
}
