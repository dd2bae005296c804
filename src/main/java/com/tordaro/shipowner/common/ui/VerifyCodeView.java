/*
 * Shows a four-box code entry. A hidden-cursor EditText takes the input, and a TextWatcher copies
 * each character into its box, stores the text, and tells the listener whether the code is
 * complete.
 */
package com.tordaro.shipowner.common.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordaro.shipowner.R;

public class VerifyCodeView extends RelativeLayout {

    public EditText editText;
    public InputCompleteListener listener;
    /**
     * Static, so every instance shares it; it must stay 4 to match the four box ids assigned in
     * the constructor.
     */
    public static int codeLength = 4;
    public TextView[] codeViews;
    public String editContent;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_verify_code, this);
        codeViews = new TextView[codeLength];
        codeViews[0] = findViewById(R.id.tv_0);
        codeViews[1] = findViewById(R.id.tv_1);
        codeViews[2] = findViewById(R.id.tv_2);
        codeViews[3] = findViewById(R.id.tv_3);

        editText = findViewById(R.id.edit_text_view);
        editText.setCursorVisible(false);
        setupTextWatcher();
    }

    public final void setupTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The text is stored before the listener runs, so getEditContent inside
                // onInputComplete returns the new text. For example, "123" reports incomplete,
                // fills the first three boxes and clears the fourth; characters past the fourth
                // are never shown.
                editContent = editText.getText().toString();
                if (listener != null) {
                    if (editContent.length() >= getCodeLength()) {
                        listener.onInputComplete();
                    } else {
                        listener.onInputIncomplete();
                    }

                }
                // one character per code box, empty boxes are cleared
                for (int i = 0; i < getCodeLength(); i++) {
                    if (i < editContent.length()) {
                        codeViews[i].setText(String.valueOf(editContent.charAt(i)));
                    } else {
                        codeViews[i].setText("");
                    }
                }

            }

        });
    }

    /**
     * Null until the first text change.
     */
    public String getEditContent() {
        return editContent;
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.listener = inputCompleteListener;
    }

    public static int getCodeLength() {
        return codeLength;
    }

    public interface InputCompleteListener {
        void onInputComplete();

        void onInputIncomplete();
    }
}
