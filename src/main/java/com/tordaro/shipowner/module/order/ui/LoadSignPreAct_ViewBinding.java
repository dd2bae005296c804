/*
 * Connects LoadSignPreAct's view fields to the views in its layout and its sign button to
 * onViewClicked, then disconnects them again. The constructor looks up each id under the source
 * view and writes the result into the target's fields. unbind nulls those same fields and removes
 * the button's listener. The activity's fields are usable only between construction and unbind,
 * and unbind may run once per binding.
 */
package com.tordaro.shipowner.module.order.ui;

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

public class LoadSignPreAct_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    public LoadSignPreAct target;

    /**
     * Kept so unbind can detach the click listener from the button.
     */
    public View viewBtnSign;

    @UiThread
    public LoadSignPreAct_ViewBinding(LoadSignPreAct target) {
        // Searches the whole window's decor view, so views anywhere in the activity layout,
        // including the toolbar, are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoadSignPreAct_ViewBinding(final LoadSignPreAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field when an id is absent or
        // the view has a different type, so a layout mismatch surfaces here rather than later.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.imgvRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvGhFlag = Utils.findRequiredViewAsType(source, R.id.tv_gh_flag, "field 'tvGhFlag'", TextView.class);
        target.etGh = Utils.findRequiredViewAsType(source, R.id.et_gh, "field 'etGh'", EditText.class);
        target.tvFthFlag = Utils.findRequiredViewAsType(source, R.id.tv_fth_flag, "field 'tvFthFlag'", TextView.class);
        target.etFth = Utils.findRequiredViewAsType(source, R.id.et_fth, "field 'etFth'", EditText.class);
        target.llSingle = Utils.findRequiredViewAsType(source, R.id.ll_single, "field 'llSingle'", LinearLayout.class);
        target.tvGh1Flag = Utils.findRequiredViewAsType(source, R.id.tv_gh1_flag, "field 'tvGh1Flag'", TextView.class);
        target.etGh1 = Utils.findRequiredViewAsType(source, R.id.et_gh1, "field 'etGh1'", EditText.class);
        target.tvFth1Flag = Utils.findRequiredViewAsType(source, R.id.tv_fth1_flag, "field 'tvFth1Flag'", TextView.class);
        target.etFth1 = Utils.findRequiredViewAsType(source, R.id.et_fth1, "field 'etFth1'", EditText.class);
        target.tvGh2Flag = Utils.findRequiredViewAsType(source, R.id.tv_gh2_flag, "field 'tvGh2Flag'", TextView.class);
        target.etGh2 = Utils.findRequiredViewAsType(source, R.id.et_gh2, "field 'etGh2'", EditText.class);
        target.tvFth2Flag = Utils.findRequiredViewAsType(source, R.id.tv_fth2_flag, "field 'tvFth2Flag'", TextView.class);
        target.etFth2 = Utils.findRequiredViewAsType(source, R.id.et_fth2, "field 'etFth2'", EditText.class);
        target.llDouble = Utils.findRequiredViewAsType(source, R.id.ll_double, "field 'llDouble'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // The button is found as a plain View first because the same instance also gets the click
        // listener and is stored in viewBtnSign.
        view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
        target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
        viewBtnSign = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadSignPreAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call throws instead of running twice.
        this.target = null;

        target.tvLeft = null;
        target.toolbarTitle = null;
        target.tvRight = null;
        target.imgvRight = null;
        target.toolbar = null;
        target.tvGhFlag = null;
        target.etGh = null;
        target.tvFthFlag = null;
        target.etFth = null;
        target.llSingle = null;
        target.tvGh1Flag = null;
        target.etGh1 = null;
        target.tvFth1Flag = null;
        target.etFth1 = null;
        target.tvGh2Flag = null;
        target.etGh2 = null;
        target.tvFth2Flag = null;
        target.etFth2 = null;
        target.llDouble = null;
        target.llContent = null;
        target.btnSign = null;

        // Removing the listener drops the anonymous listener's reference to the activity held
        // through target.
        viewBtnSign.setOnClickListener(null);
        viewBtnSign = null;
    }
}
