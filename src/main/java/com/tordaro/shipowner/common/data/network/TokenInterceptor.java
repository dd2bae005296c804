/*
 * Adds the stored token header to each request, saves a new token sent in Set-Cookie, and detects
 * the "unlogin" state in the body. An unlogin response is not returned. Instead the original call
 * is queued with TokenRefresher, which logs in again and replays it, and the current call ends
 * with an IOException. Each request must carry the library Callback as a tag, because the replayed
 * result is delivered to it through OkHttpUtils.
 */
package com.tordaro.shipowner.common.data.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;

import app.constants.AppConstants;
import login.UserPrefs;

public class TokenInterceptor implements Interceptor {
    public final String tag = "TokenInterceptor";

    public TokenInterceptor() {
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Callback callback = request.tag(Callback.class);
        // Without the tag a replayed result would have no listener, so the request is refused
        // before it is sent.
        if (callback == null) {
            throw new IOException("Callback 为null");
        }

        // The tag is set again on the rebuilt request so the replay path can read it from the
        // original call.
        Request newRequest = chain.request().newBuilder()
                .header(AppConstants.tokenKey, UserPrefs.getToken())
                .tag(Callback.class, callback)
                .build();

        okhttp3.Response response = chain.proceed(newRequest);

        // 保存服务端下发的新 token
        String setCookie = response.headers().get("Set-Cookie");
        // OkHttp's headers().get returns only the last Set-Cookie value; the whole segment
        // starting with the key, such as "key=value", is saved, not just the value.
        if (!TextUtils.isEmpty(setCookie) && setCookie.contains(AppConstants.tokenKey)) {
            for (String part : setCookie.split(";")) {
                if (part.startsWith(AppConstants.tokenKey)) {
                    UserPrefs.saveToken(part);
                    break;
                }
            }
        }

        final MediaType contentType = response.body().contentType();
        // Reading the body consumes it, so a response that is not unlogin gets a new body built
        // from the same string and content type.
        String responseBody = response.body().string();
        if (!isUnloginResponse(responseBody)) {
            return response.newBuilder()
                    .body(ResponseBody.create(contentType, responseBody))
                    .build();
        }

        // The body was already read and this response is dropped, so it is closed here.
        response.close();
        final Call originalCall = chain.call();
        TokenRefresher.QueuedRequest queued = new TokenRefresher.QueuedRequest(originalCall, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (originalCall.request().tag(Callback.class) instanceof Callback) {
                    Callback finalCallback = originalCall.request().tag(Callback.class);
                    OkHttpUtils.getInstance().sendFailResultCallback(call, e, finalCallback, 0, -1);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (originalCall.request().tag(Callback.class) instanceof Callback) {
                    Callback finalCallback = originalCall.request().tag(Callback.class);
                    OkHttpUtils.getInstance().okhttp3Response(call, response, 0, finalCallback);
                }
            }
        });
        TokenRefresher.getInstance().enqueue(queued);
        throw new IOException("Token 已失效，正在刷新...");
    }

    /**
     * A body that is not JSON, or one with no state, counts as not unlogin.
     */
    public final boolean isUnloginResponse(String responseBody) {
        RootResponse response = BaseCallback.parseRootResponse(new Gson(), responseBody);
        return (response != null) && (response.getState() != null) && (response.getState().equals("unlogin"));
    }
}
