/*
 * Checks whether a string is a plain unsigned decimal number.
 */
package com.mirovio.library.utils.assist;

import android.text.TextUtils;

public class StringUtil {

    /**
     * 是否为数字（整数或小数），如 "12"、"3.5"
     */
    public static boolean isNum(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Signs, bare dots and exponents fail: -1, .5, 5. and 1e3 all return false.
        return str.matches("^\\d+(\\.\\d+)?$");
    }
}
