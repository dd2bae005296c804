/*
 * Pairs a tab's TextView with its value and a selection flag, and restyles the view from that
 * flag.
 */
package com.tordaro.shipowner.module.goods.others;

import android.graphics.Color;
import android.widget.TextView;

import com.tordaro.shipowner.R;

import java.io.Serializable;

public class MenuTab implements Serializable {
    public TextView textView;
    public String val;
    /**
     * Changing this flag alone does not update the view; applyStyle must be called afterwards.
     */
    public boolean seleced;

    public MenuTab(TextView textView, String val, boolean seleced) {
        this.textView = textView;
        this.val = val;
        this.seleced = seleced;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public boolean isSeleced() {
        return seleced;
    }

    public void setSeleced(boolean seleced) {
        this.seleced = seleced;
    }

    /**
     * 刷新tab样式
     */
    public void applyStyle(){
        // Selected tabs get white text on the selected gray-border drawable, and unselected ones
        // dark gray text on the unselected drawable; textView must be non-null here.
        if (seleced) {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundResource(R.drawable.tv_select_gray_border);
        } else {
            textView.setTextColor(Color.parseColor("#414141"));
            textView.setBackgroundResource(R.drawable.tv_unselect_gray_border);
        }
    }
}
