package com.mirovio.library.net.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求回调。parseNetworkResponse 和 onServiceUpgradeError 在工作线程调用，其余都在主线程调用。
 *
 * @param <T> parseNetworkResponse 解析出的结果类型
 */
public abstract class Callback<T> {

    /**
     * 请求发出前，主线程
     */
    public void onBefore(Request request, int id) {
    }

    /**
     * 请求结束后（成功或失败），主线程
     */
    public void onAfter(int id) {
    }

    /**
     * 网络不通、超时时的提示，主线程
     */
    public void Toast(String message) {
    }

    /**
     * 在工作线程解析服务端返回的内容
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /**
     * 解析完成后、onResponse 之前调用；返回 false 时不再回调 onResponse
     */
    public abstract boolean onVersionInfoResponse(T response);

    /**
     * 服务端返回 503（服务升级中）时在工作线程调用，之后回调 onError
     */
    public abstract void onServiceUpgradeError(Response response) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
