/*
 * Formats dates relative to now. The parent SimpleDateFormat renders the year, date and clock
 * parts separated by spaces, and format() splits them and adds a period-of-day word. It then picks
 * the shortest fitting form: time only for today, a yesterday or day-before word, a weekday name
 * within the current week, or the full date, with the year added only when it differs from the
 * current year.
 */
package com.tordaro.shipowner.common.utils;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DynamicTimeFormat extends SimpleDateFormat {


    public static Locale locale = Locale.CHINA;
    public static String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    public static String[] periodNames = {"中午", "凌晨", "早上", "下午", "晚上"};
    private String mFormat = "%s";

    /**
     * 默认格式
     */
    public DynamicTimeFormat() {
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    /**
     * 默认时间格式
     */
    public DynamicTimeFormat(String mFormat) {
        this();
        this.mFormat = mFormat;
    }

    /**
     * 默认后缀
     */
    public DynamicTimeFormat(String formatForYear, String formatForOthers, String formatForToday) {
        // The three parts are joined with single spaces so that format() can split on " ". None of
        // the parts may contain a space itself.
        super(String.format(locale, "%s %s %s", formatForYear, formatForOthers, formatForToday), locale);
    }

    public DynamicTimeFormat(String format, String formatForYear, String formatForOthers, String formatForToday) {
        this(formatForYear, formatForOthers, formatForToday);
        this.mFormat = format;
    }

    @Override
    public StringBuffer format(@NonNull Date date, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition pos) {
        StringBuffer format = super.format(date, toAppendTo, pos);
        // The inherited calendar field holds the date that super.format just rendered, so the hour
        // and day fields come from it.
        Calendar current = calendar;
        Calendar today = Calendar.getInstance();
        int hour = current.get(Calendar.HOUR_OF_DAY);

        String[] timeGroup = format.toString().split(" ");
        String time = timeGroup[2];
        // Hour 12 maps to index 0. Otherwise hour / 6 + 1 picks 1 for hours 0-5, 2 for 6-11, 3 for
        // 13-17 and 4 for 18-23, so hour 15 gives 15 / 6 + 1 = 3.
        time = ((hour == 12) ? periodNames[0] : periodNames[hour / 6 + 1]) + " " + time;

        String otherTime = timeGroup[1] + " " + time;
        String yearTime = timeGroup[0] + otherTime;

        // 清空
        format.delete(0, format.length());

        if (today.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            if (today.get(Calendar.MONTH) == current.get(Calendar.MONTH)) {
                switch (today.get(Calendar.DAY_OF_MONTH) - current.get(Calendar.DAY_OF_MONTH)) {
                    case 0:
                        format.append(time);
                        break;
                    case 1:
                        format.append("昨天").append(" ").append(time);
                        break;
                    case 2:
                        format.append("前天").append(" ").append(time);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        if (current.get(Calendar.WEEK_OF_MONTH) == today.get(Calendar.WEEK_OF_MONTH)) {
                            // DAY_OF_WEEK 1 is Sunday. A Sunday, or a day in a different
                            // WEEK_OF_MONTH, falls through to the default full date.
                            if (current.get(Calendar.DAY_OF_WEEK) != 1) {
                                format.append(weekNames[current.get(Calendar.DAY_OF_WEEK) - 1]).append(' ').append(time);
                                break;
                            }
                        }
                    default:
                        format.append(otherTime);
                        break;
                }
            } else {
                format.append(otherTime);
            }
        } else {
            format.append(yearTime);
        }
        int length = format.length();
        // Appends the mFormat-wrapped copy after the plain text, then deletes the plain part, so
        // only the wrapped result stays in the buffer.
        format.append(String.format(locale, mFormat, format.toString()));
        format.delete(0, length);
        return format;
    }
}
