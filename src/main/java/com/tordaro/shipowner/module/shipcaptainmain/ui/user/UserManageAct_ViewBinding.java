/*
 * Assigns ten views of a UserManageAct to its fields by resource id, and unbind clears all ten
 * again. The one-argument form takes the window's decor view as the root and so needs the content
 * view set first. The two-argument form searches the given root. Each lookup is required, so a
 * missing id or a view of another class throws during construction, naming the field.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.user;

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
 * Binds UserManageAct's annotated views. unbind clears the fields, and a second unbind throws.
 */
public class UserManageAct_ViewBinding implements Unbinder {
    /**
     * Null after the first unbind, which the guard in unbind checks.
     */
    public UserManageAct target;

    @UiThread
    public UserManageAct_ViewBinding(UserManageAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserManageAct_ViewBinding(final UserManageAct target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // The field imgvRight is filled from the id iv_left_title, so renaming either side means
        // updating both.
        target.imgvRight = Utils.findRequiredViewAsType(source, R.id.iv_left_title, "field 'imgvRight'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", EmptyLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.mEtSeek = Utils.findRequiredViewAsType(source, R.id.et_seek, "field 'mEtSeek'", EditText.class);
        target.mButSeek = Utils.findRequiredViewAsType(source, R.id.but_seek, "field 'mButSeek'", Button.class);
        // Must be a SwipeListView in the layout for the class check to pass.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserManageAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind fails at the check above.
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.imgvRight = null;
        target.tvLeft = null;
        target.refreshLayout = null;
        target.errorLayout = null;
        target.tvRight = null;
        target.mEtSeek = null;
        target.mButSeek = null;
        target.listView = null;
    }
}
