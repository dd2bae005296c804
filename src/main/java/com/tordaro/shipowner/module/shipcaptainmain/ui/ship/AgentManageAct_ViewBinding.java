/*
 * Finds ten views of an AgentManageAct by resource id and writes them into its fields, and unbind
 * sets every one of those fields back to null. The single-argument constructor uses the window's
 * decor view as the root, so the content view must already be set. The two-argument constructor
 * accepts any root holding the same ids. A lookup that finds no view, or a view of a different
 * class, throws while binding and names the field.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Binds AgentManageAct's annotated views. unbind clears the fields, and a second unbind throws.
 */
public class AgentManageAct_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    public AgentManageAct target;

    @UiThread
    public AgentManageAct_ViewBinding(AgentManageAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentManageAct_ViewBinding(final AgentManageAct target, View source) {
        this.target = target;

        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
        target.imgvRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
        // The list must be a SwipeListView in the layout, not a plain ListView, or binding throws.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeListView.class);
        // The field names mButSeek and mEtSeek differ from their ids but_seek and et_seek, so both
        // sides must change together.
        target.mButSeek = Utils.findRequiredViewAsType(source, R.id.but_seek, "field 'mButSeek'", Button.class);
        target.mEtSeek = Utils.findRequiredViewAsType(source, R.id.et_seek, "field 'mEtSeek'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentManageAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any second unbind hits the exception above.
        this.target = null;

        target.errorLayout = null;
        target.imgvRight = null;
        target.listView = null;
        target.mButSeek = null;
        target.mEtSeek = null;
        target.refreshLayout = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.tvLeft = null;
        target.tvRight = null;
    }
}
