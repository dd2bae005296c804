/*
 * Keeps an EditText to a decimal number as the user types. onTextChanged trims extra fraction
 * digits, turns a lone "." into "0." and cuts a leading zero that is not followed by a point back
 * to "0". Each correction writes the text back through setText and places the cursor after the
 * kept text.
 */
package com.tordaro.shipowner.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DecimalInputWatcher implements TextWatcher {
    public EditText editText;
    public int decimalDigits = 2;

    public DecimalInputWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Returns this so the digit limit can be chained onto the constructor call.
     */
    public DecimalInputWatcher setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        /**
         * 判断是否有小数点
         */
        if (charSequence.toString().contains(".")) {
            // Counts the characters after the point. With decimalDigits 2, "12.345" gives 6 - 1 -
            // 2 = 3, so the text is cut at 2 + 2 + 1 = 5, leaving "12.34".
            if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > decimalDigits) {
                charSequence = charSequence
                        .toString()
                        .subSequence(0,
                                charSequence.toString().indexOf(".") + decimalDigits + 1);
                editText.setText(charSequence);
                editText.setSelection(charSequence.length());
            }
        }
        if (charSequence.toString().trim().substring(0)
                .equals(".")) {
            charSequence = "0" + charSequence;
            editText.setText(charSequence);
            editText.setSelection(2);
        }

        // For example, "05" starts with 0 and its second character is not ".", so the field is
        // reset to "0".
        if (charSequence.toString().startsWith("0")
                && charSequence.toString().trim().length() > 1) {
            if (!charSequence.toString().substring(1, 2)
                    .equals(".")) {
                editText.setText(charSequence.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
