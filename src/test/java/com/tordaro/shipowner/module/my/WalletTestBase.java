package com.tordaro.shipowner.module.my;

import android.widget.TextView;
import android.widget.Toast;

import com.tordaro.shipowner.AppTestBase;

import org.robolectric.shadows.ShadowToast;

/** The wallet tests' base: the app's toasts (the Toaster view) and the pay-password keypads. */
public abstract class WalletTestBase extends AppTestBase {

    /** Text of the last toast shown, or null. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(com.mirovio.library.R.id.custom_toast_text)).getText().toString();
    }

    /** Types digits on a screen's number keypad (Keyboard) by their keys' text. */
    protected void keypad(String digits) throws Exception {
        for (char d : digits.toCharArray()) run("tap-text " + d);
    }
}
