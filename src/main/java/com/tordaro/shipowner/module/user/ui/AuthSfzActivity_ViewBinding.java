/*
 * Binds the views of an AuthSfzActivity layout into the activity's fields and wires eight
 * clickable views to its handler methods. Construction does every lookup in one pass. A required
 * view that is missing, or that has the wrong type, makes the constructor throw. For each
 * clickable view the raw View is also kept in a field of this binding, so that unbind can later
 * detach its listener. unbind reverses the whole binding and may run only once per instance.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AuthSfzActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled in. It is set to null by unbind, and that null is what
     * the repeated-unbind check tests.
     */
    public AuthSfzActivity target;

    /**
     * This field and the seven like it hold the clickable views apart from the activity's typed
     * fields. unbind nulls the activity's fields first and still needs these to remove the
     * listeners.
     */
    public View viewLlHead;

    public View viewBtnNext;

    public View viewIvZm;

    public View viewLlZm;

    public View viewIvFm;

    public View viewLlFm;

    public View viewIvSc;

    public View viewLlSc;

    @UiThread
    public AuthSfzActivity_ViewBinding(AuthSfzActivity authSfzActivity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. If it is not, every required lookup below fails.
        this(authSfzActivity, authSfzActivity.getWindow().getDecorView());
    }

    @UiThread
    public AuthSfzActivity_ViewBinding(AuthSfzActivity authSfzActivity, View view) {
        this.target = authSfzActivity;
        authSfzActivity.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        authSfzActivity.tvRemark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        authSfzActivity.etName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'etName'", EditText.class);
        authSfzActivity.etIDNum = Utils.findRequiredViewAsType(view, R.id.et_id_num, "field 'etIDNum'", EditText.class);
        authSfzActivity.llName = Utils.findRequiredViewAsType(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        authSfzActivity.viewLine = Utils.findRequiredView(view, R.id.view_line, "field 'viewLine'");
        authSfzActivity.ivCamera = Utils.findRequiredViewAsType(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        authSfzActivity.ivHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        // Clickable views are first found as a raw View, then cast into the activity's typed
        // field, and the raw reference is stored here for unbind.
        View llHeadView = Utils.findRequiredView(view, R.id.ll_head, "field 'llHead' and method 'onll_headClicked'");
        authSfzActivity.llHead = Utils.castView(llHeadView, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
        this.viewLlHead = llHeadView;
        // ButterKnife's debouncing listeners share one enabled flag across all instances. A click
        // on any of these views therefore drops other clicks that arrive before the main thread
        // re-enables them.
        llHeadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authSfzActivity.onll_headClicked();
            }
        });
        // Unlike the other handlers, which are named after their view ids, the next button routes
        // to onViewClicked.
        View btnNextView = Utils.findRequiredView(view, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        authSfzActivity.btnNext = Utils.castView(btnNextView, R.id.btn_next, "field 'btnNext'", Button.class);
        this.viewBtnNext = btnNextView;
        btnNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authSfzActivity.onViewClicked();
            }
        });
        authSfzActivity.rlRoot = Utils.findRequiredViewAsType(view, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
        // The image and its surrounding container each get their own handler, and the same pairing
        // repeats for Fm and Sc.
        View ivZmView = Utils.findRequiredView(view, R.id.iv_zm, "field 'ivZm' and method 'oniv_zmClicked'");
        authSfzActivity.ivZm = Utils.castView(ivZmView, R.id.iv_zm, "field 'ivZm'", ImageView.class);
        this.viewIvZm = ivZmView;
        ivZmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authSfzActivity.oniv_zmClicked();
            }
        });
        View llZmView = Utils.findRequiredView(view, R.id.ll_zm, "field 'llZm' and method 'onll_zmClicked'");
        authSfzActivity.llZm = Utils.castView(llZmView, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
        this.viewLlZm = llZmView;
        llZmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authSfzActivity.onll_zmClicked();
            }
        });
        View ivFmView = Utils.findRequiredView(view, R.id.iv_fm, "field 'ivFm' and method 'oniv_fmClicked'");
        authSfzActivity.ivFm = Utils.castView(ivFmView, R.id.iv_fm, "field 'ivFm'", ImageView.class);
        this.viewIvFm = ivFmView;
        ivFmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authSfzActivity.oniv_fmClicked();
            }
        });
        View llFmView = Utils.findRequiredView(view, R.id.ll_fm, "field 'llFm' and method 'onll_fmClicked'");
        authSfzActivity.llFm = Utils.castView(llFmView, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
        this.viewLlFm = llFmView;
        llFmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authSfzActivity.onll_fmClicked();
            }
        });
        View ivScView = Utils.findRequiredView(view, R.id.iv_sc, "field 'ivSc' and method 'oniv_scClicked'");
        authSfzActivity.ivSc = Utils.castView(ivScView, R.id.iv_sc, "field 'ivSc'", ImageView.class);
        this.viewIvSc = ivScView;
        ivScView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authSfzActivity.oniv_scClicked();
            }
        });
        View llScView = Utils.findRequiredView(view, R.id.ll_sc, "field 'llSc' and method 'onll_scClicked'");
        authSfzActivity.llSc = Utils.castView(llScView, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
        this.viewLlSc = llScView;
        llScView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                authSfzActivity.onll_scClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthSfzActivity authSfzActivity = this.target;
        // A second unbind on the same instance reaches here with target already null and throws.
        if (authSfzActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call fails the check above.
        this.target = null;
        authSfzActivity.tvRight = null;
        authSfzActivity.tvRemark = null;
        authSfzActivity.etName = null;
        authSfzActivity.etIDNum = null;
        authSfzActivity.llName = null;
        authSfzActivity.viewLine = null;
        authSfzActivity.ivCamera = null;
        authSfzActivity.ivHead = null;
        authSfzActivity.llHead = null;
        authSfzActivity.btnNext = null;
        authSfzActivity.rlRoot = null;
        authSfzActivity.ivZm = null;
        authSfzActivity.llZm = null;
        authSfzActivity.ivFm = null;
        authSfzActivity.llFm = null;
        authSfzActivity.ivSc = null;
        authSfzActivity.llSc = null;
        // Listeners are removed through the stored raw views, because the activity's matching
        // fields were nulled just above.
        this.viewLlHead.setOnClickListener(null);
        this.viewLlHead = null;
        this.viewBtnNext.setOnClickListener(null);
        this.viewBtnNext = null;
        this.viewIvZm.setOnClickListener(null);
        this.viewIvZm = null;
        this.viewLlZm.setOnClickListener(null);
        this.viewLlZm = null;
        this.viewIvFm.setOnClickListener(null);
        this.viewIvFm = null;
        this.viewLlFm.setOnClickListener(null);
        this.viewLlFm = null;
        this.viewIvSc.setOnClickListener(null);
        this.viewIvSc = null;
        this.viewLlSc.setOnClickListener(null);
        this.viewLlSc = null;
    }
}
