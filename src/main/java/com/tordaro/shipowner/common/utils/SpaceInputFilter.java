/*
 * Rejects an edit whose inserted text is exactly one space. Pasted text such as "a b" passes
 * unchanged, because returning null keeps the original input.
 */
package com.tordaro.shipowner.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤空格输入
 */
public class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.toString().equals(" ")) {
            // 设置空字符串
            return "";
        }
        return null;
    }
}
