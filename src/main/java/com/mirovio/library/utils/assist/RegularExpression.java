/*
 * Format checks for form input; every check returns false for null, and each pattern must match
 * the whole input.
 */
package com.mirovio.library.utils.assist;

import java.util.regex.Pattern;

/**
 * 表单输入的格式校验
 */
public class RegularExpression {

    /**
     * 手机号：1 开头的 11 位数字，第二位 3-9
     */
    public static final String REGEX_TELEPHONE = "^1[3-9]\\d{9}$";
    /**
     * 密码：8-20 位，小写字母、大写字母、数字、符号至少三种
     */
    public static final String REGEX_PASSWORD_CHARS = "^[a-zA-Z0-9\\p{Punct}]{8,20}$";
    /**
     * 船舶 MMSI（AIS 标识码）：9 位数字
     */
    public static final String REGEX_MMSI = "^\\d{9}$";
    /**
     * 集装箱柜号：前 4 位字母，后 7 位数字
     */
    public static final String REGEX_GH = "^[a-zA-Z]{4}\\d{7}$";
    /**
     * 封条号：6 至 8 位数字或英文
     */
    public static final String REGEX_FTH = "^[a-zA-Z0-9]{6,8}$";

    public static boolean isTelephone(String telephone) {
        return matches(REGEX_TELEPHONE, telephone);
    }

    public static boolean isPassword(String password) {
        // Length and allowed characters are checked first, so spaces and non-ASCII characters fail
        // here.
        if (!matches(REGEX_PASSWORD_CHARS, password)) {
            return false;
        }
        int kinds = 0;
        if (Pattern.compile("[a-z]").matcher(password).find()) kinds++;
        if (Pattern.compile("[A-Z]").matcher(password).find()) kinds++;
        if (Pattern.compile("[0-9]").matcher(password).find()) kinds++;
        if (Pattern.compile("\\p{Punct}").matcher(password).find()) kinds++;
        // abcDEF12 has lower, upper and digit, three kinds, so it passes; abcdefg1 has only two
        // and fails.
        return kinds >= 3;
    }

    /**
     * 不含空格时返回 true（调用方据此提示“不能包含空格”）
     */
    public static boolean isIncludeSpace(String str) {
        // Only the ASCII space is checked; tabs and other whitespace still return true.
        return str != null && !str.contains(" ");
    }

    public static boolean isMMsi(String mmsi) {
        return matches(REGEX_MMSI, mmsi);
    }

    /**
     * Letters may be either case, so abcd1234567 also matches.
     */
    public static boolean isGH(String gh) {
        return matches(REGEX_GH, gh);
    }

    public static boolean isFTH(String fth) {
        return matches(REGEX_FTH, fth);
    }

    private static boolean matches(String regex, String input) {
        // Pattern.matches compiles the regex on each call and requires the whole input to match.
        return input != null && Pattern.matches(regex, input);
    }
}
