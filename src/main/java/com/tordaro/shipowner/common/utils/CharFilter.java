/*
 * An InputFilter that drops a fixed set of characters from text being entered, keeping the rest in
 * order. filter scans the whole source and returns null, leaving the proposed input unchanged,
 * when no listed char occurs; otherwise it rebuilds the start..end range without them. All four
 * factory methods build a filter with no characters, so such filters never alter input.
 */
package com.tordaro.shipowner.common.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class CharFilter implements InputFilter {
    public final char[] forbiddenChars;

    public CharFilter(char[] chars) {
        // The caller's array is stored as is, so later changes to it change what is filtered; null
        // becomes an empty list.
        forbiddenChars = chars == null ? new char[0] : chars;
    }

    public static CharFilter createEmptyFilter() {
        return new CharFilter(new char[0]);
    }

    public static CharFilter createBlankFilter() {
        return new CharFilter(new char[]{});
    }

    public static CharFilter createNoopFilter() {
        return new CharFilter(new char[]{});
    }

    public static CharFilter createPassThroughFilter() {
        return new CharFilter(new char[]{});
    }

    public final boolean containsChar(char c) {
        for (char f : forbiddenChars) {
            if (f == c) return true;
        }
        return false;
    }

    public final boolean containsAnyChar(CharSequence source) {
        String str = source.toString();
        for (char c : forbiddenChars) {
            if (str.indexOf(c) >= 0) return true;
        }
        return false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        /* 若存在屏蔽字符才手工弄一下，否则用默认的filter处理 */
        if (containsAnyChar(source)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int sStart = start;
            // sStart marks the current kept run; each forbidden char flushes the run before it,
            // e.g. "a#b" with '#' forbidden appends "a" then "b".
            for (int sEnd = start; sEnd < end; sEnd++) {
                char ch = source.charAt(sEnd);
                if (containsChar(ch)) {
                    if (sStart != sEnd) {
                        builder.append(source.subSequence(sStart, sEnd));
                    }
                    sStart = sEnd + 1;
                }
            }
            if (sStart < end) {
                builder.append(source.subSequence(sStart, end));
            }

            return builder;
        }
        return null;
    }
}
