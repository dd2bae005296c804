/*
 * Builds GET calls: build folds the collected params into the URL's query string, then hands URL,
 * tag, params and id to GetRequest and returns the RequestCall it produces.
 */
package com.mirovio.library.net.okhttp.builder;

import android.net.Uri;

import com.mirovio.library.net.okhttp.request.GetRequest;
import com.mirovio.library.net.okhttp.request.RequestCall;

import java.util.Map;

/**
 * GET 请求，参数拼在 url 的查询串里
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        String requestUrl = url;
        // With null params the URL is used exactly as given; GetRequest still receives the params
        // map alongside the finished URL.
        if (params != null) {
            requestUrl = appendParams(url, params);
        }
        return new GetRequest(requestUrl, tag, params, id).build();
    }

    protected String appendParams(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        // Uri.Builder percent-encodes each key and value and keeps any existing query, so ?page=1
        // plus size=20 becomes ?page=1&size=20.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
