/*
 * Fills AccountManagementActivity's view fields from its layout, so the activity can use its
 * toolbar, list, refresh layout, empty view and add button without its own lookups. Binding
 * happens once, in a constructor, and every lookup is required. No listeners are set, so unbind
 * only has to null the fields again. The activity must not read these fields after unbind.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaro.shipowner.module.shipcaptainmain.other.listview.SwipeListView;
import com.tordaro.shipowner.widget.empty.EmptyLayout;

/**
 * Binds AccountManagementActivity's annotated views. unbind clears the fields, and a second unbind
 * throws.
 */
public class AccountManagementActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, and null marks the binding as spent.
     */
    public AccountManagementActivity target;

    /**
     * Uses the window's decor view as the root, so the search covers the whole window. The content
     * view must already be set or the required lookups fail.
     */
    @UiThread
    public AccountManagementActivity_ViewBinding(AccountManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountManagementActivity_ViewBinding(final AccountManagementActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing or the view has
        // another type, so the layout and these fields must change together.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.imgvRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeListView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mButAdd = Utils.findRequiredViewAsType(source, R.id.mButAdd, "field 'mButAdd'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so a newly bound field needs a
        // matching line.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.imgvRight = null;
        target.tvRight = null;
        target.tvLeft = null;
        target.listView = null;
        target.errorLayout = null;
        target.refreshLayout = null;
        target.mButAdd = null;
    }
}
