/*
 * Pairs a TextView with a value and a selected flag, so that a row of tab-like views can be styled
 * as selected or unselected. Changing the flag does not restyle the view; applySelectedStyle must
 * be called afterwards for the change to show.
 */
package com.tordaro.shipowner.module.main.entity;

import android.graphics.Color;
import android.widget.TextView;

import com.tordaro.shipowner.R;

import java.io.Serializable;

public class MenuTab implements Serializable {
    public TextView textView;
    public String val;
    public boolean seleced;

    public MenuTab(TextView textView, String val, boolean seleced) {
        this.textView = textView;
        this.val = val;
        this.seleced = seleced;
    }

    public TextView getTextView() {
        return this.textView;
    }

    public String getVal() {
        return this.val;
    }

    public boolean isSeleced() {
        return this.seleced;
    }

    /**
     * A selected tab gets white text and the select border drawable; an unselected tab gets
     * #414141 text and the unselect border. Both the text colour and the background are set in
     * each branch, so calling this again after toggling fully replaces the previous style. A null
     * textView throws NullPointerException.
     */
    public void applySelectedStyle() {
        if (this.seleced) {
            this.textView.setTextColor(Color.parseColor("#FFFFFF"));
            this.textView.setBackgroundResource(R.drawable.tv_select_gray_border);
        } else {
            this.textView.setTextColor(Color.parseColor("#414141"));
            this.textView.setBackgroundResource(R.drawable.tv_unselect_gray_border);
        }
    }

    public void setSeleced(boolean seleced) {
        this.seleced = seleced;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
