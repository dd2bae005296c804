// Replacement for CompressHelper (com.github.nanchen2251:CompressHelper, JitPack only, not served):
// scales a picture down to fit a maximum width and height and writes it as a JPEG of the given
// quality into the app's cache, returning the new file. Written from its callers (the
// certificate and avatar upload screens).
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {

    private static volatile CompressHelper defaultInstance;

    private final Context context;
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;

    private CompressHelper(Context context, float maxWidth, float maxHeight, int quality) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = quality;
    }

    /** 720 x 960 at quality 80. */
    public static CompressHelper getDefault(Context context) {
        if (defaultInstance == null) {
            synchronized (CompressHelper.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Builder(context).build();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Returns the compressed copy in the cache folder "compressed", named like the source with a
     * .jpg ending. A file that can't be decoded, or can't be written, comes back unchanged.
     */
    public File compressToFile(File file) {
        if (file == null || !file.exists()) {
            return file;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        int rotation = readRotation(file);
        boolean turned = rotation == 90 || rotation == 270;
        float width = turned ? bounds.outHeight : bounds.outWidth;
        float height = turned ? bounds.outWidth : bounds.outHeight;
        float scale = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));

        BitmapFactory.Options decode = new BitmapFactory.Options();
        int sample = 1;
        while (width / (sample * 2) >= width * scale && height / (sample * 2) >= height * scale) {
            sample *= 2;
        }
        decode.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath(), decode);
        if (source == null) {
            return file;
        }
        int targetWidth = Math.max(1, Math.round(width * scale));
        int targetHeight = Math.max(1, Math.round(height * scale));
        Matrix matrix = new Matrix();
        int sourceWidth = turned ? source.getHeight() : source.getWidth();
        int sourceHeight = turned ? source.getWidth() : source.getHeight();
        matrix.postRotate(rotation);
        matrix.postScale(targetWidth / (float) sourceWidth, targetHeight / (float) sourceHeight);
        Bitmap scaled = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

        File folder = new File(context.getCacheDir(), "compressed");
        if (!folder.exists() && !folder.mkdirs()) {
            return file;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(folder, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            stream.flush();
            return out;
        } catch (IOException e) {
            return file;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            if (scaled != source) {
                scaled.recycle();
            }
            source.recycle();
        }
    }

    private static int readRotation(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            return exif.getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Only the maximum width, maximum height and quality can be set here, and the output is always
     * a JPEG in the cache folder "compressed". The library's Builder also sets the compress
     * format, the bitmap config, the file name and the destination folder.
     */
    public static class Builder {

        private final Context context;
        private float maxWidth = 720f;
        private float maxHeight = 960f;
        private int quality = 80;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(context, maxWidth, maxHeight, quality);
        }
    }
}
