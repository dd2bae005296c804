/*
 * Looks up eight views in a given root view and assigns them to an AllotFragment's fields, and
 * unbind returns each field to null. There is no single-argument constructor here, so the caller
 * must pass the fragment's inflated root, and the lookup only succeeds once that root holds every
 * id below. A missing view or one of a different class throws during construction, with the field
 * name in the message.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaro.shipowner.widget.empty.EmptyLayout;

/**
 * Binds AllotFragment's annotated views. unbind clears the fields, and a second unbind throws.
 */
public class AllotFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a second unbind is detected.
     */
    public AllotFragment target;

    @UiThread
    public AllotFragment_ViewBinding(final AllotFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // The id here is img_v_right, spelled differently from the field, so a layout change must
        // keep this exact id.
        target.imgvRight = Utils.findRequiredViewAsType(source, R.id.img_v_right, "field 'imgvRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllotFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the view fields, so the guard above rejects any repeated call.
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.tvRight = null;
        target.refreshLayout = null;
        target.listView = null;
        target.errorLayout = null;
        target.tvLeft = null;
        target.imgvRight = null;
    }
}
