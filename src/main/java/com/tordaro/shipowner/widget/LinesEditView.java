/*
 * Wraps an inflated EditText and a counter TextView, and keeps the counter at "length/maxCount"
 * after every edit. Attributes set hint, colours, text size, optional height, the limit and the
 * counting mode. When each character counts as one, a LengthFilter enforces the limit. Otherwise a
 * TextWatcher trims characters from the end until the weighted length fits, with calculateLength
 * supplying the count for both the trim and the counter.
 */
package com.tordaro.shipowner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordaro.shipowner.R;

/**
 * 多行输入框，右下角显示“已输入/上限”字数。ignoreCnOrEn 为 false 时一个汉字按两个字计
 */
public class LinesEditView extends LinearLayout {

    private EditText etInput;
    private TextView tvInput;
    private int maxCount = 240;
    private boolean ignoreCnOrEn = true;

    public LinesEditView(Context context) {
        this(context, null);
    }

    public LinesEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the children live directly inside this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lines_edit_view, this, true);
        etInput = view.findViewById(R.id.id_et_input);
        tvInput = view.findViewById(R.id.id_tv_input);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LinesEditView);
        maxCount = a.getInteger(R.styleable.LinesEditView_classic_maxCount, maxCount);
        ignoreCnOrEn = a.getBoolean(R.styleable.LinesEditView_classic_ignoreCnOrEn, ignoreCnOrEn);
        String hintText = a.getString(R.styleable.LinesEditView_classic_hintText);
        int hintTextColor = a.getColor(R.styleable.LinesEditView_classic_hintTextColor, Color.parseColor("#999999"));
        String contentText = a.getString(R.styleable.LinesEditView_classic_contentText);
        int contentTextColor = a.getColor(R.styleable.LinesEditView_classic_contentTextColor, Color.parseColor("#333333"));
        // The 14sp fallback is converted to pixels here, so setTextSize must use COMPLEX_UNIT_PX
        // to avoid scaling it twice.
        int contentTextSize = a.getDimensionPixelSize(R.styleable.LinesEditView_classic_contentTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // 0 means the attribute is absent, and the layout file's height is kept.
        int contentViewHeight = a.getDimensionPixelSize(R.styleable.LinesEditView_classic_contentViewHeight, 0);
        a.recycle();

        etInput.setHint(hintText);
        etInput.setHintTextColor(hintTextColor);
        etInput.setTextColor(contentTextColor);
        etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        if (contentViewHeight > 0) {
            ViewGroup.LayoutParams lp = etInput.getLayoutParams();
            lp.height = contentViewHeight;
            etInput.setLayoutParams(lp);
        }
        // LengthFilter counts plain chars, which matches the count only in this mode; the weighted
        // mode is enforced by the watcher instead.
        if (ignoreCnOrEn) {
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        }
        // The watcher is attached before the initial text is set, so attribute text is trimmed and
        // counted like typed text.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!ignoreCnOrEn) {
                    // 超出上限时从末尾删掉多出的字
                    while (s.length() > 0 && calculateLength(s) > maxCount) {
                        s.delete(s.length() - 1, s.length());
                    }
                }
                updateCount();
            }
        });
        if (contentText != null) {
            etInput.setText(contentText);
        }
        // Covers the case with no initial text, where no watcher call happens and the counter
        // shows "0/240" by default.
        updateCount();
    }

    private int calculateLength(CharSequence c) {
        if (ignoreCnOrEn) {
            return c.length();
        }
        int len = 0;
        for (int i = 0; i < c.length(); i++) {
            // Chars below 128 weigh 1 and every other char weighs 2, so a character stored as a
            // surrogate pair weighs 4.
            len += c.charAt(i) < 128 ? 1 : 2;
        }
        return len;
    }

    private void updateCount() {
        tvInput.setText(calculateLength(etInput.getText()) + "/" + maxCount);
    }

    public String getContentText() {
        return etInput.getText().toString();
    }

    public void setContentText(String content) {
        etInput.setText(content);
        if (content != null) {
            // The cursor goes to the end so that further typing appends to the set text.
            etInput.setSelection(etInput.getText().length());
        }
    }
}
