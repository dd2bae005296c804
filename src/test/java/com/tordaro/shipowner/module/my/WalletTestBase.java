package com.tordaro.shipowner.module.my;

import com.tordaro.shipowner.AppTestBase;

/** The wallet tests' base: the app's toasts (the Toaster view) and the pay-password keypads. */
public abstract class WalletTestBase extends AppTestBase {

    /** Types digits on a screen's number keypad (Keyboard) by their keys' text. */
    protected void keypad(String digits) throws Exception {
        for (char d : digits.toCharArray()) run("tap-text " + d);
    }
}
