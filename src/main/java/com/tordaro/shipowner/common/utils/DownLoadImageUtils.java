/*
 * Fetches a user's head image reference. requestUserHead posts token and jid as form fields to the
 * given url with OkHttp and reports back through a ResultCallback. The response body is parsed
 * into UserHeadEntity, and a code of "0" passes its data string to onSuccess. A network error, a
 * non-2xx status or any other code calls onFailure2. Both callbacks run on OkHttp's background
 * thread, not on the caller's thread.
 */
package com.tordaro.shipowner.common.utils;

import com.mirovio.library.utils.gson.GSONUtil;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadImageUtils {

    public static void requestUserHead(final String url, String token, String jid, final ResultCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", token);
        builder.add("jid", jid);
        FormBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        // A fresh client is built on each call, so requests share no connection pool or settings.
        OkHttpClient client = new OkHttpClient();

        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call != null) {
                    callback.onFailure2();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 得到响应的数据
                    UserHeadEntity entity = GSONUtil.fromJson(response.body().string(), UserHeadEntity.class);
                    // The comparison starts from the literal, so a missing code in the JSON counts
                    // as a failure instead of throwing.
                    if ("0".equals(entity.getCode())) {//成功
                        callback.onSuccess(entity.getData());
                    } else {
                        callback.onFailure2();
                    }
                } else {
                    // The body of an unsuccessful response is never read, so it is closed here to
                    // release the connection.
                    response.close();
                    callback.onFailure2();
                }
            }

        });

    }

    public abstract static class ResultCallback {

        /**
         * 请求失败
         */
        public abstract void onFailure2();

        /**
         * 请求成功
         */
        public abstract void onSuccess(String image);
    }

    public class UserHeadEntity implements Serializable {
        public String code;
        public String data;
        public String message;

        public String getCode() {
            return code;
        }

        public String getData() {
            return data;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
