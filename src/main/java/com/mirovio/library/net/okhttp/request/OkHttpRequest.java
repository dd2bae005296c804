/*
 * Base for concrete requests: the constructor fills a Request.Builder with URL and tag, and
 * generateRequest later asks the subclass for a body and then for the finished Request. build only
 * wraps this object in a RequestCall; the Request itself is produced once RequestCall passes in a
 * callback.
 */
package com.mirovio.library.net.okhttp.request;

import com.mirovio.library.net.okhttp.callback.Callback;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 由构建器的数据生成 okhttp3 的 Request；每个 Request 都带着它的 Callback（tag 类型为 Callback.class），
 * 拦截器从那里取回调
 */
public abstract class OkHttpRequest {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected int id;

    /**
     * One builder per request object, reused by every generateRequest call; each call overwrites
     * the Callback tag.
     */
    protected Request.Builder builder = new Request.Builder();

    protected OkHttpRequest(String url, Object tag, Map<String, String> params, int id) {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.id = id;
        // Request.Builder.url throws on a malformed URL, so a bad url fails here, when the request
        // object is created.
        builder.url(url).tag(tag);
    }

    protected abstract RequestBody buildRequestBody();

    protected abstract Request buildRequest(RequestBody requestBody);

    public RequestCall build() {
        return new RequestCall(this);
    }

    public Request generateRequest(Callback callback) {
        RequestBody requestBody = buildRequestBody();
        // Tagged before buildRequest calls build(), so the finished Request carries the callback.
        builder.tag(Callback.class, callback);
        return buildRequest(requestBody);
    }

    public int getId() {
        return id;
    }
}
