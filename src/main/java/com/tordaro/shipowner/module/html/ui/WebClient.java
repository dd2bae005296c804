/*
 * Both shouldOverrideUrlLoading overloads, the request form and the older string form, pass the
 * URL to handleUrl. Its return value tells the WebView whether the app has taken the link (true)
 * or whether the WebView should load it (false).
 */
package com.tordaro.shipowner.module.html.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web pages stay in the WebView; tel:, mailto: and app links are handed to the system.
 */
public class WebClient extends WebViewClient {

    public final Activity activity;
    public final WebView webView;

    public WebClient(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    private boolean handleUrl(WebView view, String url) {
        // A null URL is left to the WebView.
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // equalsIgnoreCase on a null scheme is false, so a URL without a scheme falls through to
        // ACTION_VIEW.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        Intent intent;
        if ("tel".equalsIgnoreCase(scheme)) {
            // ACTION_DIAL only fills the number into the dialer, so no call-phone permission is
            // needed.
            intent = new Intent(Intent.ACTION_DIAL, uri);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app takes this link; the page stays as it is.
        }
        // Returns true even when no app took the link, so the WebView never tries to load a
        // non-web scheme itself.
        return true;
    }
}
