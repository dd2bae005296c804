/*
 * A general web page screen. It reads the same launch extras as StoreWebViewActivity and loads
 * either a URL or an HTML string into the base class's webView, using a WebClient and a
 * file-chooser chrome client. It then hands file-picker results back to the page. EventBus is
 * registered in bindViews and unregistered in onDestroy, and incoming TitleEvents replace the
 * placeholder title.
 */
package com.tordaro.shipowner.module.html.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import butterknife.OnClick;

import chooser.ChooserChromeClient;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.html.entity.TitleEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewPageActivity extends com.tordaro.shipowner.common.ui.WebViewBaseActivity {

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

    /**
     * Starts as the loading placeholder; onTitleEvent treats this exact text like an empty title
     * and may replace it.
     */
    public String title = "加载中...";
    public String webUrl;
    /**
     * 是否是url
     */
    public boolean isUrl = true;

    public String webContent;

    public static final int REQUEST_CODE_FILE_CHOOSER = 100;

    public static final int CHOOSER_MODE = 1;

    public ValueCallback<Uri> uploadMessage;

    public ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public int getLayoutId() {
        return R.layout.webview_page;
    }

    @Override
    public CharSequence getTitleText() {
        return title;
    }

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
     * Back handling is left to the base class's handleBack.
     */
    @OnClick(R.id.tv_left)
    public void goback() {
        handleBack();
    }

    /**
     * Handles only file-chooser results. A null pending callback means nothing is waiting, so the
     * method returns. Otherwise parseResult turns the result code and intent into a Uri array, or
     * null when the picker was cancelled, and the callback is then cleared so it cannot fire
     * twice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (null == uploadMessageAboveL) {
                return;
            }
            uploadMessageAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            uploadMessageAboveL = null;
        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Replaces the title when the event carries one and the current title is empty or still the
     * placeholder. For example, a launch without web_title keeps "加载中..." and takes the event's
     * title, while an explicit web_title is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(TitleEvent event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.getTitle())
                    && (TextUtils.isEmpty(this.title) || "加载中...".equals(this.title))) {
                titleTextView.setText(event.getTitle());
                titleTextView.invalidate();
            }
        }
    }

    /**
     * The WebViewClient is set before loading, so the first navigation already goes through it.
     * When isUrl is true only webUrl is used; otherwise webContent is loaded as UTF-8 HTML. An
     * empty chosen value loads nothing.
     */
    public void initWebView() {

        webView.setWebViewClient(new WebClient(this, webView));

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

        webView.setWebChromeClient(new ChooserChromeClient(this, CHOOSER_MODE, REQUEST_CODE_FILE_CHOOSER));
    }
}
