/*
 * Parses and formats dates for display. Each call builds its own SimpleDateFormat in the device's
 * default locale and time zone. Most formatters return null for a null date or a zero timestamp,
 * and formatTimeAgo sorts the time since a date into a relative label.
 */
package com.pridatra.read.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static Date parseDate(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Expects year, month, day, hour, minute and second as 14 digits with no separators. Parse
        // failures are logged and give null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = null;
        try {
            date = sdf.parse(value);
        } catch (ParseException e) {
            timber.log.Timber.e(e);
        }
        return date;
    }

    /**
     * 格式化事件
     *
     * @param format yyyy年MM月dd日
     */
    public static String formatDate(long dateTime, String format) {
        Date date = new Date(dateTime);
        SimpleDateFormat format2 = new SimpleDateFormat(format);
        return format2.format(date);
    }

    public static String formatChineseDate(long dateTime) {
        // Zero is treated as no date and gives null rather than the epoch.
        if (dateTime == 0) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(new Date(dateTime));
    }

    public static String formatMinuteDate(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    public static String formatUpdateDate(Date date) {
        // The date must not be null.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日更新");
        return format.format(date);
    }

    public static long toUnixSeconds(Date date) {
        if (date == null) {
            return 0;
        }
        // Converts milliseconds to whole seconds, truncated; a null date gives 0.
        return date.getTime() / 1000;
    }

    public static String formatTimeAgo(Date date) {
        if (date == null) {
            return null;
        }
        long preTime = date.getTime();
        // Months count as 31 days and years as 12 such months (372 days), and each bucket uses
        // strict > with integer division. For example, 90 days gives 90/31 = 2个月前, and exactly 24
        // hours gives 24个小时前. Anything up to one minute, and any future date, falls through to 刚刚.
        long currentTime = System.currentTimeMillis();
        /**
         * 大于一年，返回：**年前
         * 大于一月，返回：**月前
         * 大于一天，返回：**天前
         * 大于一小时，返回：**小时前
         * 大于1分钟，返回：**分钟前
         * 刚刚
         */
        if (currentTime - preTime > 12 * 31 * 24 * 60 * 60 * 1000L) {
            return (currentTime - preTime) / (12 * 31 * 24 * 60 * 60 * 1000L) + "年前";
        }
        if (currentTime - preTime > 31 * 24 * 60 * 60 * 1000L) {
            return (currentTime - preTime) / (31 * 24 * 60 * 60 * 1000L) + "个月前";
        }
        if (currentTime - preTime > 24 * 60 * 60 * 1000L) {
            return (currentTime - preTime) / (24 * 60 * 60 * 1000L) + "天前";
        }
        if (currentTime - preTime > 60 * 60 * 1000L) {
            return (currentTime - preTime) / (60 * 60 * 1000L) + "个小时前";
        }
        if (currentTime - preTime > 60 * 1000L) {
            return (currentTime - preTime) / (60 * 1000L) + "分钟前";
        }
        return "刚刚";
    }

    /**
     * 格式化时长
     *
     * @param duration 单位秒
     */
    public static String formatDuration(int duration) {
        // e.g. 3725 seconds gives hour 1, min 2, second 5, printed as 01:02:05, while 125 seconds
        // prints as 02:05.
        int second = duration % 60;
        int min = (duration / 60) % 60;
        int hour = duration / 3600;
        if (hour > 0) {
            //大于1小时用 hh:mm:ss
            return String.format("%02d:%02d:%02d", hour, min, second);
        } else {
            //小于1小时用mm:ss
            return String.format("%02d:%02d", min, second);
        }
    }
}
