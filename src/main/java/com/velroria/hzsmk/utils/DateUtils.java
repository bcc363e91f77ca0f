/*
 * Static helpers that convert between Date objects, millisecond timestamps and strings using the
 * pattern constants below. They also map a date to a Chinese weekday label and build relative
 * "time ago" labels. The friendly-time methods that take a string parse it with YMD_HMS_FORMAT
 * through string2Date and return the input unchanged when parsing fails. They then pick a label
 * from the millisecond gap and from the number of local midnights crossed, as counted by localDay.
 * Each call builds its own SimpleDateFormat in the default locale and time zone, so no formatter
 * is shared between calls.
 */
package com.velroria.hzsmk.utils;

import com.intcreator.commmon.android.util.LogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public final static String HMS_FORMAT = "HH:mm:ss";//时分秒
    public final static String HM_FORMAT = "HH:mm";              //时分
    public final static String YMD_FORMAT = "yyyy-MM-dd";                //年月日
    public final static String YM_FORMAT = "yyyy-MM";             //年月
    public final static String MD_FORMAT = "MM-dd";              //月日
    public final static String MD_FORMAT_2 = "MM.dd";//月日
    public final static String YMD_FORMAT_2 = "yyyy.MM.dd";     //年月日
    public final static String YMD_HM_FORMAT = "yyyy-MM-dd HH:mm";        //年月日,时分
    public final static String YMD_HM_FORMAT_2 = "yyyy年MM月dd日 HH:mm";      //年月日,时分
    public final static String YMD_HMS_FORMAT = "yyyy-MM-dd HH:mm:ss";    //年月日,时分秒
    public final static String YMD_HMS_FORMAT_2 = "yyyy年MM月dd日 HH:mm:ss"; //年月日,时分秒
    public final static String YMDHMS_FORMAT = "yyyyMMddHHmmss";
    public static final int WEEKDAYS = 7; // 一周天数
    //共用
    //格式化日期格式
    public static String date2String(Date date){
        // A null pattern makes the two-argument version fall back to YMD_HMS_FORMAT.
        return date2String(date,null);
    }
    /**
     * 日期格式化
     * @param date
     * @param pattern
     */
    public static String date2String(Date date, String pattern) {
        pattern = pattern == null ? YMD_HMS_FORMAT : pattern;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    public static Date string2Date(String strDate, String pattern){
        DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());

        Date date = null;
        try
        {
            date = format.parse(strDate);
        }
        catch (ParseException e)
        {
            // A parse failure is only logged, and the method then returns null; the friendly-time
            // methods here check for that null.
            LogUtils.e(e.toString(), e.toString());
        }
        return date;
    }

    public static Date getNow(){
        return new Date();
    }

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) maps to index 0.
     */
    public static String[] WEEK = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
    public static String[] WEEK_2 = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

    public static String date2Week(Date date){
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int weekIndex = c.get(Calendar.DAY_OF_WEEK);
        // Example: a Wednesday gives DAY_OF_WEEK 4, which reads WEEK[3], "周三". Any value outside
        // SUNDAY..SATURDAY returns null.
        return weekIndex >= Calendar.SUNDAY && weekIndex <= Calendar.SATURDAY ? WEEK[weekIndex - 1] : null;
    }



    /**
     * 毫秒时间戳格式化为 年月日 时分秒
     *
     * @return
     */
    public static String formatDateTimeMill(long times) {
        return formatDateTimeMill(times, YMD_HMS_FORMAT);
    }

    /**
     * 毫秒时间戳格式化为 年月日 时分
     *
     * @return
     */
    public static String formatDateTimeMin(long times) {
        return formatDateTimeMill(times, YMD_HM_FORMAT);
    }

    /**
     * 毫秒时间戳格式化为 月日
     *
     * @return
     */
    public static String formatDateTimeDay(long times) {
        return formatDateTimeMill(times, MD_FORMAT);
    }



    /**
     * 毫秒时间戳按指定格式格式化
     *
     * @return
     */
    public static String formatDateTimeMill(long times,String format) {
        // The value is taken as epoch milliseconds and shown in the default time zone.
        Date date = new Date(times);
        SimpleDateFormat format1 = new SimpleDateFormat(format, Locale.getDefault());
        return format1.format(date);
    }

    /**
     * Days since the epoch in the default time zone, so that two times on the same local date
     * give the same number.
     */
    private static long localDay(long time) {
        // Example: with an offset of 28,800,000 ms, time 57,600,000 gives (57,600,000 +
        // 28,800,000) / 86,400,000 = 1, while time 57,599,999 gives 0. These two times are one
        // millisecond apart but fall on different local days.
        return (time + TimeZone.getDefault().getOffset(time)) / android.text.format.DateUtils.DAY_IN_MILLIS;
    }

    /**
     * A strDate that does not parse as YMD_HMS_FORMAT is returned as given.
     */
    public static String getFriendlyTimeSpanByNow(String strDate)
    {
        Date d2 = string2Date(strDate, YMD_HMS_FORMAT);
        if (d2 == null)
        {
            return strDate;
        }
        long thenTime = d2.getTime();
        long nowTime = System.currentTimeMillis();

        // A time in the future makes this negative. On the same local day that negative span is
        // below five minutes, so it shows "刚刚".
        long actualSpan = nowTime - thenTime;
        // Counts local midnights crossed, not 24-hour spans: 23:00 to 01:00 the next day gives
        // 1.
        long daySpan = localDay(nowTime) - localDay(thenTime);
        // 按默认时区的日历年份计算
        Calendar cal = Calendar.getInstance();
        // The current year is read before setTimeInMillis overwrites the calendar with thenTime.
        // The last day of one year and the first day of the next therefore give a yearSpan of 1.
        int nowYear = cal.get(Calendar.YEAR);
        cal.setTimeInMillis(thenTime);
        long yearSpan = nowYear - cal.get(Calendar.YEAR);

        // 不足5分钟 显示"刚刚"，5分钟到小于一个小时 ，则显示"**分钟前"，
        // 一个小时到一天则显示为"**小时前"，昨天显示"昨天 时:分"，否则显示月-日或年-月-日
        if (daySpan == 0)
        {
            if (actualSpan < android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)
            {
                return "刚刚";
            }
            else if (actualSpan < android.text.format.DateUtils.HOUR_IN_MILLIS)
            {
                // Integer division: a 42-minute gap shows "42分钟前".
                return String.format(Locale.getDefault(),"%d分钟前", actualSpan / android.text.format.DateUtils.MINUTE_IN_MILLIS);
            }
            else if (actualSpan < android.text.format.DateUtils.DAY_IN_MILLIS)
            {
                // A gap of 150 minutes divides down to 2, which shows "2小时前".
                return String.format(Locale.getDefault(),"%d小时前", actualSpan / android.text.format.DateUtils.HOUR_IN_MILLIS);
            }
            else
            {
                // Within the same local day, a gap of a full day or more falls back to the full
                // date and time.
                return formatDateTimeMill(thenTime);
            }

        }
        else if (daySpan == 1)
        {
            // "昨天" follows local day boundaries in the default time zone.
            return "昨天" + formatDateTimeMill(thenTime, HM_FORMAT);
        }
        else if (yearSpan == 0)
        {
            // In the same calendar year, month-day only; otherwise the year is included.
            return formatDateTimeMill(thenTime, MD_FORMAT);
        }
        // A time in a different calendar year that is not today or yesterday shows year-month-day.
        return formatDateTimeMill(thenTime, YMD_FORMAT);
    }

    /**
     * Matches getFriendlyTimeSpanByNow for today and yesterday. Any other day shows a count of
     * local days instead of a date, and a later day gives a negative count such as "-2天前".
     */
    public static String getFriendlyTimeSpanByNow2(String strDate)
    {
        Date d2 = string2Date(strDate, YMD_HMS_FORMAT);
        if (d2 == null)
        {
            return strDate;
        }
        long thenTime = d2.getTime();
        long nowTime = System.currentTimeMillis();

        long actualSpan = nowTime - thenTime;
        long daySpan = localDay(nowTime) - localDay(thenTime);
        long yearSpan = nowTime / 1471228928L - thenTime / 1471228928L;

        if (daySpan == 0)
        {
            if (actualSpan < android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)
            {
                return "刚刚";
            }
            else if (actualSpan < android.text.format.DateUtils.HOUR_IN_MILLIS)
            {
                return  String.format(Locale.getDefault(),"%d分钟前", actualSpan / android.text.format.DateUtils.MINUTE_IN_MILLIS);
            }
            else if (actualSpan < android.text.format.DateUtils.DAY_IN_MILLIS)
            {
                return  String.format(Locale.getDefault(),"%d小时前", actualSpan / android.text.format.DateUtils.HOUR_IN_MILLIS);
            }
            else
            {
                return formatDateTimeMill(thenTime);
            }

        }
        else if (daySpan == 1)
        {
            // Yesterday is shown as "昨天" followed by the hour and minute only.
            return "昨天" + formatDateTimeMill(thenTime, HM_FORMAT);
        }
        else
        {
            // Two or more local day boundaries, with no upper limit: 40 gives "40天前".
            return daySpan+"天前";
        }
    }

    /**
     * 微信朋友圈时间显示格式
     *
     * @return
     */
    public static String getFriendlyTimeSpanByNow(long timesamp)
    {
        // Uses elapsed time only, with no local day boundaries. A time 23 hours ago still shows
        // hours even if it fell on the previous calendar day.
        long thenTime = timesamp;
        long nowTime = System.currentTimeMillis();

        long actualSpan = nowTime - thenTime;

        if (actualSpan < 0)
        {
            // For a future timestamp, %tc prints the full date, time and zone in the default
            // locale.
            return String.format("%tc", timesamp);
        }
        if (actualSpan < android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)
        {
            return "刚刚";
        }
        if (actualSpan < android.text.format.DateUtils.HOUR_IN_MILLIS)
        {
            return String.format(Locale.getDefault(),"%d分钟前", actualSpan / android.text.format.DateUtils.MINUTE_IN_MILLIS);
        }
        if (actualSpan < android.text.format.DateUtils.DAY_IN_MILLIS)
        {
            return String.format(Locale.getDefault(),"%d小时前", actualSpan / android.text.format.DateUtils.HOUR_IN_MILLIS);
        }
        else
        {
            // A gap of 24 hours or more shows only month-day, with no year, even across years.
            return formatDateTimeDay(timesamp);
        }

    }
}
