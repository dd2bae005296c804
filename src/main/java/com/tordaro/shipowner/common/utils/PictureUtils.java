package com.tordaro.shipowner.common.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.module.user.entity.Upload;

import java.io.File;

import app.constants.ApiUrls;

/**
 * 选择图片（PictureSelector）及上传图片
 */
public class PictureUtils {

    /**
     * Opens the gallery for one image (camera tile shown). The listener gets the picked
     * LocalMedia; callers read getRealPath() of the first one.
     */
    public static void selectImage(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .forResult(listener);
    }

    public static void selectPicture(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        selectImage(activity, listener);
    }

    public static void openGallery(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        selectImage(activity, listener);
    }

    public static void pickImage(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        selectImage(activity, listener);
    }

    /**
     * Posts the file as the multipart part "image" to SUBMIT_IMAGE_URL. A path that is not an
     * existing file sends nothing.
     */
    public static void uploadImage(String path, BaseCallback<CommonResponse<Upload>> callback) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        OkHttpUtils.post()
                .url(ApiUrls.SUBMIT_IMAGE_URL)
                .addFile("image", file.getName(), file)
                .build()
                .execute(callback);
    }

    public static void uploadPicture(String path, BaseCallback<CommonResponse<Upload>> callback) {
        uploadImage(path, callback);
    }

    public static void uploadFile(String path, BaseCallback<CommonResponse<Upload>> callback) {
        uploadImage(path, callback);
    }

    /**
     * PictureSelector draws its thumbnails through this Glide-backed engine.
     */
    public static class GlideEngine implements ImageEngine {
        public static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
