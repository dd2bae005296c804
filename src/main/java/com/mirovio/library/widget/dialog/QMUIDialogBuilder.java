/*
 * Builds a QMUIDialog as a vertical, white, rounded column: an optional title, then the content a
 * subclass adds in onCreateContent, then one row of action buttons. Setters and addAction calls
 * collect state and return the builder cast to its subclass type, so calls can be chained.
 * create() then assembles the views in that fixed order and sets them on a new dialog. Subclasses
 * may override onCreateHandlerBar to lay out mActions differently.
 */
package com.mirovio.library.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovio.library.utils.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框构建器基类：标题、子类给出的内容区、操作按钮栏
 */
public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {
    private Context mContext;
    protected QMUIDialog mDialog;
    protected String mTitle;
    /**
     * Actions are kept in the order they were added, and that order is the index passed back to
     * each listener.
     */
    protected List<QMUIDialogAction> mActions = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        mContext = context;
    }

    public T setTitle(String title) {
        mTitle = title;
        // The unchecked cast to T keeps the subclass type across chained calls, as long as T is
        // the subclass itself.
        return (T) this;
    }

    protected boolean hasTitle() {
        // A null or empty title adds no title view.
        return !TextUtils.isEmpty(mTitle);
    }

    public T addAction(int textResId, QMUIDialogAction.ActionListener listener) {
        return addAction(0, textResId, listener);
    }

    public T addAction(String str, QMUIDialogAction.ActionListener listener) {
        return addAction(0, str, listener);
    }

    public T addAction(int iconResId, int textResId, QMUIDialogAction.ActionListener listener) {
        return addAction(iconResId, textResId, QMUIDialogAction.ACTION_PROP_NEUTRAL, listener);
    }

    public T addAction(int iconResId, String str, QMUIDialogAction.ActionListener listener) {
        return addAction(iconResId, str, QMUIDialogAction.ACTION_PROP_NEUTRAL, listener);
    }

    public T addAction(int iconResId, int textResId, int prop, QMUIDialogAction.ActionListener listener) {
        // The resource id is turned into text at this point, using the builder's context.
        return addAction(iconResId, mContext.getResources().getString(textResId), prop, 1, listener);
    }

    public T addAction(int iconResId, String str, int prop, QMUIDialogAction.ActionListener listener) {
        // The weight defaults to 1, so actions added through the shorter overloads share the bar
        // equally.
        return addAction(iconResId, str, prop, 1, listener);
    }

    /**
     * @param weight 横排时按钮所占的权重
     */
    public T addAction(int iconResId, String str, int prop, int weight, QMUIDialogAction.ActionListener listener) {
        mActions.add(new QMUIDialogAction(mContext, iconResId, str, prop, weight, listener));
        return (T) this;
    }

    public QMUIDialog create() {
        // Each call makes a new dialog with new views and replaces mDialog. The collected title
        // and actions are kept, so a second call gives a second, equal dialog.
        mDialog = new QMUIDialog(mContext);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(QMUIDisplayHelper.dpToPx(8));
        root.setBackground(background);

        if (hasTitle()) {
            TextView titleView = new TextView(mContext);
            titleView.setText(mTitle);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            int padding = QMUIDisplayHelper.dpToPx(24);
            // The title gets 24dp of padding on top and on both sides, and none below.
            titleView.setPadding(padding, padding, padding, 0);
            root.addView(titleView);
        }
        onCreateContent(mDialog, root);
        onCreateHandlerBar(mDialog, root);
        mDialog.setContentView(root);
        return mDialog;
    }

    public abstract void onCreateContent(QMUIDialog dialog, ViewGroup parent);

    /**
     * 默认把所有操作横排在一行
     */
    public void onCreateHandlerBar(QMUIDialog dialog, ViewGroup parent) {
        // When there are no actions, no bar is added at all.
        if (mActions.size() > 0) {
            LinearLayout bar = new LinearLayout(mContext);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < mActions.size(); i++) {
                // isBlock is false, so each button shares the row by its weight; i is the button's
                // position in mActions.
                View actionView = mActions.get(i).generateActionView(mContext, dialog, i, false);
                bar.addView(actionView);
            }
            parent.addView(bar);
        }
    }
}
