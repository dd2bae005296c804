package com.tordaro.shipowner.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 本地图形验证码：createBitmap() 生成新的随机码并画成图片，getCode() 返回最近一次的码
 */
public class CaptchaUtil {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int FONT_SIZE = 50;
    private static final int LINE_COUNT = 4;

    private static CaptchaUtil instance;

    private final Random random = new Random();
    private String code = "";

    public static CaptchaUtil getInstance() {
        if (instance == null) {
            instance = new CaptchaUtil();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        code = createCode();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // step = 200 / 5 = 40, so the four characters start near x = 20, 60, 100 and 140, plus up
        // to 9 px of jitter, leaving room on the right for the last glyph.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // The skew ranges from -0.5 to 0.5 in steps of 0.1.
            paint.setTextSkewX((random.nextInt(11) - 5) / 10f);
            int x = step * i + step / 2 + random.nextInt(10);
            // The baseline is y = 40 + 16 + (-5 to 4), so 51 to 60 px, which roughly centres 50 px
            // text vertically.
            int y = HEIGHT / 2 + FONT_SIZE / 3 + random.nextInt(10) - 5;
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private String createCode() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return builder.toString();
    }

    private int randomColor() {
        // Keeping each channel below 160 makes the text and lines darker than the EEEEEE
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
