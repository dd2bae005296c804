/*
 * Keyboard controller for the number layout, or the variant with a decimal key when decimal is
 * true, optionally shuffling its digit keys.
 */
package com.draravan.customkeyboard;

import android.app.Activity;

public class NumberKeyboardController extends KeyboardController {

    /**
     * Defaults to the plain number layout with its keys in fixed order.
     */
    public NumberKeyboardController(Activity activity) {
        this(activity, false, false);
    }

    public NumberKeyboardController(Activity activity, boolean shuffleKeys, boolean decimal) {
        super();
        int keyboardXmlId = decimal ? R.xml.keyboard_number_with_decimal : R.xml.keyboard_number;
        this.setupShuffled(activity, keyboardXmlId, shuffleKeys);
    }
}
