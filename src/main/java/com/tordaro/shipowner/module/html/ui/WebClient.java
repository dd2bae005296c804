package com.tordaro.shipowner.module.html.ui;

public class WebClient extends android.webkit.WebViewClient {
}
