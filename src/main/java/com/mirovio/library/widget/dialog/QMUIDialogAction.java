/*
 * Holds one button's text, optional icon, style, weight and listener. It turns them into a
 * TextView for the dialog's button bar when QMUIDialogBuilder builds the dialog. The style
 * constant picks the colour and weight, and the listener is called with the dialog and the
 * button's index in the bar.
 */
package com.mirovio.library.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovio.library.utils.QMUIDisplayHelper;

/**
 * 对话框底部的一个操作按钮
 */
public class QMUIDialogAction {
    /**
     * 取消类操作，灰色
     */
    public static final int ACTION_PROP_NEGATIVE = 0;
    /**
     * 普通操作，蓝色（默认）
     */
    public static final int ACTION_PROP_NEUTRAL = 1;
    /**
     * 主要操作，蓝色加粗
     */
    public static final int ACTION_PROP_POSITIVE = 2;

    private Context mContext;
    private int mIconRes;
    private String mStr;
    private int mActionProp;
    /**
     * Used only when isBlock is false, as the LinearLayout weight.
     */
    private int mWeight;
    private ActionListener mOnClickListener;

    /**
     * @param weight 横排时在按钮栏里所占的权重
     */
    public QMUIDialogAction(Context context, int iconRes, String str, int actionProp, int weight, ActionListener onClickListener) {
        mContext = context;
        mIconRes = iconRes;
        mStr = str;
        mActionProp = actionProp;
        mWeight = weight;
        mOnClickListener = onClickListener;
    }

    /**
     * @param isBlock true 时整行宽、文字靠右，用于竖排；false 时按权重分享一行
     */
    public View generateActionView(Context context, final QMUIDialog dialog, final int index, boolean isBlock) {
        // Each call builds a new view, so every dialog built from the builder gets its own button.
        TextView button = new TextView(context);
        button.setText(mStr);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setMinHeight(QMUIDisplayHelper.dpToPx(48));
        int padding = QMUIDisplayHelper.dpToPx(16);
        button.setPadding(padding, 0, padding, 0);
        // NEGATIVE is grey. Every other value, including unknown ones, is blue, and only POSITIVE
        // is also bold.
        button.setTextColor(mActionProp == ACTION_PROP_NEGATIVE ? Color.parseColor("#999999") : Color.parseColor("#2F7DF6"));
        if (mActionProp == ACTION_PROP_POSITIVE) {
            button.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // An icon id of 0 means no icon. Otherwise the icon sits left of the text with a 6dp gap.
        if (mIconRes != 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(mIconRes, 0, 0, 0);
            button.setCompoundDrawablePadding(QMUIDisplayHelper.dpToPx(6));
        }
        if (isBlock) {
            button.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            button.setGravity(Gravity.CENTER);
            // A zero width with a weight splits the bar's width by weight; for example, weights 1
            // and 2 give one third and two thirds.
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, mWeight));
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap does nothing, and nothing here dismisses the
                // dialog.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(dialog, index);
                }
            }
        });
        return button;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
