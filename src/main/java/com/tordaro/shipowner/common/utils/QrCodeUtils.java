/*
 * Reads barcode and QR content from image files by turning bitmaps into ZXing luminance sources
 * and trying several decoders in sequence. The shared HINTS map, filled once in the static
 * initializer, lists every supported format, UTF-8 text and TRY_HARDER, and is passed to the
 * hinted decode calls. decodeQrFromFile is the fullest path. It tries green-weighted grayscale
 * with QRCodeReader, then a YUV luminance buffer with MultiFormatReader, then a crop below the
 * status bar, and finally decodeQrFromBitmap with two binarizers.
 */
package com.tordaro.shipowner.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class QrCodeUtils {
    /**
     * The same map object is passed to every hinted QRCodeReader and MultiFormatReader call in
     * this class.
     */
    public static final Map<DecodeHintType, Object> HINTS;

    static {
        HINTS = new EnumMap<>(DecodeHintType.class);
        // 可能的编码格式
        List<BarcodeFormat> decodeFormats = new ArrayList<BarcodeFormat>();
        decodeFormats.add(BarcodeFormat.AZTEC);
        decodeFormats.add(BarcodeFormat.CODABAR);
        decodeFormats.add(BarcodeFormat.CODE_39);
        decodeFormats.add(BarcodeFormat.CODE_93);
        decodeFormats.add(BarcodeFormat.CODE_128);
        decodeFormats.add(BarcodeFormat.DATA_MATRIX);
        decodeFormats.add(BarcodeFormat.EAN_8);
        decodeFormats.add(BarcodeFormat.EAN_13);
        decodeFormats.add(BarcodeFormat.ITF);
        decodeFormats.add(BarcodeFormat.MAXICODE);
        decodeFormats.add(BarcodeFormat.PDF_417);
        decodeFormats.add(BarcodeFormat.QR_CODE);
        decodeFormats.add(BarcodeFormat.RSS_14);
        decodeFormats.add(BarcodeFormat.RSS_EXPANDED);
        decodeFormats.add(BarcodeFormat.UPC_A);
        decodeFormats.add(BarcodeFormat.UPC_E);
        decodeFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
        HINTS.put(DecodeHintType.TRY_HARDER, true); //开启后处理更加耗时
        // These hints apply to both the QRCodeReader and the
        // MultiFormatReader paths.
    }

    public static Bitmap loadBitmap(String picturePath) {
        try {
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // decodeFile returns null when the path cannot be decoded, so callers must check the
            // result for null.
            bitmap = BitmapFactory.decodeFile(picturePath, options);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 加载去掉了最顶部状态栏的BitMap
     * @param picturePath 图片路径
     * @param context 上下文
     * @return 裁剪后的图片，失败时返回null
     */
    public static Bitmap loadBitmapWithoutStatusBar(String picturePath, Context context) {
        try {
            Bitmap originalBitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            originalBitmap = BitmapFactory.decodeFile(picturePath, options);

            int statusBarHeight = 0;
            // Looks up the platform's status_bar_height dimension. When it is absent, the height
            // stays 0 and the crop keeps the whole image.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            // Throws when decoding failed and originalBitmap is null, or when the image is not
            // taller than the status bar; both cases are caught and reported as null.
            Bitmap bitmap = Bitmap.createBitmap(originalBitmap, 0, statusBarHeight, originalBitmap.getWidth(), originalBitmap.getHeight() - statusBarHeight);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 通过bitmap获取亮色流用于识别照片二维码
     * @param bitmap 要获取亮色流的 bitmap
     */
    public static byte[] bitmapToLuminance(Bitmap bitmap) {
        // 首先，要取得该图片的宽和高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // 用于存放计算过程中得到的Y数据
        byte[] yuv = new byte[width * height * 3 / 2];

        // 先将其中的色值转为单色值
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int R, G, B;
                // 分别取出R、G、B的值
                R = pixels[i * width + j] >> 16 & 0xff;
                G = pixels[i * width + j] >> 8 & 0xff;
                B = pixels[i * width + j] & 0xff;
                // 得到Y的值（高字节按66加权，低字节按25加权）
                int temp = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                // 接下来，用得到的Y值给字节赋值，注意将其控制在16~255以内。
                yuv[i * width + j] = (byte) (temp < 16 ? 16 : (temp <= 255 ? temp : 255));
            }
        }
        return yuv;
    }


    public static String decodeQrFromBitmap(Bitmap bitmap) {
        String strResult = null;
        RGBLuminanceSource source = null;
        try {

            // A null bitmap throws here and is caught while source is still null, so the method
            // returns null without a second attempt.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            source = new RGBLuminanceSource(width, height, pixels);
            MultiFormatReader reader = new MultiFormatReader();
            // HybridBinarizer thresholds by local blocks. If decoding fails, the catch retries the
            // same pixels with GlobalHistogramBinarizer, which uses one global threshold.
            BinaryBitmap b = new BinaryBitmap(new HybridBinarizer(source));
            Result r = reader.decode(b, HINTS);
            strResult = r.getText();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (source != null) {
                    MultiFormatReader reader = new MultiFormatReader();
                    BinaryBitmap b = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    Result r = reader.decode(b, HINTS);
                    strResult = r.getText();
                }
            } catch (Throwable e3) {
                e3.printStackTrace();
            }
        }
        return strResult;
    }

    /**
     * 从本地文件中获取二维码内容
     */
    public static String decodeQrFromPath(String picturePath) {
        // An unreadable file gives a null bitmap, which decodeQrFromBitmap turns into a null
        // result.
        return decodeQrFromBitmap(loadBitmap(picturePath));
    }

    /**
     * 从本地文件中获取二维码内容，识别失败时尝试去掉状态栏后再识别
     */
    public static String decodeQrFromFile(String picturePath, Context context) {
        // Order of attempts: QRCodeReader on green-weighted luminance, then MultiFormatReader on
        // the YUV buffer, then a status-bar crop, then decodeQrFromBitmap. An undecodable file
        // returns null.
        Bitmap bitmap = loadBitmap(picturePath);
        // Without a decodable bitmap, none of the later stages can run.
        if (bitmap == null) {
            return null;
        }

        BitmapLuminanceSource bitmapLuminanceSource = new BitmapLuminanceSource(bitmap);

        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(bitmapLuminanceSource));

        QRCodeReader qrCodeReader = new QRCodeReader();

        Result result = null;
        try {
            // Decoding failures are swallowed; a null result moves on to the next stage.
            result = qrCodeReader.decode(binaryBitmap, HINTS);
        } catch (Exception e) {
        }
        if (result != null) {
            return result.getText();
        }

        // The same pixels, now converted by bitmapToLuminance and given to every ZXing reader.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bitmapToLuminance(bitmap), bitmap.getWidth(),
                bitmap.getHeight(), 0, 0, bitmap.getWidth(), bitmap.getHeight(), false);

        BinaryBitmap qrBinaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();
        try {
            // Called without HINTS, so this attempt uses the reader's default formats and search
            // effort.
            Result target = reader.decode(qrBinaryBitmap);
            target.getText();
            return target.getText();
        } catch (NotFoundException e) {
            // 再次，尝试去掉状态栏后进行识别
            String strWithStauts = QrCodeUtils.decodeQrWithStatusBarCrop(picturePath, context);
            if (strWithStauts != null) {
                return strWithStauts;
            }
        }
        //原生方法
        return decodeQrFromBitmap(loadBitmap(picturePath));
    }

    /**
     * Repeats decodeQrFromFile's first two stages on the image with the status bar height removed
     * from the top, then falls back to decodeQrFromBitmap on the uncropped file. A failed crop
     * goes straight to that fallback.
     */
    public static String decodeQrWithStatusBarCrop(String picturePath, Context context) {
        // 去掉最顶部状态栏高度
        Bitmap bitmap = loadBitmapWithoutStatusBar(picturePath, context);
        if (bitmap == null) {
            return decodeQrFromBitmap(loadBitmap(picturePath));
        }

        BitmapLuminanceSource bitmapLuminanceSource = new BitmapLuminanceSource(bitmap);

        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(bitmapLuminanceSource));

        QRCodeReader qrCodeReader = new QRCodeReader();

        Result result = null;
        try {
            result = qrCodeReader.decode(binaryBitmap, HINTS);
        } catch (Exception e) {
        }
        if (result != null) {
            return result.getText();
        }

        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bitmapToLuminance(bitmap), bitmap.getWidth(),
                bitmap.getHeight(), 0, 0, bitmap.getWidth(), bitmap.getHeight(), false);

        BinaryBitmap qrBinaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result target = reader.decode(qrBinaryBitmap);
            target.getText();
            return target.getText();
        } catch (NotFoundException e) {
            // Not finding a code here is not an error; control falls through to the uncropped
            // fallback.
            e.toString();
        }
        //原生方法
        return decodeQrFromBitmap(loadBitmap(picturePath));
    }
}
