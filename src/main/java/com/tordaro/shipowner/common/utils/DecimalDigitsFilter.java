/*
 * Input filter that accepts an edit only when the whole resulting text is digits, optionally
 * followed by a point and at most the configured number of decimals.
 */
package com.tordaro.shipowner.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  @Description 限制EditText只能输入 正整数和指定位数的小数
 */
public class DecimalDigitsFilter implements InputFilter {

    public Pattern p;

    /**
     * @param decimalDigits 小数点之后允许输入的位数
     */
    public DecimalDigitsFilter(int decimalDigits){
        // 限制小数点后位数
        p = Pattern.compile("[0-9]*+(\\.[0-9]{0,"+decimalDigits+"})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 获取变化后的内容文本
        String sourceText = source.subSequence(start,end).toString();
        // Reassembles the field as it would look after the edit: the text before the replaced
        // range, then the new text, then the text after it.
        String destText = dest.subSequence(0, dstart).toString() + sourceText
                + dest.subSequence(dend, dest.length()).toString();

        Matcher matcher = p.matcher(destText);
        // With decimalDigits 2, "12.34" and "12." pass while "12.345" fails. Returning null keeps
        // the edit; returning "" discards it.
        if (matcher.matches()){
            return null;
        }else {
            if (TextUtils.isEmpty(destText)){
                return null;
            }
            return "";
        }
    }
}
