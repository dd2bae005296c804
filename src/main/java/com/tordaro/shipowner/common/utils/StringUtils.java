package com.tordaro.shipowner.common.utils;

import android.text.TextUtils;

/**
 * 价格单位、文字截断
 */
public class StringUtils {

    public static String removeCommas(String text) {
        // ",县," is removed before single commas, so "a,县,b" gives "ab". Reversing the order would
        // leave "县".
        text = text.replace(",县,", "");
        text = text.replace(",", "");
        return text;
    }

    /**
     * The currency shown after a price. Monthly ("1") and cash settlements are both priced in
     * 元, as the goods lists print them.
     */
    public static String getCurrencyUnit(String isMonthly) {
        return "元";
    }

    public static String getPriceUnit(String isMonthly) {
        return getCurrencyUnit(isMonthly);
    }

    /**
     * Keeps the first maxLength characters and marks the cut with "..."; null gives "".
     */
    public static String abbreviate(String text, int maxLength) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }
}
