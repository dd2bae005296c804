/*
 * Builds a drop-down header by inflating a layout that holds an arrow image and a title text into
 * this LinearLayout. Callers can then change the title, switch between a highlighted look and a
 * plain look, or hide the view. Both constructors run initViews, so titleView and arrowImage are
 * set before setTitle or setHightlight can be called.
 */
package com.tordaro.shipowner.module.seaway.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordaro.shipowner.R;

public class HddDropDownLayout extends LinearLayout {
    public final Context context;
    public View rootView;
    public ImageView arrowImage;
    public TextView titleView;

    public HddDropDownLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public HddDropDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * GONE also frees the space the view took in its parent, which INVISIBLE would not.
     */
    public void hide() {
        this.setVisibility(GONE);
    }

    /**
     * Final, so a subclass cannot override a method that the constructors call.
     */
    public final void initViews() {
        // Inflating with this as the parent but attachToRoot false still gives the root view its
        // layout params; the addView call below then attaches it exactly once.
        rootView = LayoutInflater
                .from(getContext())
                .inflate(R.layout.view_drop_down_layout, this, false);
        arrowImage = rootView.findViewById(R.id.img_arrow);
        titleView = rootView.findViewById(R.id.tv_title);
        addView(rootView);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A null argument throws NullPointerException when it is unboxed. True selects colorPrimary
     * and the orange arrow; false selects the gray colour and the gray arrow.
     */
    public void setHightlight(Boolean isHightlight) {
        if (isHightlight) {
            titleView.setTextColor(context.getColor(R.color.colorPrimary));
            arrowImage.setImageDrawable(context.getDrawable(R.drawable.tri_down_orange));
        } else {
            titleView.setTextColor(context.getColor(R.color.color_999999));
            arrowImage.setImageDrawable(context.getDrawable(R.drawable.tri_down_gray));
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
