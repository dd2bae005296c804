/*
 * Scans QR codes to take orders, either live through the scanner view or from a picture chosen
 * through the album button. bindViews turns the right title text into that button, registers the
 * scan callback and then passes the activity to the scanner view's synchLifeStart. Text that
 * contains the freight host and "code=" sends what follows to ScannerGoodsListAct and finishes the
 * screen. Any other text shows a toast and restarts scanning one second later. canNavigate keeps
 * the goods list from being started more than once.
 */
package com.tordaro.shipowner.module.my.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.module.goods.ui.ScannerGoodsListAct;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * 扫码接单
 */
public class ScannerActivty extends BaseActivity {

    @BindView(R.id.cusZxing)
    CusZxingView cusZxingView;

    public Bitmap scanBitmap;
    /**
     * Set to false after the first navigation, so a second result that arrives before finish takes
     * effect does not open another goods list.
     */
    public Boolean canNavigate = Boolean.TRUE;

    @Override
    public int getLayoutId() {
        return R.layout.act_scanner;
    }

    @Override
    public CharSequence getTitleText() {
        return "扫码接单";
    }


    /**
     * When every character fits ISO-8859-1, it turns the text back into Latin-1 bytes and reads
     * them again as GB2312; text with other characters is returned unchanged, and an unsupported
     * encoding gives "".
     */
    public final String fixEncoding(String text) {
        try {
            if (Charset.forName("ISO-8859-1").newEncoder().canEncode(text)) {
                return new String(text.getBytes("ISO-8859-1"), "GB2312");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        return text;
    }

    @Override
    public void clickRightTextView(View view) {
        // Only the first picked item is used, and its real path goes to the scanner view's
        // scanImageFile; an empty result or a cancel does nothing.
        PictureUtils.selectPicture(ScannerActivty.this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (!result.isEmpty()) {
                    LocalMedia localMedia = result.get(0);
                    cusZxingView.scanImageFile(localMedia.getRealPath());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        rightTextView.setText("相册");
        rightTextView.setVisibility(View.VISIBLE);
        // Must be set before synchLifeStart below, so that results have a receiver.
        cusZxingView.setCallback(new CusZxingView.ScanCallback() {
            @Override
            public void onResult(String text) {
                // On every rejection path, startScan is scheduled for one second later, while the
                // toast shows right away.
                final Handler handler = new Handler();
                if (!TextUtils.isEmpty(text)) {
                    // The outer check decides between the two rejection messages. Text without
                    // "freight" gets the company message. Text with "freight" but without both the
                    // full host and "code=" gets the water transport message.
                    if (text.contains("freight")) {
                        if (text.contains("shipapp.freight.example") && text.contains("code=")) {
                            // Takes everything after the first "code=".
                            String code_str = text.substring(text.indexOf("code=") + 5);
                            Bundle bundle = new Bundle();
                            // For text ending in "code=AB12" the bundle gets "AB12"; any
                            // parameters after it stay part of the value.
                            bundle.putString("code", code_str);
                            if (canNavigate) {
                                NavigationUtils.startActivityWithBundle(hostContext, ScannerGoodsListAct.class, bundle);
                                canNavigate = false;
                            }
                            // Runs whether or not navigation happened, so a repeated result still
                            // closes the screen.
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    cusZxingView.startScan();
                                }
                            }, 1000);
                            showToast("该二维码不是水运二维码" + text);
                        }
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cusZxingView.startScan();
                            }
                        }, 1000);
                        showToast("该二维码不是企业二维码" + text);
                    }
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cusZxingView.startScan();
                        }
                    }, 1000);
                    showToast("未识别出二维码");
                }
            }
        });
        cusZxingView.synchLifeStart(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 解析二维码图片
     */
    public  Result decodeQrCode(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); //设置二维码内容的编码

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 先获取原大小
        // With inJustDecodeBounds set, this pass fills options.outHeight and outWidth and loads no
        // pixels.
        scanBitmap = BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false; // 获取新的大小
        // Scales by height alone: an image 1000 pixels tall gives 5, and one 150 pixels tall gives
        // 0, which becomes 1 below.
        int sampleSize = (int) (options.outHeight / (float) 200);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        scanBitmap = BitmapFactory.decodeFile(path, options);

        int width = scanBitmap.getWidth();
        int height = scanBitmap.getHeight();

        // Holds one ARGB int per pixel, filled row by row with a stride equal to the width.
        int[] pix = new int[width * height];
        scanBitmap.getPixels(pix, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(),scanBitmap.getHeight(),pix);
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(bitmap1, hints);

        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        // Each of the three decode failures prints its stack trace and ends up here with null.
        return null;
    }
}
