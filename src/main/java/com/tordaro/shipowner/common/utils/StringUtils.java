package com.tordaro.shipowner.common.utils;

public class StringUtils {

    public static String removeCommas(String text) {
        // ",县," is removed before single commas, so "a,县,b" gives "ab". Reversing the order would
        // leave "县".
        text = text.replace(",县,", "");
        text = text.replace(",", "");
        return text;
    }
}
