/*
 * Builds one tag: a rounded grey box holding a single-line text, with a × on its right.
 * TagContainerLayout attaches the click and long-click listeners to the whole tag, and the cross
 * listener to the × alone.
 */
package com.mirovio.library.widget.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 单个标签：文字加右侧的删除叉。点击、长按、点叉由 TagContainerLayout 换算成位置后回调
 */
public class TagView extends LinearLayout {

    private TextView textView;
    private TextView crossView;

    public TagView(Context context, String text) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padH = dp(8);
        int padV = dp(4);
        // The right padding is half the left (for example 8dp left, 4dp right) because the cross
        // adds its own 4dp on its right side.
        setPadding(padH, padV, padH / 2, padV);

        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setColor(Color.parseColor("#F2F2F2"));
        // The stroke width is 1 raw pixel; it is not converted with dp.
        background.setStroke(1, Color.parseColor("#DDDDDD"));
        setBackground(background);

        textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setSingleLine(true);
        addView(textView);

        crossView = new TextView(context);
        crossView.setText("\u00d7");
        crossView.setTextColor(Color.parseColor("#999999"));
        crossView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        crossView.setPadding(dp(6), 0, dp(4), 0);
        addView(crossView);
    }

    void setCrossClickListener(View.OnClickListener listener) {
        crossView.setOnClickListener(listener);
    }

    private int dp(int value) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 3dp at density 1.5
        // gives 4.5 + 0.5 = 5.0, so the result is 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
