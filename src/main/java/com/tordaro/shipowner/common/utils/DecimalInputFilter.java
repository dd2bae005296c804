/*
 * Input filter for amounts. It allows only digits and one point, at most DECIMAL_DIGITS decimals,
 * no leading zero, and a resulting value not above MAX_AMOUNT. Each check returns either the text
 * to insert or a value that cancels the edit.
 */
package com.tordaro.shipowner.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description Android EditText过滤小数方法如下：
 */

public class DecimalInputFilter implements InputFilter {
    public static final int MAX_AMOUNT = 100000; // 可输入的最大数。

    /**
     * 小数部分 最大的小数位：2
     */
    public static final int DECIMAL_DIGITS = 2;
    /**
     * 小数点
     */
    public static final String DECIMAL_POINT = ".";
    public Pattern numberPattern;

    public DecimalInputFilter() {
        numberPattern = Pattern.compile("([0-9]|\\" + DECIMAL_POINT + ")*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // 判断非法字符
        String charStr = source.toString();
        String destStr = dest.toString();
        if (TextUtils.isEmpty(charStr)) {
            // Deletions go through, except one case: removing the first character of text like
            // "5.2" returns "0", so the field becomes "0.2" instead of ".2".
            if (dstart == 0) {
                // 删除第一个字符，后面为小数点
                if (destStr.indexOf(DECIMAL_POINT) == 1) {
                    return "0";
                }
            }
            return "";
        }

        Matcher matcher = numberPattern.matcher(source);
        if (destStr.contains(DECIMAL_POINT)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (DECIMAL_POINT.equals(charStr)) { // 只能输入一个小数点
                    return "";
                }

                // 验证小数位精度是否正确
                int index = destStr.indexOf(DECIMAL_POINT);
                // length counts the point plus the decimals after it. For "12.34" it is 5 - 2 = 3,
                // so once two decimals exist, input after the point is refused while input before
                // it is still allowed.
                int length = destStr.trim().length()-index;
                if (length > DECIMAL_DIGITS) {
                    if (dstart > index) {
                        return "";
                    }
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                // 首位输入小数点时补0
                if (DECIMAL_POINT.equals(charStr) && dstart == 0) {
                    // Typing "." into the first position inserts "0." instead.
                    return "0.";
                }

                // 首位不能输入0
                if ("0".equals(charStr) && dstart == 0) {
                    return "";
                }
            }
        }

        // 超过限定的最大金额时，禁止输入。
        double sumText;
        try {
            // Parses the text as it would be after the edit. Returning dest.subSequence(dstart,
            // dend) puts back the replaced characters, which cancels the edit; this happens, for
            // example, for a digit that would make 100001.
            sumText = Double.parseDouble(destStr.substring(0, dstart) + charStr + destStr.substring(dend, destStr.length()));
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > MAX_AMOUNT) {
            return dest.subSequence(dstart, dend);
        }

        return charStr;
    }
}
