/*
 * Holds the URL, tag, form params and id shared by every request builder; each setter returns the
 * subclass type T so calls chain, and subclasses turn the collected state into a RequestCall in
 * build.
 */
package com.mirovio.library.net.okhttp.builder;

import com.mirovio.library.net.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求构建器基类：url、tag、header、表单参数
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected int id;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T params(Map<String, String> params) {
        this.params = params;
        return (T) this;
    }

    /**
     * Creates a LinkedHashMap on first use so params keep insertion order; after params(map) it
     * writes into the caller's map, and a repeated key replaces the earlier value.
     */
    public T addParams(String key, String val) {
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return (T) this;
    }

    public abstract RequestCall build();
}
