/*
 * Binds views from a CaptainGoodsDetailAct layout to that activity's fields and sends clicks on
 * four of them to its methods, then undoes this on unbind. The constructor finds each id under a
 * root view, casts it to the field's declared type and stores it on the target. Four views also
 * get debouncing click listeners that call back into the target. Those four are kept in this
 * object's own fields so that unbind can detach their listeners after it nulls the target's
 * fields. unbind may run only once per binding; a second call throws.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CaptainGoodsDetailAct_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity. unbind sets it to null and then treats null as the sign that
     * bindings were already cleared.
     */
    public CaptainGoodsDetailAct target;

    /**
     * Kept only so that unbind can remove this view's click listener. The target's btnAdd field
     * holds a Button cast of the same instance.
     */
    public View btnAddView;

    public View btnCancelView;

    /**
     * The start and end address views have no field on the target, so this object holds the only
     * reference bound here. unbind uses it to detach the listener.
     */
    public View startAddressView;

    public View endAddressView;

    @UiThread
    public CaptainGoodsDetailAct_ViewBinding(CaptainGoodsDetailAct target) {
        // Searches from the window's decor view, so ids anywhere in the activity's window can be
        // found. The content must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaptainGoodsDetailAct_ViewBinding(final CaptainGoodsDetailAct target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given class. A missing id or a
        // wrong type throws, and the quoted text names the field in that error.
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvToolbar'", TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
        // This view is looked up without a cast, so any View subclass fits the field.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
        target.tvDrivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tvDrivername'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
        target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv2, "field 'cv2'", CardView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.etLoadTime = Utils.findRequiredViewAsType(source, R.id.et_load_time, "field 'etLoadTime'", TextView.class);
        target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'etGoods'", TextView.class);
        target.etCarType = Utils.findRequiredViewAsType(source, R.id.et_car_type, "field 'etCarType'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
        target.tvStartTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_title, "field 'tvStartTitle'", TextView.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.tvStartLink = Utils.findRequiredViewAsType(source, R.id.tv_start_link, "field 'tvStartLink'", TextView.class);
        target.ivEnd = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
        target.tvEndTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_title, "field 'tvEndTitle'", TextView.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        target.tvEndLink = Utils.findRequiredViewAsType(source, R.id.tv_end_link, "field 'tvEndLink'", TextView.class);
        // A view that has both a field and a click method is found once as a plain View and then
        // cast for the field. This way the listener and the field share the same instance.
        View view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'clickRushButton'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled. A quick double tap therefore calls clickRushButton only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRushButton();
            }
        });
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.ivDangerous = Utils.findRequiredViewAsType(source, R.id.iv_dangerous, "field 'ivDangerous'", ImageView.class);
        target.tvCarTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_car_type_tag, "field 'tvCarTypeTag'", TextView.class);
        target.tvPublishType = Utils.findRequiredViewAsType(source, R.id.tv_publish_type, "field 'tvPublishType'", TextView.class);
        // The local variable view is reused for each view that takes a listener. The reference
        // that unbind needs is copied into btnCancelView first.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'cancal'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        // The anonymous listener captures target, which is why unbind must clear it. Otherwise the
        // button would keep the activity reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancal();
            }
        });
        target.tvMon = Utils.findRequiredViewAsType(source, R.id.tv_mon, "field 'tvMon'", TextView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.tvAllotTime = Utils.findRequiredViewAsType(source, R.id.tv_allot_time, "field 'tvAllotTime'", TextView.class);
        target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
        target.llAllotHistory = Utils.findRequiredViewAsType(source, R.id.ll_allot_history, "field 'llAllotHistory'", LinearLayout.class);
        target.rlRule = Utils.findRequiredViewAsType(source, R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
        target.mRlAllotHistory = Utils.findRequiredViewAsType(source, R.id.rl_allot_history, "field 'mRlAllotHistory'", RelativeLayout.class);
        target.mTvAgentShip = Utils.findRequiredViewAsType(source, R.id.tv_agent_ship, "field 'mTvAgentShip'", TextView.class);
        target.mTvAgentPrice = Utils.findRequiredViewAsType(source, R.id.tv_agent_price, "field 'mTvAgentPrice'", TextView.class);
        target.mTvAgentNameText = Utils.findRequiredViewAsType(source, R.id.tv_agent_name_text, "field 'mTvAgentNameText'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        // Only a click method is bound to rl_start_address, with no target field. A missing id
        // still throws, naming the method in the message.
        view = Utils.findRequiredView(source, R.id.rl_start_address, "method 'clickStartAddress'");
        startAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickStartAddress();
            }
        });
        // Follows the same pattern as the start address: the listener calls clickEndAddress, and
        // endAddressView keeps the view for unbind.
        view = Utils.findRequiredView(source, R.id.rl_end_address, "method 'clickEndAddress'");
        endAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEndAddress();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the view fields below can still
        // be nulled through it.
        CaptainGoodsDetailAct target = this.target;
        // A null target means unbind already ran. A repeated call fails here before anything is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are, so a later call hits the check above even if
        // something below throws.
        this.target = null;

        // Nulling every field the constructor assigned lets the activity stop holding views it may
        // no longer show. Any field added to the constructor needs a matching line here.
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mTvToolbar = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.llTop = null;
        target.viewLine = null;
        target.ivPhoto = null;
        target.tvDrivername = null;
        target.tvVip = null;
        target.ivCall = null;
        target.llBottom = null;
        target.cv2 = null;
        target.tvMoney = null;
        target.etLoadTime = null;
        target.etGoods = null;
        target.etCarType = null;
        target.llContent = null;
        target.ivStart = null;
        target.tvStartTitle = null;
        target.tvStartAddress = null;
        target.tvStartLink = null;
        target.ivEnd = null;
        target.tvEndTitle = null;
        target.tvEndAddress = null;
        target.tvEndLink = null;
        target.btnAdd = null;
        target.tvRemark = null;
        target.ivDangerous = null;
        target.tvCarTypeTag = null;
        target.tvPublishType = null;
        target.btnCancel = null;
        target.tvMon = null;
        target.llBtn = null;
        target.tvAllotTime = null;
        target.tvShipName = null;
        target.llAllotHistory = null;
        target.rlRule = null;
        target.mRlAllotHistory = null;
        target.mTvAgentShip = null;
        target.mTvAgentPrice = null;
        target.mTvAgentNameText = null;
        target.tvRule = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners hold the target. The order matters: the view fields must still be non-null
        // when setOnClickListener(null) is called on them.
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        startAddressView.setOnClickListener(null);
        startAddressView = null;
        endAddressView.setOnClickListener(null);
        endAddressView = null;
    }
}
