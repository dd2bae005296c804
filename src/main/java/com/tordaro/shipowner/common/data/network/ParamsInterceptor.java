/*
 * Adds the app's common parameters to each outgoing GET and POST request before passing it down
 * the OkHttp chain. GET requests get them as query parameters, and form POSTs get them after the
 * existing fields. Any other POST body is read as a flat JSON object of strings, merged with them
 * and re-sent with the same content type. Other methods pass through unchanged, and a
 * JsonSyntaxException also leaves the request as it was.
 */
package com.tordaro.shipowner.common.data.network;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tordaro.shipowner.app.MvpApp;
import com.mirovio.library.utils.system.AppUtil;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import app.constants.AppConstants;

public class ParamsInterceptor implements Interceptor {

    public ParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request mRequest = chain.request();

        String method = mRequest.method();

        //添加到新的请求里
        try {
            if (method.equals("GET")) {
                // Values go in through addEncodedQueryParameter, so OkHttp treats them as already
                // encoded and does not percent-encode them again.
                HttpUrl.Builder modifiedUrl = mRequest.url().newBuilder();
                for (Map.Entry<String, String> param : commonParams().entrySet()) {
                    modifiedUrl.addEncodedQueryParameter(param.getKey(), param.getValue());
                }
                mRequest = mRequest.newBuilder().url(modifiedUrl.build()).build();
            } else if (method.equals("POST")) {
                RequestBody requestBody = mRequest.body();
                Map<String, String> params = new HashMap<String, String>();
                if (requestBody instanceof FormBody) {
                    FormBody.Builder body = new FormBody.Builder();
                    FormBody formBody = (FormBody) mRequest.body();
                    // Existing fields are copied by their encoded names and values so they are not
                    // encoded twice; the common ones are then added with add, which encodes them,
                    // after the originals.
                    for (int i = 0; i < formBody.size(); i++) {
                        body.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                    for (Map.Entry<String, String> param : commonParams().entrySet()) {
                        body.add(param.getKey(), param.getValue());
                    }
                    mRequest = mRequest.newBuilder().post(body.build()).build();
                } else {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    final MediaType contentType = requestBody.contentType();
                    String oldParamsJson = buffer.readUtf8();
                    // A body that is not a JSON object throws here and is sent unchanged.
                    Gson gson = new Gson();
                    params = gson.fromJson(oldParamsJson, new TypeToken<Map<String, String>>() {
                    }.getType());
                    // putAll means a common key replaces the same key sent by the caller.
                    params.putAll(commonParams());
                    RequestBody body = RequestBody.create(contentType, gson.toJson(params));
                    mRequest = mRequest.newBuilder().post(body).build();
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        Response mResponse = chain.proceed(mRequest);
        return mResponse;
    }

    /** The app's common params, in the order each request type gets them. */
    private static Map<String, String> commonParams() {
        // Built anew on each call, so the app version, device id and stored patch version are
        // current; curPatchVersion falls back to "000" when nothing is stored under
        // patchVersionKey.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("interfaceVer", "2");
        params.put("appver", AppUtil.getVersionCode(MvpApp.getApplication()) + "");
        params.put("splant", "Android");
        params.put("device", AppUtil.getImei(MvpApp.getApplication()));
        params.put("venderId", "2020");
        params.put("appId", "20202021");
        params.put("curPatchVersion", MMKV.defaultMMKV().decodeString(AppConstants.patchVersionKey, "000"));
        return params;
    }

}
