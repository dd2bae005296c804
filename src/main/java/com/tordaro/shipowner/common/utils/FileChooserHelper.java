/*
 * Serves WebView file inputs through one shared instance that keeps the page's callback between
 * the chooser request and the activity result. The host activity forwards onShowFileChooser or
 * openFileChooser from its WebChromeClient, then onActivityResult and onRequestPermissionsResult.
 * Every answer reaches the page through deliver, which calls the stored callback once and then
 * clears it. Image inputs with capture open the camera, which writes to cameraUri, after asking
 * for the camera permission if it is missing; other inputs open a document chooser. A new request
 * first answers any open one with nothing.
 */
package com.tordaro.shipowner.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 网页里的文件选择（&lt;input type="file"&gt;）：图片、文件由这里打开系统选择器或相机并回传；
 * 视频录制返回 false，交给页面自己的处理（人脸识别录像）。
 */
public class FileChooserHelper {

    public static final int REQUEST_CODE_CHOOSE = 0x3101;
    public static final int REQUEST_CODE_CAMERA_PERMISSION = 0x3102;

    private static FileChooserHelper instance;

    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadMessage;
    /** The chooser that waits for the camera permission. */
    private Intent pendingIntent;
    private Uri cameraUri;

    public static FileChooserHelper getInstance() {
        if (instance == null) {
            instance = new FileChooserHelper();
        }
        return instance;
    }

    public void initWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
    }

    /**
     * Handles the Android 5+ chooser unless the page asks for video. Returns whether it took the
     * request.
     */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, Activity activity, WebChromeClient.FileChooserParams params) {
        String acceptType = "";
        boolean capture = false;
        if (params != null) {
            // The accept types are joined; for example, ["image/png", "image/jpeg"] becomes
            // "image/png,image/jpeg". Null params leave "" and no capture.
            String[] types = params.getAcceptTypes();
            if (types != null && types.length > 0) {
                acceptType = TextUtils.join(",", types);
            }
            capture = params.isCaptureEnabled();
        }
        // On false nothing is stored, so whoever handles the video request must answer the
        // callback itself.
        if (isVideo(acceptType)) {
            return false;
        }
        // This must run before the new callback is stored, or deliver would answer the new
        // callback instead of the old one.
        cancelPending();
        filePathCallback = callback;
        start(activity, acceptType, capture);
        return true;
    }

    /**
     * The chooser of WebViews before Android 5, same rule as onShowFileChooser.
     */
    public boolean openFileChooser(ValueCallback<Uri> callback, String acceptType, Activity activity) {
        if (isVideo(acceptType)) {
            return false;
        }
        cancelPending();
        uploadMessage = callback;
        start(activity, acceptType, false);
        return true;
    }

    /**
     * Delivers the chosen file to the page. Returns false for request codes that aren't ours.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_CHOOSE) {
            return false;
        }
        Uri result = null;
        if (resultCode == Activity.RESULT_OK) {
            // The document chooser returns the picked Uri in the intent, while the camera may
            // return no data, so cameraUri is the fallback. A cancel or failure gives null, which
            // deliver turns into an empty answer.
            result = intent != null && intent.getData() != null ? intent.getData() : cameraUri;
        }
        deliver(result);
        return true;
    }

    /**
     * Called after any permission answer: a chooser waiting for the camera starts once it is
     * granted, else the page gets an empty answer.
     */
    public void onRequestPermissionsResult(Activity activity) {
        // Nothing is waiting, so this permission answer belongs to some other request.
        if (pendingIntent == null) {
            return;
        }
        Intent intent = pendingIntent;
        // Cleared before starting, so a second permission callback cannot launch the camera twice.
        pendingIntent = null;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE);
        } else {
            deliver(null);
        }
    }

    private void start(Activity activity, String acceptType, boolean capture) {
        // Reset here so a file from the document chooser can never fall back to an earlier camera
        // Uri.
        cameraUri = null;
        Intent intent;
        // Capture with an empty accept type counts as an image request, so accept "" with capture
        // opens the camera.
        if (capture && isImage(acceptType)) {
            intent = PermissionIntentUtils.createCameraIntent(activity);
            // The camera intent's EXTRA_OUTPUT is kept as the result to use if the camera returns
            // no data.
            cameraUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The intent waits here until the permission answer; onRequestPermissionsResult
                // then starts it or answers the page with nothing.
                pendingIntent = intent;
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSION);
                return;
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(TextUtils.isEmpty(acceptType) || acceptType.contains(",") ? "*/*" : acceptType);
            intent = Intent.createChooser(intent, "选择文件");
        }
        activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE);
    }

    private void deliver(Uri result) {
        if (filePathCallback != null) {
            // The array callback gets an empty array when nothing was picked; the older single-Uri
            // callback gets null.
            filePathCallback.onReceiveValue(result == null ? new Uri[]{} : new Uri[]{result});
            // Cleared after answering, so a later deliver cannot call the same callback twice.
            filePathCallback = null;
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
        cameraUri = null;
    }

    /** A page may open a new chooser before the last one answered; the old one gets nothing. */
    private void cancelPending() {
        pendingIntent = null;
        deliver(null);
    }

    private static boolean isVideo(String acceptType) {
        return acceptType != null && acceptType.contains("video");
    }

    private static boolean isImage(String acceptType) {
        // A null or empty accept type counts as an image, so a bare capture input uses the camera.
        return TextUtils.isEmpty(acceptType) || acceptType.contains("image");
    }
}
