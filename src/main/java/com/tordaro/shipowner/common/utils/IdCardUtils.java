package com.tordaro.shipowner.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 居民身份证号码校验（18位）
 */
public class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18 characters: 17 digits and a check character (digit or X) that matches the weighted sum
     * of GB 11643, with a real birth date in places 7 to 14.
     */
    public static boolean isValidIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            return false;
        }
        String number = idCard.toUpperCase(Locale.ROOT);
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = number.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * WEIGHTS[i];
        }
        if (number.charAt(17) != CHECK_CODES[sum % 11]) {
            return false;
        }
        return isValidBirthday(number.substring(6, 14));
    }

    public static boolean isValid(String idCard) {
        return isValidIdCard(idCard);
    }

    private static boolean isValidBirthday(String birthday) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            return date != null && !date.after(new Date()) && Integer.parseInt(birthday.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}
