package com.obridor.baselib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * "yyyy-MM-dd HH:mm:ss" as epoch milliseconds; 0 when the text is missing or malformed.
     */
    public static long timeToTimeMillis(String time) {
        return parse(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Like timeToTimeMillis, also taking times without seconds ("yyyy-MM-dd HH:mm").
     */
    public static long getTimeMillis(String time) {
        long millis = parse(time, "yyyy-MM-dd HH:mm:ss");
        return millis != 0 ? millis : parse(time, "yyyy-MM-dd HH:mm");
    }

    private static long parse(String time, String pattern) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Time left as "X天X小时X分" (days only when there are any); nothing left reads "0分".
     */
    public static String getOverTimeToDay(long millis) {
        long minutes = Math.max(0, millis) / 60000;
        long day = minutes / (24 * 60);
        long hour = minutes / 60 % 24;
        return (day > 0 ? day + "天" : "") + (day > 0 || hour > 0 ? hour + "小时" : "") + minutes % 60 + "分";
    }

    public static String date2Str(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
