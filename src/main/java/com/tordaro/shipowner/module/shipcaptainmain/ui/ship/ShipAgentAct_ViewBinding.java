/*
 * Binds ten views of a ShipAgentAct to its fields by resource id, and unbind writes null back into
 * each of them. With one argument the root is the window's decor view, which holds these views
 * only after the activity sets its content. With two arguments the caller supplies the root. Every
 * lookup is required, so an absent id or a mismatched view class throws at construction with the
 * field name in the message.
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
 * Binds ShipAgentAct's annotated views. unbind clears the fields, and a second unbind throws.
 */
public class ShipAgentAct_ViewBinding implements Unbinder {
    /**
     * A null here means unbind has already run.
     */
    public ShipAgentAct target;

    @UiThread
    public ShipAgentAct_ViewBinding(ShipAgentAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipAgentAct_ViewBinding(final ShipAgentAct target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.imgvRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
        // Requires a SwipeListView under this id, and a plain ListView would fail the class check.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeListView.class);
        // This screen's empty view uses the id errorLayout, not error_layout, so its layout must
        // define that id.
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", EmptyLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mEtSeek = Utils.findRequiredViewAsType(source, R.id.et_seek, "field 'mEtSeek'", EditText.class);
        target.mButSeek = Utils.findRequiredViewAsType(source, R.id.but_seek, "field 'mButSeek'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipAgentAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what makes the guard above throw on a repeated unbind.
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.tvRight = null;
        target.tvLeft = null;
        target.imgvRight = null;
        target.listView = null;
        target.errorLayout = null;
        target.refreshLayout = null;
        target.mEtSeek = null;
        target.mButSeek = null;
    }
}
