/*
 * Collects form params and file parts for a POST and passes both to PostFormRequest in build,
 * which picks a url-encoded or multipart body depending on whether any file was added.
 */
package com.mirovio.library.net.okhttp.builder;

import com.mirovio.library.net.okhttp.request.PostFormRequest;
import com.mirovio.library.net.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * POST 表单；加了文件时以 multipart 发送
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    /**
     * Starts empty rather than null, so build without addFile yields a plain form body.
     */
    private List<FileInput> files = new ArrayList<>();

    @Override
    public RequestCall build() {
        return new PostFormRequest(url, tag, params, files, id).build();
    }

    /**
     * Parts keep call order, and the same key may be added more than once.
     */
    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    public static class FileInput {
        public String key;
        public String filename;
        public File file;

        public FileInput(String name, String filename, File file) {
            this.key = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
