/*
 * Shows a remotely hosted image and lets the user save it to the device gallery. Tapping the add
 * button requests image-read permissions. On a full grant, downloadImage fetches the bitmap with
 * OkHttp on a background thread and posts it as message 100 to handler2, which passes it to
 * saveImageByVersion. That method inserts through MediaStore on Android 10 and later. On older
 * versions it writes a file under the public Pictures folder and then registers it with the
 * gallery. A null bitmap, an I/O error or a failed registration each end in a failure toast.
 */
package com.tordaro.shipowner.module.user.ui;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import permission.ui.PermissionRequestHandler;

public class SubscribeHDDActivity extends BaseActivity {
    @BindView(R.id.iv_fwh)
    ImageView ivFWH;

    /**
     * Built with the no-argument Handler constructor, so it delivers on the looper of the thread
     * that constructs the activity. This moves saving and toasts off the download thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 100 is handled. The bitmap is null when the request or the decoding
            // failed.
            if (msg.what == 100) {
                Bitmap bitmap = (Bitmap) msg.obj;
                // download failed
                if (bitmap == null) {
                    Toast.makeText(SubscribeHDDActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                saveBitmap(SubscribeHDDActivity.this, bitmap, SubscribeHDDActivity.this);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return com.tordaro.shipowner.R.layout.activity_subcribe_hdd;
    }

    @Override
    public CharSequence getTitleText() {
        return "";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
    }

    @OnClick(R.id.btn_add)
    public void onDownloadClicked() {
        // The permission list comes from a helper, so which permissions are requested can vary by
        // device. PermissionRequestHandler intercepts the request flow.
        String[] readImagePermissions = PermissionIntentUtils.getReadImagePermissions(this);
        XXPermissions.with(this).permission(readImagePermissions)
                .interceptor(new PermissionRequestHandler())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> deniedList, boolean toSetting) {
                        Context context = SubscribeHDDActivity.this;
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                        Toast.makeText(context, "请授权\"存储\"权限", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onGranted(@NonNull List<String> grantedList, boolean all) {
                        // On a partial grant (all is false) nothing happens: no download starts
                        // and no message is shown.
                        if (all) {
                            startDownload(SubscribeHDDActivity.this);
                        }
                    }
                });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The same default image fills the view while loading and when the load fails.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.default_ic).error(R.mipmap.default_ic);
        Glide.with(hostContext)
                .load("https://files.example/common/wechat/official_account_qrcode_prod.jpg")
                .apply(options)
                .into(ivFWH);
    }

    /**
     * Static wrapper that only forwards to the instance method; fetchBitmap and saveBitmap follow
     * the same pattern.
     */
    public static void startDownload(SubscribeHDDActivity subscribeHDDActivity) {
        subscribeHDDActivity.downloadImage();
    }

    public final void downloadImage() {
        Toast.makeText(this, "开始下载", Toast.LENGTH_SHORT).show();
        // The blocking network call cannot run on the main thread, so a plain thread does it and
        // hands the result to handler2 as message 100.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = fetchBitmap(SubscribeHDDActivity.this,
                        "https://files.example/common/wechat/official_account_qrcode_prod.jpg");
                Message messgae = new Message();
                messgae.what = 100;
                messgae.obj = bitmap;
                handler2.sendMessage(messgae);
            }
        }).start();
    }

    public static Bitmap fetchBitmap(SubscribeHDDActivity SubscribeHDDActivity, String imageUrl) {
        return SubscribeHDDActivity.decodeBitmapFromUrl(imageUrl);
    }

    /**
     * Blocks the calling thread. Returns null on any exception, and BitmapFactory.decodeStream
     * also returns null when the bytes are not a decodable image. try-with-resources closes the
     * response after decoding.
     */
    public final Bitmap decodeBitmapFromUrl(String url) {
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                return BitmapFactory.decodeStream(response.body().byteStream());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void saveBitmap(SubscribeHDDActivity subscribeHDDActivity, Bitmap bitmap, Context applicationContext) {
        subscribeHDDActivity.saveImageByVersion(bitmap, applicationContext);
    }

    public final void saveImageByVersion(Bitmap bitmap, Context context) {
        // The file name is the current time in milliseconds plus ".jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        // Android 10 (API level Q) and later take the MediaStore route instead of writing to a
        // direct file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToMediaStore(context, fileName, bitmap);
        } else {
            saveImageToFile(bitmap, fileName, context);
        }
    }

    public final void saveImageToMediaStore(Context context, String fileName, Bitmap bitmap) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        // Inserting the row yields a content URI, and the JPEG bytes are then streamed into it at
        // quality 100.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Toast.makeText(context, "文件已下载到图库", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public final void saveImageToFile(Bitmap bitmap, String fileName, Context context) {
        // Writes straight into an "img" subfolder of the public Pictures directory, creating the
        // folder with mkdir when it is absent.
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + "/img/";
        File imgDir = new File(filePath);
        if (!imgDir.exists()) {
            imgDir.mkdir();
        }
        File file = new File(imgDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // Registers a gallery copy of the written file. A FileNotFoundException here aborts with
        // the failure toast even though the file itself was already written.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after both the write and the gallery registration succeeded.
        Toast.makeText(this, "文件已下载到图库", Toast.LENGTH_SHORT).show();
    }
}
