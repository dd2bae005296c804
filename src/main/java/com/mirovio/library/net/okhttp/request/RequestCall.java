/*
 * Wraps one OkHttpRequest until it is sent: buildCall attaches the callback, builds the Request
 * and creates a Call on the shared OkHttpClient from OkHttpUtils, and execute does that and then
 * passes this object and the callback to OkHttpUtils.execute.
 */
package com.mirovio.library.net.okhttp.request;

import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 一次已构建好的请求；execute 异步发出，结果回到 Callback
 */
public class RequestCall {
    private OkHttpRequest okHttpRequest;
    private Request request;
    private Call call;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    public Call buildCall(Callback callback) {
        request = okHttpRequest.generateRequest(callback);
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        return call;
    }

    public void execute(Callback callback) {
        // Runs before the hand-off so getCall and getRequest already return the new objects;
        // before any buildCall both return null.
        buildCall(callback);
        OkHttpUtils.getInstance().execute(this, callback);
    }

    public Call getCall() {
        return call;
    }

    public Request getRequest() {
        return request;
    }

    public OkHttpRequest getOkHttpRequest() {
        return okHttpRequest;
    }
}
