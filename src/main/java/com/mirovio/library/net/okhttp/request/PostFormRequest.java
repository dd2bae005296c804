/*
 * Turns form params and optional file parts into a POST body. buildRequestBody chooses a FormBody
 * when the file list is null or empty, and otherwise a multipart/form-data body holding every
 * param followed by one part per file, each file's type guessed from its file name. buildRequest
 * then attaches that body to the builder the base class prepared with URL and tag.
 */
package com.mirovio.library.net.okhttp.request;

import com.mirovio.library.net.okhttp.builder.PostFormBuilder;

import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 没有文件时发 application/x-www-form-urlencoded，有文件时发 multipart/form-data
 */
public class PostFormRequest extends OkHttpRequest {
    private List<PostFormBuilder.FileInput> files;

    public PostFormRequest(String url, Object tag, Map<String, String> params, List<PostFormBuilder.FileInput> files, int id) {
        super(url, tag, params, id);
        this.files = files;
    }

    @Override
    protected RequestBody buildRequestBody() {
        if (files == null || files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            addParams(builder);
            return builder.build();
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            addParams(builder);

            for (int i = 0; i < files.size(); i++) {
                PostFormBuilder.FileInput fileInput = files.get(i);
                // The file's contents are read when OkHttp writes the body, so the file must still
                // exist when the call runs, not only when the request is built.
                RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileInput.filename)), fileInput.file);
                builder.addFormDataPart(fileInput.key, fileInput.filename, fileBody);
            }
            return builder.build();
        }
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.post(requestBody).build();
    }

    /**
     * Looks up the MIME type by file name extension through the platform file-name map; an
     * unmapped extension, a null result or a lookup that throws all fall back to
     * application/octet-stream.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = null;
        try {
            contentTypeFor = fileNameMap.getContentTypeFor(path);
        } catch (Exception e) {
            // 文件名里有无法识别的字符
        }
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    /**
     * Params are added in the map's iteration order, before any file part.
     */
    private void addParams(MultipartBody.Builder builder) {
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                // OkHttp's form and multipart builders do not accept null values, which is why the
                // empty string is substituted.
                builder.addFormDataPart(key, params.get(key) == null ? "" : params.get(key));   // a key without value goes as empty
            }
        }
    }

    private void addParams(FormBody.Builder builder) {
        if (params != null) {
            for (String key : params.keySet()) {
                // Same null handling as the multipart variant; FormBody URL-encodes names and
                // values itself.
                builder.add(key, params.get(key) == null ? "" : params.get(key));   // a key without value goes as empty
            }
        }
    }
}
