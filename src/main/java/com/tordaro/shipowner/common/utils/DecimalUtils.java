/*
 * Converts loosely typed numbers to BigDecimal for exact addition and subtraction, and formats
 * amounts as text with two decimals. toBigDecimal is the shared entry: add, subtract and
 * formatDecimal go through it and treat its null as bad input, while the two String formatters
 * parse through Double and DecimalFormat instead.
 */
package com.tordaro.shipowner.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Float ,Double计算不精确问题，封装成BigDecimal，实现精确的加减运算及金额格式化
 */
public class DecimalUtils {
    /**
     * 格式化时保留的小数位数
     */
    private static final int DEFAULT_SCALE = 2;
    public static final  String  EMPTY_STRING = "";
    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static BigDecimal add(Object v1, Object v2) {
        BigDecimal b1 = toBigDecimal(v1);
        BigDecimal b2 = toBigDecimal(v2);
        // An unusable first operand makes the sum null, while an unusable second one is treated as
        // absent and the first is returned unchanged; subtract follows the same rule.
        if (b1 == null) return null;
        if (b2 == null) return b1;
        return b1.add(b2);
    }

  public static BigDecimal toBigDecimal(Object number1){
        BigDecimal number = null;
        try {
            if(null!=number1){
                if (number1 instanceof String){
                    number = new BigDecimal(number1.toString());
                }else if(number1 instanceof Double){
                    // Going through Double.toString keeps the short decimal form, so 0.1 becomes
                    // 0.1 rather than its exact binary expansion; NaN and infinity fail to parse
                    // and end as null.
                    number = new BigDecimal(Double.toString((Double) number1));
                } else if(number1 instanceof Float){
                    number = new BigDecimal(Float.toString((Float) number1));
                } else if(number1 instanceof Integer || number1 instanceof  Long){
                    number = new BigDecimal(number1.toString());
                }else if(number1  instanceof  BigDecimal){
                    number = (BigDecimal)number1;
                }else{
                    // 不支持的类型，返回 null
                }
            }
        }catch (NumberFormatException e){
            // 转换失败，返回 null
        }
        // Null, unlisted types such as Short or BigInteger, and unparseable strings all yield
        // null.
        return number;
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static BigDecimal subtract(Object v1, Object v2) {

        BigDecimal b1 = toBigDecimal(v1);
        BigDecimal b2 = toBigDecimal(v2);
        if (b1 == null) return null;
        if (b2 == null) return b1;
        return b1.subtract(b2);
    }
    /**
     * 金额保留两位小数
     *
     * @param sMoney
     * @return
     */
    public static String formatTwoDecimals(String sMoney) {
        NumberFormat formatter = new DecimalFormat("######0.00");

        String result = "";
        // Null or empty input gives "", unparseable input gives "0", and parsed values round
        // half-even, e.g. "3.456" gives "3.46" and "7" gives "7.00".
        if (!TextUtils.isEmpty(sMoney)) {
            result = "0";
            try {
                result = formatter.format(Double.valueOf(sMoney));
            } catch (Exception e) {
            }
        }
        return result;
    }
    /**
     * 金额保留两位小数
     * 带正负号
     */
    public static String formatSignedAmount(String sMoney) {
        String sFlag = "";
        // A '+' or '-' anywhere makes the first char the sign, e.g. "-12.3" splits into "-" and
        // "12.3", giving "-12.30"; a lone "-" gives "-0". The input must not be null.
        if(sMoney.contains("+") || sMoney.contains("-")) {
            sFlag = sMoney.substring(0, 1);
            sMoney = sMoney.substring(1);
        }
        NumberFormat formatter = new DecimalFormat("######0.00");
        String result = "";
        if (TextUtils.isEmpty(sMoney)) {
            result = "0";
        }

        if (!TextUtils.isEmpty(sMoney)) {
            result = "0";
            try {
                result = formatter.format(Double.valueOf(sMoney));
            } catch (Exception e) {
            }
        }
        result = sFlag + result;
        return result;
    }
    /**
     * 保留两位小数（多余位数直接舍去）并格式化。
     *
     * @return 格式化结果，无法转换时返回空串
     */
    public static String formatDecimal(Object v) {
        BigDecimal b = toBigDecimal(v);
        if (b == null) return EMPTY_STRING;
        DecimalFormat nf = new DecimalFormat("0.00");
        // ROUND_DOWN truncates toward zero before formatting, so 2.999 gives "2.99" and -1.239
        // gives "-1.23".
        return nf.format(b.setScale(DEFAULT_SCALE, BigDecimal.ROUND_DOWN));
    }


}
