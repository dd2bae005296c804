// Stand-in for NBZxing's scanner view (com.github.ailiwean:NBZxing, JitPack only, not served; its
// camera is a device this host doesn't have). A plain view: no camera opens, so resultBack is never
// called and synchLifeStart / onCameraResume start nothing. Decoding a picture still works, with
// ZXing core: parseBitmap reports the code found, or null, to resultBackFile on the main thread.
// Written for this app from its subclass CusZxingView.
package com.ailiwean.core.view.style1;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ailiwean.core.Result;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public abstract class NBZxingView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public NBZxingView(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
    }

    public NBZxingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundColor(0xFF000000);
    }

    /** A code read by the live camera. */
    public abstract void resultBack(Result content);

    /** The code read from a picture given to parseBitmap, or null when it holds none. */
    public void resultBackFile(com.google.zxing.Result content) {
    }

    /** Ties the camera to the activity's lifecycle; there is no camera here. */
    public void synchLifeStart(AppCompatActivity appCompatActivity) {
    }

    /** Resumes the camera preview and scanning; there is no camera here. */
    public void onCameraResume() {
    }

    /** Looks for a bar or QR code in bitmap (off the main thread); a null bitmap finds none. */
    public void parseBitmap(final Bitmap bitmap) {
        if (bitmap == null) {
            resultBackFile(null);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final com.google.zxing.Result found = decode(bitmap);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        resultBackFile(found);
                    }
                });
            }
        }, "NBZxingView-parse").start();
    }

    private static com.google.zxing.Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
            } catch (ReaderException again) {
                return null;
            }
        } finally {
            reader.reset();
        }
    }
}
