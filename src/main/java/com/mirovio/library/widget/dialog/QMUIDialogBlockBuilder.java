/*
 * Builds a dialog whose content is a block of text, with its actions stacked vertically one per
 * row. The addAction overloads all funnel into the five-argument addAction inherited from
 * QMUIDialogBuilder. When values are left out they fill in icon 0, prop 1 and a final argument of
 * 1, and they resolve string resources through the stored Context. onCreateContent adds a styled
 * TextView holding mContent, and onCreateHandlerBar adds a vertical LinearLayout of the action
 * views. mContent is read only when onCreateContent runs, so setContent must come before that.
 */
package com.mirovio.library.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovio.library.R;
import com.mirovio.library.utils.QMUIDisplayHelper;
import com.mirovio.library.utils.QMUIResHelper;

public class QMUIDialogBlockBuilder extends QMUIDialogBuilder<QMUIDialogBlockBuilder> {
    private Context mContext;
    private CharSequence mContent;

    public QMUIDialogBlockBuilder(Context context) {
        super(context);
        mContext = context;
    }

    public QMUIDialogBlockBuilder setContent(CharSequence content) {
        mContent = content;
        return this;
    }

    /**
     * getString throws Resources.NotFoundException if resId is not a string resource.
     */
    public QMUIDialogBlockBuilder setContent(int resId) {
        mContent = mContext.getResources().getString(resId);
        return this;
    }

    /**
     * Example chain: addAction(textResId, l) goes to addAction(0, textResId, l), then to
     * addAction(0, textResId, 1, l), and finally to addAction(0, text, 1, 1, l).
     */
    @Override
    public QMUIDialogBlockBuilder addAction(int textResId, QMUIDialogAction.ActionListener listener) {
        return addAction(0, textResId, listener);
    }

    @Override
    public QMUIDialogBlockBuilder addAction(String str, QMUIDialogAction.ActionListener listener) {
        return addAction(0, str, listener);
    }

    @Override
    public QMUIDialogBlockBuilder addAction(int iconResId, int textResId, QMUIDialogAction.ActionListener listener) {
        // Supplies prop 1 when the caller gives none.
        return addAction(iconResId, textResId, 1, listener);
    }

    @Override
    public QMUIDialogBlockBuilder addAction(int iconResId, String str, QMUIDialogAction.ActionListener listener) {
        return addAction(iconResId, str, 1, listener);
    }

    @Override
    public QMUIDialogBlockBuilder addAction(int iconResId, int textResId, int prop, QMUIDialogAction.ActionListener listener) {
        // Resolves the text resource here so that both overload paths end in the same String-based
        // call.
        return addAction(iconResId, mContext.getResources().getString(textResId), prop, 1, listener);
    }

    @Override
    public QMUIDialogBlockBuilder addAction(int iconResId, String str, int prop, QMUIDialogAction.ActionListener listener) {
        return addAction(iconResId, str, prop, 1, listener);
    }

    @Override
    public void onCreateContent(QMUIDialog dialog, ViewGroup parent) {
        TextView tv = new TextView(mContext);
        tv.setTextColor(QMUIResHelper.getAttrColor(mContext, R.attr.qmui_config_color_gray_4));
        tv.setText(mContent);
        // The dimension is applied as raw pixels, so the text size is not scaled a second time as
        // sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                QMUIResHelper.getAttrDimen(mContext, R.attr.qmui_dialog_block_content_text_size));
        // Adds 2dp of extra space between lines; the multiplier 1.0 leaves the normal line height
        // unchanged.
        tv.setLineSpacing(QMUIDisplayHelper.dpToPx(2), 1.0f);
        tv.setPadding(
                QMUIResHelper.getAttrDimen(mContext, R.attr.qmui_dialog_padding_horizontal),
                QMUIResHelper.getAttrDimen(mContext, hasTitle() ? R.attr.qmui_dialog_content_padding_top : R.attr.qmui_dialog_content_padding_top_when_no_title),
                QMUIResHelper.getAttrDimen(mContext, R.attr.qmui_dialog_padding_horizontal),
                QMUIResHelper.getAttrDimen(mContext, R.attr.qmui_dialog_content_padding_bottom_when_action_block)
        );
        parent.addView(tv);
    }

    @Override
    public void onCreateHandlerBar(QMUIDialog dialog, ViewGroup parent) {
        // With no actions, nothing is added, so no empty padded container appears.
        if (mActions.size() > 0) {
            LinearLayout ll = new LinearLayout(mContext);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int borderBottom = QMUIResHelper.getAttrDimen(mContext, R.attr.qmui_dialog_action_block_container_margin_bottom);
            // Only bottom padding is set, leaving space below the last action row.
            ll.setPadding(0, 0, 0, borderBottom);
            for (int i = 0; i < mActions.size(); i++) {
                // Each view is generated with its index i and added in mActions order, so rows
                // appear top to bottom in the order the actions were added.
                View actionView = mActions.get(i)
                        .generateActionView(mContext, dialog, i, true);
                ll.addView(actionView);
            }
            parent.addView(ll);
        }
    }
}
