/*
 * Keyboard view that lets the framework draw every key, then paints the done key again on top with
 * its own background drawable and a centred white label or centred icon. The label paint is set up
 * once at construction, and onDraw repeats the overlay on each redraw.
 */
package com.draravan.customkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import java.util.List;

/**
 * 自定义键盘视图：“完成”键（KEYCODE_DONE）画成醒目的底色加白字，其余键照常绘制
 */
public class MyKeyBoardView extends KeyboardView {

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.WHITE);
        // The size is 18 scaled pixels, so the label follows the user's font size setting.
        labelPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing after super means the custom look covers the normal done key.
        super.onDraw(canvas);
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return;
        }
        List<Keyboard.Key> keys = keyboard.getKeys();
        for (Keyboard.Key key : keys) {
            if (key.codes != null && key.codes.length > 0 && key.codes[0] == Keyboard.KEYCODE_DONE) {
                Drawable background = getResources().getDrawable(R.drawable.bg_keyboardview_yes);
                // Key coordinates exclude the view's padding, so the padding is added to land on
                // the drawn key.
                int left = key.x + getPaddingLeft();
                int top = key.y + getPaddingTop();
                // Copying the key's drawable state lets the background show its pressed look.
                background.setState(key.getCurrentDrawableState());
                background.setBounds(left, top, left + key.width, top + key.height);
                background.draw(canvas);
                if (key.label != null) {
                    Paint.FontMetrics fm = labelPaint.getFontMetrics();
                    // Centres the text vertically: with top 0, height 100, ascent -30 and descent
                    // 10, the baseline is 50 + 10 = 60.
                    float baseline = top + key.height / 2f - (fm.ascent + fm.descent) / 2f;
                    canvas.drawText(key.label.toString(), left + key.width / 2f, baseline, labelPaint);
                } else if (key.icon != null) {
                    int iw = key.icon.getIntrinsicWidth();
                    int ih = key.icon.getIntrinsicHeight();
                    int il = left + (key.width - iw) / 2;
                    int it = top + (key.height - ih) / 2;
                    key.icon.setBounds(il, it, il + iw, it + ih);
                    key.icon.draw(canvas);
                }
            }
        }
    }
}
