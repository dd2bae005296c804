/*
 * Wires CollectSourceDetailAct's cancel and add buttons to cancelSource and addBtnClick on top of
 * the parent binding, and clears them again on unbind.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class CollectSourceDetailAct_ViewBinding extends SourceDetailAct_ViewBinding {
    public CollectSourceDetailAct target;

    public View viewBtnAdd;
    public View viewBtnCancel;

    @UiThread
    public CollectSourceDetailAct_ViewBinding(CollectSourceDetailAct target) {
        // Binds against the activity's decor view, so both buttons must be inside the window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectSourceDetailAct_ViewBinding(final CollectSourceDetailAct target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the view is absent, naming the method the view was bound for.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelSource'");
        viewBtnCancel = view;
        // The debouncing listener drops a click that follows too soon after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelSource();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'addBtnClick'");
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails fast. The target is cleared first, then the listeners, then the
        // parent's bindings.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.viewBtnCancel.setOnClickListener(null);
        this.viewBtnCancel = null;
        this.viewBtnAdd.setOnClickListener(null);
        this.viewBtnAdd = null;

        super.unbind();
    }
}
