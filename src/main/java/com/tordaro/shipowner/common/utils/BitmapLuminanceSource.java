/*
 * Converts an Android Bitmap into a one-byte-per-pixel grayscale buffer that ZXing binarizers read
 * through getRow and getMatrix. The whole conversion happens once, in the bitmap constructor. The
 * string constructor first decodes a file and throws FileNotFoundException when decoding yields no
 * bitmap. After construction the buffer is only read.
 */
package com.tordaro.shipowner.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.LuminanceSource;

import java.io.FileNotFoundException;

// 将bitmap转为 zxing 的 LuminanceSource
public class BitmapLuminanceSource extends LuminanceSource {

    /**
     * Row-major grayscale values, width*height bytes, with pixel (x, y) at index y*width + x.
     * Values above 127 are stored as their low eight bits, so they appear negative as Java bytes.
     */
    public final byte[] luminances;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // 将整张图片转换为灰度数组
        luminances = new byte[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // getPixels fills ARGB ints; the alpha byte is never read.
                int pixel = pixels[offset + x];
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                // Gray pixels copy one channel exactly; other pixels use (r + 2g + b) / 4. For
                // example, r=200, g=100, b=0 gives (200+100+100+0)>>2 = 100.
                if (r == g && g == b) {
                    // Image is already greyscale, so pick any channel.
                    luminances[offset + x] = (byte) r;
                } else {
                    // Calculate luminance cheaply, favoring green.
                    luminances[offset + x] = (byte) ((r + g + g + b) >> 2);
                }
            }
        }
    }

    public BitmapLuminanceSource(String fileName) throws FileNotFoundException {
        this(loadBitmapOrThrow(fileName));
    }

    public static Bitmap loadBitmapOrThrow(String fileName) throws FileNotFoundException {
        // decodeFile returns null rather than throwing when the file is missing or cannot be
        // decoded as an image, and that null is turned into the checked exception.
        Bitmap bitmap = BitmapFactory.decodeFile(fileName);
        if (bitmap != null) {
            return bitmap;
        }
        throw new FileNotFoundException("Couldn't open " + fileName);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // The caller's buffer is reused when it can hold a full row; otherwise a new one is
        // allocated. Only the first width bytes are written.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(luminances, y * width, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        // Returns the internal array itself, not a copy, so writes by a caller change later getRow
        // results.
        return luminances;
    }


}
