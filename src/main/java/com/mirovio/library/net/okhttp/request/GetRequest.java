/*
 * GET variant of OkHttpRequest: no body is built and buildRequest only marks the shared
 * Request.Builder as GET, since GetBuilder already put the params into the URL.
 */
package com.mirovio.library.net.okhttp.request;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends OkHttpRequest {

    public GetRequest(String url, Object tag, Map<String, String> params, int id) {
        super(url, tag, params, id);
    }

    @Override
    protected RequestBody buildRequestBody() {
        return null;
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.get().build();
    }
}
