/*
 * Keyboard controller preset to the identity layout, loaded through the base setup when
 * constructed.
 */
package com.draravan.customkeyboard;

import android.app.Activity;

public class IdentityKeyboardController extends KeyboardController {
    public IdentityKeyboardController(Activity activity) {
        super();
        this.setup(activity, R.xml.keyboard_identity);
    }
}
