/*
 * Keyboard controller preset to the IP address layout, loaded through the base setup when
 * constructed.
 */
package com.draravan.customkeyboard;

import android.app.Activity;

public class IpKeyboardController extends KeyboardController {
    public IpKeyboardController(Activity activity) {
        super();
        this.setup(activity, R.xml.keyboard_ip_address);
    }
}
