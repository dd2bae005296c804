/*
 * Date parsing, formatting and comparison helpers built on SimpleDateFormat, with a new formatter
 * created on each call. Most methods catch parse errors and report them as an empty string, null
 * or false instead of throwing. compareDateWithOffset relies on convertToDate to reduce both
 * arguments to whole days before comparing.
 */
package com.tordaro.shipowner.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static final String DATE_PATTERN = "yyyy-MM-dd";

    public static final String MONTH_DAY_PATTERN = "MMdd";

    /**
     * 将currentDate加上offset天后与compareDate比较，返回Calendar.compareTo的结果
     */
    public static int compareDateWithOffset(Object currentDate, Object compareDate, int offset) {
        // Both sides are truncated to the day by DATE_PATTERN, so the time of day never affects
        // the result. An unparseable value, or a type other than Date or String, yields null, and
        // setTime then throws.
        Date now = DateUtils.convertToDate(currentDate, DateUtils.DATE_PATTERN);
        Date compare = DateUtils.convertToDate(compareDate, DateUtils.DATE_PATTERN);
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(now);
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        Calendar calendarCompare = Calendar.getInstance();
        calendarCompare.setTime(compare);
        // Example: when compareDate is three days after currentDate, offset 3 gives 0, offset 2 a
        // negative value and offset 4 a positive one.
        return calendar.compareTo(calendarCompare);
    }

    public static String formatShortDateTime(String strDate) {
        String dateStr = "";
        try {
            SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdfInput.parse(strDate);
            Date now = new Date();

            SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd HH:mm");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            // getYear counts years since 1900, so equal values mean the same calendar year as now;
            // that case selects the two-digit year form.
            if (date.getYear() == now.getYear()) {
                dateStr = sdf.format(date);
            } else {
                dateStr = sdf2.format(date);
            }
        } catch (Exception e) {
            // Any failure, including a null or a date-only input, returns an empty string.
            return "";
        }
        return dateStr;
    }

    public static Date parseDateWithPattern(String date, String pattern) {
        try {
            SimpleDateFormat sdfInput = new SimpleDateFormat(pattern);
            return sdfInput.parse(date);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 转换为 MM-dd 格式
     */
    public static String formatMonthDay(String strDate) {
        String dateStr = "";
        try {
            SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The input must include the time part. A date-only string fails to parse, and the
            // method then returns an empty string.
            Date date = sdfInput.parse(strDate);
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            dateStr = sdf.format(date);
        } catch (Exception e) {
            return "";
        }
        return dateStr;
    }

    /**
     * 转换为 yyyy.MM.dd 格式
     */
    public static String formatDotDate(String strDate) {
        String dateStr = "";
        try {
            SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Requires the same full date-time input as formatMonthDay.
            Date date = sdfInput.parse(strDate);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            dateStr = sdf.format(date);
        } catch (Exception e) {
            return "";
        }
        return dateStr;
    }

    public static String formatDate(Date date, String pattern) {

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            // Reached on an invalid pattern or a null date.
            return null;
        }

    }

    /**
     * 判断timeStart到timeEnd的间隔是否不超过48小时，timeEnd早于timeStart时返回false
     */
    public static boolean isWithin48Hours(String timeStart, String timeEnd) {
        boolean isStatus = false;
        try {
            // Single-letter M and d also accept two-digit months and days when parsing, so both
            // "2-5" and "02-05" style month-day parts parse.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d HH:mm:ss");

            Date start = simpleDateFormat.parse(timeStart);

            Date end = simpleDateFormat.parse(timeEnd);

            long diff = end.getTime() - start.getTime();

            if (diff < 0) {
                return isStatus;
            }

            // Exactly 48 hours still counts: a difference of 172,800,000 ms is 48.0 hours and
            // returns true. A parse failure in either argument leaves the result false.
            double diffHours = (double) diff * 1.0 / (60 * 60 * 1000);
            if (diffHours <= 48) {
                isStatus = true;
            }

        } catch (Exception e) {
        }
        return isStatus;
    }

    public static Date convertToDate(Object date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date result = null;
        try {
            if (date instanceof Date) {
                // Formatting and then re-parsing drops whatever the pattern does not hold. With
                // DATE_PATTERN, a Date becomes midnight of the same day.
                result = simpleDateFormat.parse(simpleDateFormat.format(date));
            } else if (date instanceof String) {
                result = simpleDateFormat.parse((String) date);
            }
        } catch (Exception e) {
        }
        return result;
    }
}
