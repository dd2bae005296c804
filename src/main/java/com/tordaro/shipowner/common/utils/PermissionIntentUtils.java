package com.tordaro.shipowner.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.io.File;

import permission.ui.PermissionRequestHandler;

/**
 * 权限申请及相关系统页面跳转
 */
public class PermissionIntentUtils {

    /**
     * The camera screens read the photo path back from MMKV under this key, because the capture
     * result carries no data.
     */
    public static final String MEDIA_FILE_PATH_KEY = "media.file.path";

    /**
     * Every request goes through XXPermissions with the tree's explanation interceptor. The
     * callback hears onGranted/onDenied as XXPermissions reports them.
     */
    public static void request(Context context, OnPermissionCallback callback, String... permissions) {
        XXPermissions.with(context)
                .permission(permissions)
                .interceptor(new PermissionRequestHandler())
                .request(callback);
    }

    public static void requestCallPermission(Context context, OnPermissionCallback callback) {
        request(context, callback, Manifest.permission.CALL_PHONE);
    }

    public static void requestCameraPermission(Context context, OnPermissionCallback callback) {
        request(context, callback, Manifest.permission.CAMERA);
    }

    public static void requestImagePermission(Context context, OnPermissionCallback callback) {
        request(context, callback, getReadImagePermissions(context));
    }

    public static void requestLocationPermission(Context context, OnPermissionCallback callback) {
        request(context, callback, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static void requestWriteStoragePermission(Context context, OnPermissionCallback callback) {
        request(context, callback, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Android 13 splits storage reading by media type; before it one permission covers images.
     */
    public static String[] getReadImagePermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static String getCallPermissionTip(Context context) {
        return "请在设置中开启\"电话\"权限，以便拨打电话";
    }

    public static String getCameraPermissionTip(Context context) {
        return "请在设置中开启\"相机\"权限，以便拍照";
    }

    public static String getGalleryPermissionTip(Context context) {
        return "请在设置中开启\"存储\"权限，以便选择图片";
    }

    public static String getLocationPermissionTip(Context context) {
        return "请在设置中开启\"位置\"权限，以便获取当前位置";
    }

    /**
     * Opens the dialer with the number filled in; the user still presses call.
     */
    public static void showCallDialog(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * True when the GPS or the network location provider is on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void pickImageForActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(createPickImageIntent(), requestCode);
    }

    public static void pickImageForFragment(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createPickImageIntent(), requestCode);
    }

    public static void startCameraForActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(createCameraIntent(activity), requestCode);
    }

    public static void startCameraForFragment(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createCameraIntent(fragment.requireContext()), requestCode);
    }

    public static Intent createPickImageIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * The photo is written to a new file in the app's picture folder, whose path is kept in MMKV
     * under MEDIA_FILE_PATH_KEY for onActivityResult.
     */
    public static Intent createCameraIntent(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        MMKV.defaultMMKV().encode(MEDIA_FILE_PATH_KEY, photoFile.getAbsolutePath());
        Uri photoUri = FileProvider.getUriForFile(context, "com.tordaro.shipowner.fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
