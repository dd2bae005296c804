/*
 * Shows either a web page or an HTML string in a bridge-enabled WebView, and lets the page close
 * the screen with a result. initData copies the launch extras into fields. bindViews then
 * registers with EventBus, sets the title bar and calls initWebView. Because initWebView loads
 * content and installs the JavaScript handler from those fields, initData must run before
 * bindViews. A TitleEvent can later replace the loading title, and onDestroy unregisters so the
 * bus keeps no reference after the activity is gone.
 */
package com.tordaro.shipowner.module.html.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import butterknife.OnClick;

import chooser.ChooserChromeClient;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.WebViewBaseActivity;
import com.tordaro.shipowner.module.html.entity.JsExchange;
import com.tordaro.shipowner.module.html.entity.TitleEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreWebViewActivity extends WebViewBaseActivity {

    /**
     * web显示时所用的链接地址。
     */
    public static final String KEY_WEB_URL = "web_url";
    /**
     * 是否是Url。
     */
    public static final String KEY_WEB_IS_URL = "web_is_url";
    /**
     * web显示时所用的文本内容。
     */
    public static final String KEY_WEB_CONTENT = "web_content";
    /**
     * web显示时所用的标题。
     */
    public static final String KEY_WEB_TITLE = "web_title";

    public static final int REQUEST_CODE_ACTIVITY = 919;
    public BridgeWebView webView;
    /**
     * Empty unless the title extra gives one; an empty title makes bindViews fall back to
     * the loading string and lets a TitleEvent fill it in later.
     */
    public String title = "";
    public String webUrl;
    /**
     * 是否是url
     */
    public boolean isUrl = true;

    public String webContent;

    /**
     * Request code handed to ChooserChromeClient for its file picker.
     */
    public static final int REQUEST_CODE_FILE_CHOOSER = 100;

    public static final int CHOOSER_MODE = 1;

    public ValueCallback<Uri> uploadMessage;

    public ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public int getLayoutId() {
        return R.layout.store_webview;
    }

    @Override
    public CharSequence getTitleText() {
        return title;
    }

    /**
     * Each extra is read only if its key is present, so absent keys keep the field defaults; for
     * example, a bundle with only web_url leaves isUrl true and title empty.
     */
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey(KEY_WEB_URL)) {
                webUrl = bundle.getString(KEY_WEB_URL);
            }
            if (bundle.containsKey(KEY_WEB_IS_URL)) {
                isUrl = bundle.getBoolean(KEY_WEB_IS_URL);
            }
            if (bundle.containsKey(KEY_WEB_CONTENT)) {
                webContent = bundle.getString(KEY_WEB_CONTENT);
            }
            if (bundle.containsKey(KEY_WEB_TITLE)) {
                title = bundle.getString(KEY_WEB_TITLE);
            }
        }
    }

    /**
     * Registration happens before initWebView, so the subscriber is in place before any page
     * starts loading.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        EventBus.getDefault().register(this);
        if (TextUtils.isEmpty(title)) {
            titleTextView.setText(getString(R.string.state_loading));
        } else {
            titleTextView.setText(title);
        }

        initWebView();
    }

    /**
     * Steps back through the web history first; only when there is no history does it stop loading
     * and finish the activity.
     */
    @OnClick(R.id.tv_left)
    public void goback() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            webView.stopLoading();
            finish();
        }
    }

    /**
     * Unregisters before super.onDestroy so onTitleEvent can no longer touch the title view of a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it changes a view. The event's title is shown only when it
     * is non-empty and no title came in the extras, so an explicit web_title is never overwritten.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(TitleEvent event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.getTitle()) && TextUtils.isEmpty(this.title)) {
                titleTextView.setText(event.getTitle());
                titleTextView.invalidate();
            }
        }
    }

    /**
     * Chooses the source by isUrl. When isUrl is true only webUrl is loaded; otherwise webContent
     * is loaded as UTF-8 HTML with an empty base URL. An empty chosen value loads nothing.
     */
    public void initWebView() {
        webView = (BridgeWebView) findView(R.id.wv_content);
        /**
         * 加载url
         */
        if (isUrl) {
            if (!TextUtils.isEmpty(webUrl)) {
                webView.loadUrl(webUrl);
            }
        } else {
            if (!TextUtils.isEmpty(webContent)) {
                webView.loadDataWithBaseURL("", webContent, "text/html", "UTF-8", null);
            }
        }

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebChromeClient(new ChooserChromeClient(this, CHOOSER_MODE, REQUEST_CODE_FILE_CHOOSER));
        // js回调使用
        webView.setDefaultHandler(new DefaultHandler());
        // Handles the "goBackApp" call from the page. The page sends JSON such as
        // {"exchangeResult":true}, which Gson maps to JsExchange. A true value sets RESULT_OK and
        // finishes, so the launching screen receives success in its result; a false value leaves
        // the page open.
        webView.registerHandler("goBackApp", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // 转化为实体
                Gson gson = new Gson();
                JsExchange jsExchange = gson.fromJson(data, JsExchange.class);
                if (jsExchange.getExchangeResult()) {
                    StoreWebViewActivity.this.setResult(Activity.RESULT_OK);
                    StoreWebViewActivity.this.finish();
                }
            }
        });
    }
}
