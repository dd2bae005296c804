/*
 * Connects the views of `AuditActivity` by resource id: seven views are looked up into fields, and
 * `btn_coplete` gets a debounced click listener that calls `onComplete`. `unbind` must be called
 * at most once. It nulls the activity's view fields, then removes the click listener from the
 * stored button view.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class AuditActivity_ViewBinding implements Unbinder {
    public AuditActivity target;

    /**
     * The completion button is kept here so unbind can remove its click listener.
     */
    public View completeView;

    @UiThread
    public AuditActivity_ViewBinding(AuditActivity target) {
        // The decor view serves as the lookup root, covering the toolbar and the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuditActivity_ViewBinding(final AuditActivity target, View source) {
        this.target = target;

        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.imgvRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        View view;
        // One lookup supplies both the btnCoplete field and the view that receives the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_coplete, "field 'btnCoplete' and method 'onComplete'");
        target.btnCoplete = Utils.castView(view, R.id.btn_coplete, "field 'btnCoplete'", Button.class);
        completeView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so onComplete is not called
        // twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onComplete();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditActivity target = this.target;
        // A repeated unbind throws, because target was cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvLeft = null;
        target.toolbarTitle = null;
        target.tvRight = null;
        target.imgvRight = null;
        target.toolbar = null;
        target.tvTipTitle = null;
        target.tvTip = null;
        target.btnCoplete = null;

        // The listener is removed after the fields are cleared, and only for the one view that had
        // a listener attached.
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
