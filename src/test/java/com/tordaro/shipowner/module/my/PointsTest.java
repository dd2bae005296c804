/*
 * Checks the points screen opened from the My tab. A first sign-in raises the shown points from 20
 * to 25 and marks the button as signed in. A second tap only toasts and leaves 25. The mall entry
 * opens the store web view at the mall URL. The text helper walks the view tree itself because the
 * log rows reuse the header's tv_coin id.
 */
package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.tordaro.shipowner.module.html.ui.StoreWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** J27: points: sign in once a day and see the log; an activity opens its points-mall page. */
@Config(qualifiers = "w360dp-h1400dp")   // tall enough for the whole screen, which doesn't scroll
public class PointsTest extends WalletTestBase {

    @Before
    public void backend() throws Exception {
        platform("wallet.json");
    }

    @Test
    public void signsInOnceADayAndOpensTheMall() throws Exception {
        logIn("13900000002", "Passw0rd1");
        run("tap-text 我的", "tap rl_coin", "await 完成运单");
        assertEquals("20", text("tv_coin"));
        run("tap tv_sign", "await 每日签到");
        assertEquals("25", text("tv_coin"));
        assertEquals("已签到", text("tv_sign"));
        run("tap tv_sign", "sleep 800");
        assertEquals("今日已签到", toast());
        assertEquals("25", text("tv_coin"));

        run("tap-text 积分商城");
        assertEquals(StoreWebViewActivity.class, device.top().getClass());
        WebView web = ((StoreWebViewActivity) device.top()).webView;
        assertEquals("https://www.freight.example/mall/index.html", shadowOf(web).getLastLoadedUrl());
    }

    /** The screen's own view of that id (the log rows below reuse tv_coin). */
    private String text(String id) {
        android.app.Activity a = device.top();
        android.view.View logRows = a.findViewById(com.tordaro.shipowner.R.id.ll_record);
        int want = a.getResources().getIdentifier(id, "id", a.getPackageName());
        // Breadth-first walk from the decor view. The log-row container is skipped whole, so its
        // children are never queued and the first match is the header's own view.
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(a.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (v == logRows) continue;
            if (v.getId() == want) return ((android.widget.TextView) v).getText().toString();
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        // Reached when the id occurs nowhere outside the log rows.
        return null;
    }
}
