/*
 * initBeforeViews reads the optional type extra. bindViews then wires the cancel and confirm
 * buttons and loads the incoming picture through decode into ClipViewLayout, closing at once with
 * a toast if the picture cannot be read. Confirming calls saveClip, which writes the clipped
 * bitmap as a quality-90 JPEG into a new cache file and returns that file's Uri. decode reads the
 * source twice, once for its size and once with a power-of-two sample size.
 */
package com.tordaro.shipowner.module.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.widget.ClipViewLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片裁剪：intent data 为要裁的图片 Uri（extra type "1"：头像和交易图片的方形裁剪）。确定后把裁好的图片
 * 存进缓存目录，以其文件 Uri 作为结果 data 返回 RESULT_OK；取消返回 RESULT_CANCELED。
 */
public class ClipImageActivity extends BaseActivity {

    /** Longest side the picture is read at, which keeps big camera photos in memory bounds. */
    public static final int MAX_SIDE = 1600;

    public ClipViewLayout clipViewLayout;
    /**
     * Stays "" when the extra is absent; a key that is present with a non-string value sets it to
     * null.
     */
    public String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    public CharSequence getTitleText() {
        return "裁剪图片";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")) {
            type = getIntent().getExtras().getString("type");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        clipViewLayout = findView(R.id.clipViewLayout1);
        findView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        findView(R.id.bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveClip();
            }
        });
        Bitmap bitmap = decode(getIntent().getData());
        if (bitmap == null) {
            showToast("图片读取失败");
            // finish without setResult leaves the caller with RESULT_CANCELED and no data.
            finish();
            return;
        }
        clipViewLayout.setImageBitmap(bitmap);
    }

    public void saveClip() {
        Bitmap clipped = clipViewLayout.clip();
        // Returns without finishing, so the user can try again.
        if (clipped == null) {
            showToast("图片读取失败");
            return;
        }
        // The millisecond timestamp gives each confirm its own file name in the cache directory.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showToast("图片保存失败");
            // Stays on the screen so the user can confirm again.
            return;
        }
        Intent result = new Intent();
        // A file Uri into the app's cache directory, from which the caller reads the clipped
        // image.
        result.setData(Uri.fromFile(file));
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * Reads the picture, sampled down so its longest side is near MAX_SIDE.
     */
    public Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Bounds pass: only outWidth and outHeight are filled and no pixels are loaded, so the
            // stream is opened a second time for the real decode.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            // A 4000x3000 photo tries 4000, then 2000, then 1000, so sample ends at 4 and decodes
            // to about 1000x750. If the bounds pass cannot read the image, both sizes are -1,
            // sample stays 1 and the second decode returns null.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            // Read and permission failures both end in null, which the callers treat as "cannot
            // read".
            return null;
        }
    }
}
