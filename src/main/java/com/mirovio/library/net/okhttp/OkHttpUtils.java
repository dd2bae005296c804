/*
 * Wraps one shared OkHttpClient: builders create requests, and execute enqueues them. Each result
 * is sorted on OkHttp's worker thread and then reported to the callback on the main thread through
 * a Handler. A callback gets onBefore first, then onResponse or onError, then onAfter; onResponse
 * is skipped when onVersionInfoResponse declines.
 */
package com.mirovio.library.net.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.mirovio.library.net.okhttp.builder.GetBuilder;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.net.okhttp.callback.Callback;
import com.mirovio.library.net.okhttp.request.RequestCall;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 网络请求入口：OkHttpUtils.post().url(..).params(..).build().execute(callback)。
 * 请求在 OkHttp 的线程池里执行，回调交给主线程。
 */
public class OkHttpUtils {
    /**
     * 服务升级中时服务端返回的状态码
     */
    public static final int CODE_SERVICE_UPGRADE = 503;

    /**
     * volatile, so the double-checked lock in initClient publishes a fully built instance.
     */
    private volatile static OkHttpUtils mInstance;
    private OkHttpClient mOkHttpClient;
    private Handler mDelivery;

    public OkHttpUtils(OkHttpClient okHttpClient) {
        if (okHttpClient == null) {
            mOkHttpClient = new OkHttpClient();
        } else {
            mOkHttpClient = okHttpClient;
        }
        mDelivery = new Handler(Looper.getMainLooper());
    }

    /**
     * Only the first call's client is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils(okHttpClient);
                }
            }
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        // If nothing has been set up yet, this creates the instance with a default OkHttpClient.
        return initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public void execute(final RequestCall requestCall, final Callback callback) {
        final int id = requestCall.getOkHttpRequest().getId();

        // When execute is called on the main thread, onBefore runs before the request is enqueued;
        // from another thread it is posted and may run after the request has started.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onBefore(requestCall.getRequest(), id);
            }
        });

        requestCall.getCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                sendFailResultCallback(call, e, callback, id, -1);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                okhttp3Response(call, response, id, callback);
            }
        });
    }

    /**
     * 在工作线程处理响应：503 交给 onServiceUpgradeError，其他失败状态码回调 onError，
     * 成功时用 parseNetworkResponse 解析后在主线程回调
     */
    public void okhttp3Response(Call call, Response response, int id, Callback callback) {
        try {
            // A cancelled call is reported as a failure with code -1, even though a response
            // arrived.
            if (call.isCanceled()) {
                sendFailResultCallback(call, new IOException("Canceled!"), callback, id, -1);
                return;
            }

            if (response.code() == CODE_SERVICE_UPGRADE) {
                // onServiceUpgradeError runs here on the worker thread; onError and onAfter then
                // follow on the main thread with code 503.
                callback.onServiceUpgradeError(response);
                sendFailResultCallback(call, new IOException("request failed , response's code is : " + response.code()), callback, id, response.code());
                return;
            }

            if (!response.isSuccessful()) {
                sendFailResultCallback(call, new IOException("request failed , response's code is : " + response.code()), callback, id, response.code());
                return;
            }

            // Parsing happens on the worker thread, so the main thread only receives the finished
            // object.
            Object o = callback.parseNetworkResponse(response, id);
            sendSuccessResultCallback(o, callback, id);
        } catch (Exception e) {
            // A parse exception is reported through onError with the response's status code.
            sendFailResultCallback(call, e, callback, id, response.code());
        } finally {
            // Closing in finally covers every path, so parseNetworkResponse must read what it
            // needs from the body before it returns.
            if (response.body() != null)
                response.body().close();
        }
    }

    /**
     * @param code HTTP 状态码，没有收到响应时为 -1
     */
    public void sendFailResultCallback(final Call call, final Exception e, final Callback callback, final int id, final int code) {
        if (callback == null) return;

        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Only timeouts and host or connection failures get a toast; every failure still
                // reaches onError and then onAfter.
                if (e instanceof SocketTimeoutException) {
                    callback.Toast("网络请求超时，请稍后再试");
                } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
                    callback.Toast("网络连接失败，请检查网络设置");
                }
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }

    public void sendSuccessResultCallback(final Object object, final Callback callback, final int id) {
        if (callback == null) return;

        runOnMain(new Runnable() {
            @Override
            public void run() {
                // onResponse runs only when onVersionInfoResponse returns true, while onAfter runs
                // either way.
                if (callback.onVersionInfoResponse(object)) {
                    callback.onResponse(object, id);
                }
                callback.onAfter(id);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        // On the main thread the task runs at once; otherwise it waits in the main looper's queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mDelivery.post(runnable);
        }
    }
}
