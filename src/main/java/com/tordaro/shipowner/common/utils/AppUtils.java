/*
 * Collects small helpers used around pages: trimmed EditText text, POST requests with the common
 * parameters, one-entry maps and Bundles, image-preview bundles and a photo picker. Many methods
 * are aliases that pass the same arguments to one implementation; for example, addParams,
 * applyParams, buildRequest and buildPost all call withParams, so changes belong in the target
 * method. The photo picker turns PictureSelector's callback into an ordinary onActivityResult
 * answer through a PendingIntent created by the activity.
 */
package com.tordaro.shipowner.common.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;

import com.lzy.ninegrid.ImageInfo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.net.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求参数、Bundle、图片预览及选图的小工具
 */
public class AppUtils {

    /**
     * The extra under which the picker hands the chosen file paths back to onActivityResult.
     */
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    /**
     * Trims leading and trailing whitespace, so a field holding only spaces gives "".
     */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String textOf(EditText editText) {
        return getText(editText);
    }

    /**
     * Adds the common request keys to the params and builds the POST.
     */
    public static RequestCall withParams(Map<String, String> params, PostFormBuilder builder) {
        // A HashMap argument is used as is, so whatever fillCommonParams does to the map applies
        // to the caller's own map. Any other Map type is first copied into a new HashMap.
        HashMap<String, String> map = params instanceof HashMap ? (HashMap<String, String>) params : new HashMap<>(params);
        return builder.params(CommonParams.fillCommonParams(map)).build();
    }

    public static RequestCall addParams(Map<String, String> params, PostFormBuilder builder) {
        return withParams(params, builder);
    }

    public static RequestCall applyParams(Map<String, String> params, PostFormBuilder builder) {
        return withParams(params, builder);
    }

    public static RequestCall buildRequest(Map<String, String> params, PostFormBuilder builder) {
        return withParams(params, builder);
    }

    public static RequestCall buildPost(Map<String, String> params, PostFormBuilder builder) {
        return withParams(params, builder);
    }

