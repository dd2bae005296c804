/*
 * Passes QR text decoded by the scanning library to a single ScanCallback as a plain string. The
 * two library hooks, resultBack and resultBackFile, each take a different library Result type and
 * turn a null result into an empty string. scanImageFile decodes an image file into a bitmap and
 * hands it to the library's parseBitmap, while startScan resumes the camera. setCallback must be
 * called before any result can arrive, because both hooks call the callback directly.
 */
package com.tordaro.shipowner.module.my.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ailiwean.core.Result;
import com.ailiwean.core.view.style1.NBZxingView;


/**
 * 自定义二维码扫描视图
 */
public class CusZxingView extends NBZxingView {

    public Context context;
    /**
     * Receives every decoded string; it stays null until setCallback is called.
     */
    public ScanCallback callback;

    public CusZxingView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public CusZxingView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void resultBack(@NonNull Result resu) {
        // A null result still reaches the callback as "" even though the parameter is annotated
        // non-null.
        if (resu != null) {
            callback.onResult(resu.getText());
        } else {
            callback.onResult("");
        }
    }

    /**
     * Same contract as resultBack for ZXing's Result type: null becomes an empty string.
     */
    @Override
    public void resultBackFile(@Nullable com.google.zxing.Result hmsScanResult) {
        if (hmsScanResult != null) {
            callback.onResult(hmsScanResult.getText());
        } else {
            callback.onResult("");
        }
    }

    public void scanImageFile(String path) {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, and
        // that null is passed on to parseBitmap unchanged.
        parseBitmap(BitmapFactory.decodeFile(path));
    }

    public void startScan() {
        onCameraResume();
    }

    public interface ScanCallback {
        public void onResult(String qrCode);
    }
}
