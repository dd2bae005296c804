/*
 * Six-box password display backed by a StringBuilder: appendText adds one entry and puts a dot in
 * the next box, deleteLast blanks the last filled box, and clear empties both. The box index
 * always follows the builder's length. The listener fires when the length reaches six, and further
 * appends are ignored, so it fires once per fill unless entries are deleted and retyped.
 */
package com.tordaro.shipowner.widget.board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordaro.shipowner.R;

/**
 * 六位支付密码框：每格显示一个圆点，输满六位时回调 onInputFinished
 */
public class PayEditText extends LinearLayout {

    public static final int PASSWORD_LENGTH = 6;

    private TextView[] tvPays = new TextView[PASSWORD_LENGTH];
    private StringBuilder mPassword = new StringBuilder();
    private InputFinishedListener inputFinishedListener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_pay_edit, this, true);
        // The boxes must be filled in display order, because appendText and deleteLast index them
        // by password length.
        tvPays[0] = view.findViewById(R.id.tv_pay1);
        tvPays[1] = view.findViewById(R.id.tv_pay2);
        tvPays[2] = view.findViewById(R.id.tv_pay3);
        tvPays[3] = view.findViewById(R.id.tv_pay4);
        tvPays[4] = view.findViewById(R.id.tv_pay5);
        tvPays[5] = view.findViewById(R.id.tv_pay6);
    }

    /**
     * 追加一位；已满六位时忽略
     */
    public void appendText(String value) {
        if (mPassword.length() >= PASSWORD_LENGTH) {
            return;
        }
        mPassword.append(value);
        // The dot goes into the box at the new length minus one; after the third entry, that is
        // tvPays[2].
        tvPays[mPassword.length() - 1].setText("●");
        if (mPassword.length() == PASSWORD_LENGTH && inputFinishedListener != null) {
            // Fired on the append that reaches six, with the full entered string.
            inputFinishedListener.onInputFinished(mPassword.toString());
        }
    }

    public void deleteLast() {
        if (mPassword.length() == 0) {
            return;
        }
        mPassword.deleteCharAt(mPassword.length() - 1);
        // After deleting, the length equals the index of the box just vacated: going from 3
        // entries to 2 blanks tvPays[2].
        tvPays[mPassword.length()].setText("");
    }

    public void clear() {
        mPassword.setLength(0);
        for (TextView tv : tvPays) {
            tv.setText("");
        }
    }

    public String getText() {
        return mPassword.toString();
    }

    public void setOnInputFinishedListener(InputFinishedListener listener) {
        this.inputFinishedListener = listener;
    }

    public interface InputFinishedListener {
        void onInputFinished(String value);
    }
}