    /**
     * Returns a mutable one-entry HashMap, so callers can add more keys before building a request;
     * singleParamMap returns the same.
     */
    public static HashMap<String, String> newParams(String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    public static HashMap<String, String> singleParamMap(String key, String value) {
        return newParams(key, value);
    }

    /**
     * Returns a Bundle with one string extra; createBundle and singleExtraBundle return the same.
     */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle singleExtraBundle(String key, String value) {
        return bundleOf(key, value);
    }

    /**
     * Gives info the url as thumbnail and big image, adds item to the list and returns the
     * preview's bundle opened at the first picture (the caller adds the list as IMAGE_INFO).
     */
    public static Bundle buildPreviewBundle(ImageInfo info, String url, List<ImageInfo> list, ImageInfo item) {
        // info and item may be different objects: info receives the URL as both thumbnail and big
        // image, while item is the one appended to list.
        info.setThumbnailUrl(url);
        info.setBigImageUrl(url);
        list.add(item);
        Bundle bundle = new Bundle();
        // CURRENT_ITEM 0 opens the preview at the list's first entry, whatever the list already
        // held. For example, with two images already in list, the new item is third while the
        // preview still opens on the first.
        bundle.putInt("CURRENT_ITEM", 0);
        return bundle;
    }

    public static Bundle previewBundle(ImageInfo info, String url, List<ImageInfo> list, ImageInfo item) {
        return buildPreviewBundle(info, url, list, item);
    }

    public static Bundle createPreviewBundle(ImageInfo info, String url, List<ImageInfo> list, ImageInfo item) {
        return buildPreviewBundle(info, url, list, item);
    }

    public static Bundle buildImagePreviewBundle(ImageInfo info, String url, List<ImageInfo> list, ImageInfo item) {
        return buildPreviewBundle(info, url, list, item);
    }

    /**
     * photoCount sets both the limit and the mode: 1 gives single selection, 2 or more multiple
     * selection with up to that many images.
     */
    public static PhotoPickerBuilder photoPicker(int photoCount, boolean showCamera, boolean showGif, boolean previewEnabled) {
        return new PhotoPickerBuilder(photoCount, showCamera, showGif, previewEnabled);
    }

    public static PhotoPickerBuilder buildPhotoPicker(int photoCount, boolean showCamera, boolean showGif, boolean previewEnabled) {
        return photoPicker(photoCount, showCamera, showGif, previewEnabled);
    }

    public static PhotoPickerBuilder createPhotoPicker(int photoCount, boolean showCamera, boolean showGif, boolean previewEnabled) {
        return photoPicker(photoCount, showCamera, showGif, previewEnabled);
    }

    public static PhotoPickerBuilder photoPickerBuilder(int photoCount, boolean showCamera, boolean showGif, boolean previewEnabled) {
        return photoPicker(photoCount, showCamera, showGif, previewEnabled);
    }

    /**
     * Plain concatenation; a null argument appears as the text "null".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuffer newStringBuffer(String text) {
        return new StringBuffer(text);
    }

    /**
     * Picks photos with PictureSelector and answers the activity's onActivityResult under the
     * given request code: RESULT_OK with the paths under KEY_SELECTED_PHOTOS, or RESULT_CANCELED.
     */
    public static class PhotoPickerBuilder {
        /**
         * Set once in the constructor; start reads them each time it builds the picker.
         */
        public final int photoCount;
        public final boolean showCamera;
        public final boolean showGif;
        public final boolean previewEnabled;

        public PhotoPickerBuilder(int photoCount, boolean showCamera, boolean showGif, boolean previewEnabled) {
            this.photoCount = photoCount;
            this.showCamera = showCamera;
            this.showGif = showGif;
            this.previewEnabled = previewEnabled;
        }

        /**
         * Call this from the activity that should receive the answer. createPendingResult routes
         * the answer to that activity's onActivityResult with requestCode. FLAG_ONE_SHOT allows
         * one send, matching the single onResult or onCancel callback.
         */
        public void start(Activity activity, int requestCode) {
            // Mutable, so the paths put into the answer reach onActivityResult.
            final PendingIntent result = activity.createPendingResult(requestCode, new Intent(),
                    PendingIntent.FLAG_ONE_SHOT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0));
            final Activity host = activity;
            // The picker's options come from the builder's fields. For example, photoCount 9 gives
            // MULTIPLE mode with up to 9 images, and pictures are shown through
            // PictureUtils.GlideEngine.
            PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureUtils.GlideEngine.INSTANCE)
                    .setSelectionMode(photoCount > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                    .setMaxSelectNum(photoCount)
                    .isDisplayCamera(showCamera)
                    .isGif(showGif)
                    .isPreviewImage(previewEnabled)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> medias) {
                            // Collects each pick's real path, in the order the picker returns
                            // them.
                            ArrayList<String> paths = new ArrayList<>();
                            for (LocalMedia media : medias) {
                                paths.add(media.getRealPath());
                            }
                            Intent data = new Intent();
                            data.putStringArrayListExtra(KEY_SELECTED_PHOTOS, paths);
                            // The result is RESULT_OK with the paths as a string ArrayList; read
                            // them back with getStringArrayListExtra(KEY_SELECTED_PHOTOS).
                            send(result, host, Activity.RESULT_OK, data);
                        }

                        @Override
                        public void onCancel() {
                            // A cancel still sends an answer, with no data, so the activity learns
                            // the picker was closed.
                            send(result, host, Activity.RESULT_CANCELED, null);
                        }
                    });
        }

        /**
         * The extras of data are merged into the empty Intent given to createPendingResult before
         * onActivityResult receives it.
         */
        private static void send(PendingIntent result, Activity activity, int resultCode, Intent data) {
            try {
                result.send(activity, resultCode, data);
            } catch (PendingIntent.CanceledException e) {
                // The activity that asked is gone; nobody waits for the answer.
            }
        }
    }
}
