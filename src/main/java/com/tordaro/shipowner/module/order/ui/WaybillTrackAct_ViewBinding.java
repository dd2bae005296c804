/*
 * Finds the thirteen views of a WaybillTrackAct by resource id and assigns them to the activity's
 * fields, and unbind nulls each field in the same order. The default constructor takes the root
 * from the window's decor view, so it needs the content view already set. The second constructor
 * accepts any root that contains these ids. A missing id or a view of the wrong class throws while
 * binding, naming the field.
 */
package com.tordaro.shipowner.module.order.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

/**
 * Binds WaybillTrackAct's annotated views. unbind clears the fields, and a second unbind throws.
 */
public class WaybillTrackAct_ViewBinding implements Unbinder {
    /**
     * Held until unbind, and a null value marks the bindings as already cleared.
     */
    public WaybillTrackAct target;

    @UiThread
    public WaybillTrackAct_ViewBinding(WaybillTrackAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillTrackAct_ViewBinding(final WaybillTrackAct target, View source) {
        this.target = target;

        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        // The field name and the id differ here, so a rename must change the id, the field and the
        // message string together.
        target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        target.ivWatting = Utils.findRequiredViewAsType(source, R.id.iv_watting, "field 'ivWatting'", ImageView.class);
        target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
        target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CardView.class);
        target.tvTrackNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_track_number_title, "field 'tvTrackNumberTitle'", TextView.class);
        target.tvTrackNumber = Utils.findRequiredViewAsType(source, R.id.tv_track_number, "field 'tvTrackNumber'", TextView.class);
        // Bound without a type check, so viewBg is a plain View and any view class under that id
        // is accepted.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
        target.tvTimeline = Utils.findRequiredViewAsType(source, R.id.tv_timeline, "field 'tvTimeline'", TextView.class);
        target.tvTrack = Utils.findRequiredViewAsType(source, R.id.tv_track, "field 'tvTrack'", TextView.class);
        // contentLayout must be a FrameLayout in the layout, or binding throws.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillTrackAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields, so the check above turns a repeated unbind into an exception.
        this.target = null;

        target.rlTitle = null;
        target.tvBack = null;
        target.mIvMore = null;
        target.ivWatting = null;
        target.tvProcess = null;
        target.cv1 = null;
        target.tvTrackNumberTitle = null;
        target.tvTrackNumber = null;
        target.viewBg = null;
        target.tvShipName = null;
        target.tvTimeline = null;
        target.tvTrack = null;
        target.contentLayout = null;
    }
}
