/*
 * Wires the add-ship screen's views to its fields and routes clicks on the update button to
 * clickUpdate; ButterKnife.bind runs this code for AddShipOwerActivity. The constructor fills each
 * field by id and must run on the UI thread. unbind later clears the same fields and the click
 * listener, and it may be called only once per binding.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class AddShipOwerActivity_ViewBinding implements Unbinder {
    public AddShipOwerActivity target;
    public View viewBtnUpdate;

    @UiThread
    public AddShipOwerActivity_ViewBinding(AddShipOwerActivity target) {
        // Without an explicit root, views are looked up in the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddShipOwerActivity_ViewBinding(final AddShipOwerActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted field name appears in the message.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.imgvRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
        target.etShipName = Utils.findRequiredViewAsType(source, R.id.et_ship_name, "field 'etShipName'", EditText.class);
        target.tvAis = Utils.findRequiredViewAsType(source, R.id.tv_ais, "field 'tvAis'", TextView.class);
        target.etAis = Utils.findRequiredViewAsType(source, R.id.et_ais, "field 'etAis'", EditText.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // The button is fetched once as a plain View, so the same reference serves the typed
        // field, the stored viewBtnUpdate and the listener.
        View view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'clickUpdate'");
        target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
        viewBtnUpdate = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been released, which keeps a fast double tap from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickUpdate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddShipOwerActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.toolbarTitle = null;
        target.tvRight = null;
        target.imgvRight = null;
        target.toolbar = null;
        target.tvShipName = null;
        target.etShipName = null;
        target.tvAis = null;
        target.etAis = null;
        target.llContent = null;
        target.btnUpdate = null;

        // The listener is removed so the button no longer holds a reference back to the activity.
        viewBtnUpdate.setOnClickListener(null);
        viewBtnUpdate = null;
    }
}
