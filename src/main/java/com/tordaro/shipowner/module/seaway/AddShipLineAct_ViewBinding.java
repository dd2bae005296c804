/*
 * Connects an AddShipLineAct to its layout. The constructor finds each required view under the
 * source root, casts it to the declared widget type and stores it in the activity's fields. It
 * also attaches debounced click listeners that forward taps to the activity's handler methods.
 * Views with a click handler are also kept in this object's own fields so that unbind can detach
 * their listeners later. Binding must happen before the activity reads its view fields, and unbind
 * clears both the activity's fields and the listeners.
 */
package com.tordaro.shipowner.module.seaway;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.LinesEditView;

public class AddShipLineAct_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; unbind treats a null value as a binding that
     * was already released.
     */
    public AddShipLineAct target;

    /**
     * Each of these holds a view that received a click listener, so unbind can remove that
     * listener; views bound only as fields are not kept here.
     */
    public View btnAddView;
    public View tvShipNameView;
    public View tvFlag1View;
    public View tvFlag2View;
    public View tvFlag3View;
    public View tvFlag4View;
    public View tvTimeView;
    public View rlJcqView;
    public View rlFreSeawayView;
    public View llAddrStartView;
    public View llAddrEndView;
    public View btnAddToleranceView;
    public View btnMinusToleranceView;

    @UiThread
    public AddShipLineAct_ViewBinding(AddShipLineAct target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's window, and the content must already be set or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddShipLineAct_ViewBinding(final AddShipLineAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is absent or the view has the wrong type, so a layout change that drops or retypes a
        // view fails at bind time rather than later as a null.
        target.btJcq = Utils.findRequiredViewAsType(source, R.id.btn_jcq, "field 'btJcq'", ImageView.class);
        target.btFreLine = Utils.findRequiredViewAsType(source, R.id.btn_fre_seaway, "field 'btFreLine'", ImageView.class);
        // For a view that is both a field and a click target, the view is found once and cast
        // separately, and the raw view is reused for the listener; the description names both the
        // field and the method, so a missing id reports what it broke.
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onCommitClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the main thread's
        // next pass, so a quick double tap on the add button calls onCommitClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommitClicked();
            }
        });
        target.etLineName = Utils.findRequiredViewAsType(source, R.id.et_line_name, "field 'etLineName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ship_name, "field 'tvShipName' and method 'onShipNameClicked'");
        target.tvShipName = Utils.castView(view, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
        tvShipNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShipNameClicked();
            }
        });
        target.viewLineNameSeparator = Utils.findRequiredView(source, R.id.view_line_name_separator, "field 'viewLineNameSeparator'");
        target.ivShipNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_ship_name_arrow, "field 'ivShipNameArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_flag_1, "field 'tvFlag1' and method 'onFlag1Clicked'");
        target.tvFlag1 = Utils.castView(view, R.id.tv_flag_1, "field 'tvFlag1'", TextView.class);
        tvFlag1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlag1Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_flag_2, "field 'tvFlag2' and method 'onFlag2Clicked'");
        target.tvFlag2 = Utils.castView(view, R.id.tv_flag_2, "field 'tvFlag2'", TextView.class);
        tvFlag2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlag2Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_flag_3, "field 'tvFlag3' and method 'onFlag3Clicked'");
        target.tvFlag3 = Utils.castView(view, R.id.tv_flag_3, "field 'tvFlag3'", TextView.class);
        tvFlag3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlag3Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_flag_4, "field 'tvFlag4' and method 'onFlag4Clicked'");
        target.tvFlag4 = Utils.castView(view, R.id.tv_flag_4, "field 'tvFlag4'", TextView.class);
        tvFlag4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlag4Clicked();
            }
        });
        target.tvAddrStart = Utils.findRequiredViewAsType(source, R.id.tv_addr_start, "field 'tvAddrStart'", TextView.class);
        target.tvAddrEnd = Utils.findRequiredViewAsType(source, R.id.tv_addr_end, "field 'tvAddrEnd'", TextView.class);
        target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onTimeClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        tvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeClicked();
            }
        });
        target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", LinesEditView.class);
        // From here on the views are click targets only: the activity gets no field for them, and
        // only this object keeps them, for unbind.
        view = Utils.findRequiredView(source, R.id.rl_jcq, "method 'onJcqClicked'");
        rlJcqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onJcqClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fre_seaway, "method 'onFreLineClicked'");
        rlFreSeawayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFreLineClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_addr_start, "method 'onAddrStartClicked'");
        llAddrStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other handlers, both address handlers receive the tapped view itself.
                target.onAddrStartClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_addr_end, "method 'onAddrEndClicked'");
        llAddrEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddrEndClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_tolerance, "method 'onAddToleranceClicked'");
        btnAddToleranceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddToleranceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_minus_tolerance, "method 'onMinusToleranceClicked'");
        btnMinusToleranceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMinusToleranceClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddShipLineAct target = this.target;
        // A second unbind call fails here instead of working on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the activity reference lets the activity be collected after it finishes, even
        // if this binding object is still held somewhere.
        this.target = null;

        // Releases the activity's references to its views; after this, any activity code that
        // reads these fields sees null.
        target.btJcq = null;
        target.btFreLine = null;
        target.btnAdd = null;
        target.etLineName = null;
        target.tvShipName = null;
        target.viewLineNameSeparator = null;
        target.ivShipNameArrow = null;
        target.tvFlag1 = null;
        target.tvFlag2 = null;
        target.tvFlag3 = null;
        target.tvFlag4 = null;
        target.tvAddrStart = null;
        target.tvAddrEnd = null;
        target.rlTime = null;
        target.tvTime = null;
        target.tvAddTime = null;
        target.etRemark = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the activity and would otherwise keep it reachable through the view.
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        tvShipNameView.setOnClickListener(null);
        tvShipNameView = null;
        tvFlag1View.setOnClickListener(null);
        tvFlag1View = null;
        tvFlag2View.setOnClickListener(null);
        tvFlag2View = null;
        tvFlag3View.setOnClickListener(null);
        tvFlag3View = null;
        tvFlag4View.setOnClickListener(null);
        tvFlag4View = null;
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
        rlJcqView.setOnClickListener(null);
        rlJcqView = null;
        rlFreSeawayView.setOnClickListener(null);
        rlFreSeawayView = null;
        llAddrStartView.setOnClickListener(null);
        llAddrStartView = null;
        llAddrEndView.setOnClickListener(null);
        llAddrEndView = null;
        btnAddToleranceView.setOnClickListener(null);
        btnAddToleranceView = null;
        btnMinusToleranceView.setOnClickListener(null);
        btnMinusToleranceView = null;
    }
}
