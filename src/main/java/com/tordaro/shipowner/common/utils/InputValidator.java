package com.tordaro.shipowner.common.utils;

import android.text.TextUtils;

/**
 * 输入校验
 */
public class InputValidator {

    /**
     * Letters and digits only, 6 to 20 of them.
     */
    public static boolean isValidPassword(String text) {
        return !TextUtils.isEmpty(text) && text.matches("^[A-Za-z0-9]{6,20}$");
    }

    /**
     * At most 20 characters once trimmed, and not blank.
     */
    public static boolean isValidTextLength(String text) {
        if (text == null) {
            return false;
        }
        int length = text.trim().length();
        return length > 0 && length <= 20;
    }
}
