/*
 * Checks that pages ask their WebView for the expected address. Each test navigates to the page,
 * finds the screen's WebView by a recursive search of the window, and compares Robolectric's last
 * loaded URL. The customer-service test polls for its page, because that page may not be on top
 * right after the tap.
 */
package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.module.html.ui.WebViewPageActivity;
import com.tordaro.shipowner.module.main.ui.RuleActivity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;

/** J43: web pages — the WebView is asked to load the page's URL. */
public class WebTest extends AppTestBase {

    @Test
    public void customerServiceOpensItsChatPage() throws Exception {
        platform("misc.json");
        logIn("13900000002", "Passw0rd2");
        run("tap-text 我的", "tap rl_service_center");
        until(() -> device.top() instanceof WebViewPageActivity);
        assertEquals("https://www.freight.example/kefu/chat", shadowOf(webView(device.top())).getLastLoadedUrl());
    }

    @Test
    public void theRulesPageLoadsItsAddress() throws Exception {
        platform("misc.json");
        logIn("13900000002", "Passw0rd2");
        run("tap rule_tv");                                   // the home screen's rules strip
        assertEquals(RuleActivity.class, device.top().getClass());
        assertEquals("https://rules.example/index.html#/qualificationAndRule", shadowOf(webView(device.top())).getLastLoadedUrl());
    }

    static WebView webView(Activity a) {
        return find(a.getWindow().getDecorView());
    }

    /**
     * Depth-first search. It returns the view itself if it is a WebView, otherwise the first
     * WebView found among its children in order, or null when the subtree has none.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
