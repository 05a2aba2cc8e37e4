/*
 * Formats and compares date-time strings, creating a fresh SimpleDateFormat inside each method
 * that formats or parses. The current-time helpers use the device's default time zone, except the
 * GMT+8 variant. daysBetween and timeDifferenceParts parse "yyyy-MM-dd HH:mm:ss" text and take the
 * absolute gap. On a parse failure they print the stack trace and return zeros.
 */
package com.lorsario.melveto.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间处理
 *
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {

    @SuppressLint("SimpleDateFormat")
    public static String getToday() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        return fmt.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取yyyy-MM格式时间
     */
    public static String getCurrentMonth() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM");
        return fmt.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取yyyy-MM-dd HH:mm:ss格式时间
     */
    public static String getCurrentDateTime() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return fmt.format(new Date(System.currentTimeMillis()));
    }

    /**
     * The current time as yyyy-MM-dd HH:mm:ss in GMT+8, the zone of the server times that the
     * countdowns label +08:00.
     */
    public static String getCurrentDateTimeGmt8() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        fmt.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return fmt.format(new Date(System.currentTimeMillis()));
    }

    public static int getCurrentMonthNumber() {
        Calendar instance = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 yields 1 to 12.
        return instance.get(Calendar.MONTH) + 1;
    }

    public static String formatSlashDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return simpleDateFormat.format(date);
    }

    /**
     * Returns the absolute gap in whole days, truncated, so a gap of 60 hours gives 2. Parse
     * errors are caught, so despite the throws clause an unparsable input yields 0.
     */
    public static Long daysBetween(String smdate, String bdate) throws Exception {

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long between_days = 0;
        try {
            Date smdateParse = df.parse(smdate);
            Date bdateParse = df.parse(bdate);
            long smTime = smdateParse.getTime();
            long bdTime = bdateParse.getTime();
            long times = smTime < bdTime ? bdTime - smTime : smTime - bdTime;
            between_days = times / (1000 * 3600 * 24);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return between_days;
    }

    /**
     * 计算两个时间之间相差天、小时、分钟，秒
     *
     * @param smdate 起始日期
     * @param bdate  结束日期
     * @return 包含天数、小时数、分钟数、秒数的长整型数组
     */
    public static long[] timeDifferenceParts(String smdate, String bdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long between_days = 0;
        long between_hours = 0;
        long between_minutes = 0;
        long between_seconds = 0;


        try {
            Date startDate = sdf.parse(smdate);
            Date endDate = sdf.parse(bdate);
            long smTime = startDate.getTime();
            long bdTime = endDate.getTime();
            // The order of the two arguments does not matter. The absolute gap is split into days
            // and then the remaining hours, minutes and seconds. For example, 90,061,000 ms gives
            // 1 day, then 25 - 24 = 1 hour, then 1501 - 1440 - 60 = 1 minute, then 90061 - 86400 -
            // 3600 - 60 = 1 second.
            long differenceTime = smTime < bdTime ? bdTime - smTime : smTime - bdTime;

            // 计算天数
            between_days = differenceTime / (1000 * 3600 * 24);

            // 计算小时数
            between_hours = differenceTime / (1000 * 3600) - between_days * 24;

            // 计算分钟数
            between_minutes = differenceTime / (1000 * 60) - between_days * 24 * 60 - between_hours * 60;

            // 计算秒数
            between_seconds = differenceTime / 1000 - between_days * 24 * 60 * 60 - between_hours * 60 * 60 - between_minutes * 60;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If either string fails to parse, all four parts stay 0.
        return new long[]{between_days, between_hours, between_minutes, between_seconds};
    }


    /**
     * 统一时间格式
     */
    public static String formatTime(String strTime, String formatType, String formatTo)
            throws ParseException {
        // A null or empty input formats the current time in formatTo instead of failing.
        if (org.apache.commons.lang3.StringUtils.isEmpty(strTime)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatTo);
            return simpleDateFormat.format(new Date());
        }

        SimpleDateFormat format = new SimpleDateFormat(formatType);
        Log.w("format", format + ", formatType:" + formatType + ", strTime:" + strTime);
        // A string that doesn't match formatType throws ParseException to the caller, unlike the
        // difference helpers, which swallow it.
        Date date = format.parse(strTime);

        if (null != date) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatTo);
            return simpleDateFormat.format(date);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatTo);
            return simpleDateFormat.format(new Date());
        }

    }

    public static String formatMonth(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        return simpleDateFormat.format(date);
    }

    /**
     * 计算两个日期之间年份差
     */
    public static long yearsBetween(String smdate, String bdate) {

        // Stays 0 when either string fails to parse against yyyy-MM-dd.
        long between_years = 0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date smdateParse = sdf.parse(smdate);
            Date bdateParse = sdf.parse(bdate);
            // getYear counts years since 1900; the result is smdate minus bdate in whole years, one
            // less while smdate's month and day come before bdate's.
            int smYears = smdateParse.getYear();
            int bdYears = bdateParse.getYear();
            between_years = smYears - bdYears;
            // Months count from 0 and days from 1, so month * 100 + day orders dates within a
            // year. Month index 2, day 5 gives 205, which sorts after month index 1, day 28 at
            // 128.
            if (smdateParse.getMonth() * 100 + smdateParse.getDate() < bdateParse.getMonth() * 100 + bdateParse.getDate()) {
                between_years--;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return between_years;
    }

    /**
     * Turns an ISO-like string such as "...T10:30:00+08:00" into "yyyy-MM-dd HH:mm:ss" in the
     * device's zone. It keeps the text before the first T, then the time text minus its last 6
     * characters, so the offset suffix is dropped and not used.
     */
    public static String formatIsoDate(String inputDateString) {
        if (inputDateString == null)
            return inputDateString;

        int index = inputDateString.indexOf("T");
        if (index < 0) {
            // no T: not an ISO date, a parse failure like the one below
            return inputDateString;
        }
        String dateTemp;
        dateTemp = inputDateString.substring(0, index) + " " + inputDateString.substring(index + 1, inputDateString.length() - 6);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            // The joined time is read as GMT. The same formatter is then switched to the default
            // zone and prints it as local time, so 10:30:00 prints as 18:30:00 on a device set to
            // GMT+8.
            formatter.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
            Date newDate = formatter.parse(dateTemp);
            formatter.setTimeZone(TimeZone.getDefault());
            return formatter.format(newDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure inside the try returns the input unchanged.
        return inputDateString;
    }


}
