/*
 * Binds the views of the waybill detail screen into fields of a WayBillDetailAct, wires its click
 * handlers, and undoes both on unbind. The constructor looks up each view by resource id inside a
 * source view, casts it to the field's type and stores it on the activity. For the ten clickable
 * rows it also keeps the view in a field of this binding and attaches a debounced listener that
 * calls a no-argument method on the activity. unbind is meant to run once: afterwards the
 * activity's view fields are null and the listeners are removed, and a second call throws.
 */
package com.tordaro.shipowner.module.order.ui;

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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance serves one activity, and the target field is the only marker of whether the
 * bindings are still live, because unbind clears it before anything else.
 */
public class WayBillDetailAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; null means the bindings are
     * already gone.
     */
    public WayBillDetailAct target;

    /**
     * This field and the nine view fields below it are kept only so unbind can detach each click
     * listener; the activity's own field for the same view is nulled separately.
     */
    public View waybillProcessView;

    public View addOilView;

    public View htView;

    public View shipNameView;

    public View confirmView;

    public View fjView;

    public View syhtView;

    public View xxbView;

    /**
     * The start and end address rows have no activity field, so these two fields are the only
     * references held to them.
     */
    public View startAddressView;

    public View endAddressView;

    /**
     * Convenience form that uses the activity window's decor view as the lookup root, so every id
     * must exist somewhere in the activity's content tree when this runs.
     */
    @UiThread
    public WayBillDetailAct_ViewBinding(WayBillDetailAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call fails with an error containing the quoted description if the id is
     * missing under source, and castView fails the same way when the view has a different class. A
     * layout change that removes or retypes one of these views therefore breaks construction
     * instead of leaving a null field.
     */
    @UiThread
    public WayBillDetailAct_ViewBinding(final WayBillDetailAct target, View source) {
        this.target = target;

        target.ivSosial = Utils.findRequiredViewAsType(source, R.id.iv_sosial, "field 'ivSosial'", ImageView.class);
        target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
        // The description names both the field and the handler, so an error for a missing view
        // says which one needed it. The view is looked up once, then cast for the field and reused
        // for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_waybill_process, "field 'tvWaybillProcess' and method 'onprocessClicked'");
        target.tvWaybillProcess = Utils.castView(view, R.id.tv_waybill_process, "field 'tvWaybillProcess'", TextView.class);
        waybillProcessView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after the
        // previous one, so a quick double tap calls onprocessClicked once. The anonymous class
        // captures the final target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onprocessClicked();
            }
        });
        target.tvTrackNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_track_number_title, "field 'tvTrackNumberTitle'", TextView.class);
        target.tvTrackNumber = Utils.findRequiredViewAsType(source, R.id.tv_track_number, "field 'tvTrackNumber'", TextView.class);
        target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CardView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
        // Bound as a plain View with no cast, so a view of any class with this id is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
        target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
        target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv2, "field 'cv2'", CardView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvAddOil = Utils.findRequiredViewAsType(source, R.id.tv_add_oil, "field 'tvAddOil'", TextView.class);
        target.tvUploadOilReceipt = Utils.findRequiredViewAsType(source, R.id.tv_upload_oil_receipt, "field 'tvUploadOilReceipt'", TextView.class);
        target.tvUploadOilArrow = Utils.findRequiredViewAsType(source, R.id.tv_upload_oil_arrow, "field 'tvUploadOilArrow'", TextView.class);
        // Same pattern as the process row: one lookup, a cast for rlAddOil, and a listener that
        // calls clickAddOilFee.
        View view1 = Utils.findRequiredView(source, R.id.rl_add_oil, "field 'rlAddOil' and method 'clickAddOilFee'");
        target.rlAddOil = Utils.castView(view1, R.id.rl_add_oil, "field 'rlAddOil'", RelativeLayout.class);
        addOilView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAddOilFee();
            }
        });
        target.rlTrueLoad = Utils.findRequiredViewAsType(source, R.id.rl_trueLoad, "field 'rlTrueLoad'", RelativeLayout.class);
        target.tvTrueLoad = Utils.findRequiredViewAsType(source, R.id.tv_trueLoad, "field 'tvTrueLoad'", TextView.class);
        target.rlTrueUnLoad = Utils.findRequiredViewAsType(source, R.id.rl_trueUnLoad, "field 'rlTrueUnLoad'", RelativeLayout.class);
        target.tvTrueUnLoad = Utils.findRequiredViewAsType(source, R.id.tv_trueUnLoad, "field 'tvTrueUnLoad'", TextView.class);
        target.rlLossAmount = Utils.findRequiredViewAsType(source, R.id.rl_lossAmount, "field 'rlLossAmount'", RelativeLayout.class);
        target.tvLossAmount = Utils.findRequiredViewAsType(source, R.id.tv_lossAmount, "field 'tvLossAmount'", TextView.class);
        target.rlMerchantPayFreight = Utils.findRequiredViewAsType(source, R.id.rl_merchantPayFreight, "field 'rlMerchantPayFreight'", RelativeLayout.class);
        target.tvMerchantPayFreight = Utils.findRequiredViewAsType(source, R.id.tv_merchantPayFreight, "field 'tvMerchantPayFreight'", TextView.class);
        target.rlDriverPayFreight = Utils.findRequiredViewAsType(source, R.id.rl_driverPayFreight, "field 'rlDriverPayFreight'", RelativeLayout.class);
        target.tvDriverPayFreight = Utils.findRequiredViewAsType(source, R.id.tv_driverPayFreight, "field 'tvDriverPayFreight'", TextView.class);
        target.rlDriverPayFreightNoTax = Utils.findRequiredViewAsType(source, R.id.rl_driverPayFreightNoTax, "field 'rlDriverPayFreightNoTax'", RelativeLayout.class);
        target.tvDriverPayFreightNoTax = Utils.findRequiredViewAsType(source, R.id.tv_driverPayFreightNoTax, "field 'tvDriverPayFreightNoTax'", TextView.class);
        target.rlAgentDriverPayFreight = Utils.findRequiredViewAsType(source, R.id.rl_agentDriverPayFreight, "field 'rlAgentDriverPayFreight'", RelativeLayout.class);
        target.tvAgentDriverPayFreight = Utils.findRequiredViewAsType(source, R.id.tv_agentDriverPayFreight, "field 'tvAgentDriverPayFreight'", TextView.class);
        target.rlAgentDriverPayFreightNoTax = Utils.findRequiredViewAsType(source, R.id.rl_agentDriverPayFreightNoTax, "field 'rlAgentDriverPayFreightNoTax'", RelativeLayout.class);
        target.tvAgentDriverPayFreightNoTax = Utils.findRequiredViewAsType(source, R.id.tv_agentDriverPayFreightNoTax, "field 'tvAgentDriverPayFreightNoTax'", TextView.class);
        // These three are typed as TextView, so the layout may use TextView or any subclass of it
        // for these ids.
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
        View view2 = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view2, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        confirmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.ivDangerous = Utils.findRequiredViewAsType(source, R.id.iv_dangerous, "field 'ivDangerous'", ImageView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // Cast to LinearLayout, so the layout element with this id must be a LinearLayout or a
        // subclass, or construction fails.
        target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", LinearLayout.class);
        target.tvPublishType = Utils.findRequiredViewAsType(source, R.id.tv_publish_type, "field 'tvPublishType'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.rl_ht, "field 'rlHt' and method 'clickHt'");
        target.rlHt = Utils.castView(view3, R.id.rl_ht, "field 'rlHt'", RelativeLayout.class);
        htView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickHt();
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvMon = Utils.findRequiredViewAsType(source, R.id.tv_mon, "field 'tvMon'", TextView.class);
        target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.rl_ship_name, "field 'rlShipName' and method 'goShipInfo'");
        target.rlShipName = Utils.castView(view4, R.id.rl_ship_name, "field 'rlShipName'", RelativeLayout.class);
        shipNameView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goShipInfo();
            }
        });
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        target.tvPrepay = Utils.findRequiredViewAsType(source, R.id.tv_prepay, "field 'tvPrepay'", TextView.class);
        // Each of the clickable rows from here on follows the same lookup, cast, store and
        // listener sequence, differing only in id, field and handler.
        View view5 = Utils.findRequiredView(source, R.id.rl_fj, "field 'rlFj' and method 'clickFJ'");
        target.rlFj = Utils.castView(view5, R.id.rl_fj, "field 'rlFj'", RelativeLayout.class);
        fjView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFJ();
            }
        });
        target.mRlAgentFee = Utils.findRequiredViewAsType(source, R.id.rl_agent_fee, "field 'mRlAgentFee'", RelativeLayout.class);
        target.mRlAgentMoney = Utils.findRequiredViewAsType(source, R.id.rl_agent_money, "field 'mRlAgentMoney'", RelativeLayout.class);
        target.mTvAgentMoney = Utils.findRequiredViewAsType(source, R.id.tv_agent_money, "field 'mTvAgentMoney'", TextView.class);
        target.mTvAgentFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_agent_fee_title, "field 'mTvAgentFeeTitle'", TextView.class);
        target.mTvAgentFee = Utils.findRequiredViewAsType(source, R.id.tv_agent_fee, "field 'mTvAgentFee'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.rl_syht, "field 'mRlSyht' and method 'clickSyht'");
        target.mRlSyht = Utils.castView(view6, R.id.rl_syht, "field 'mRlSyht'", RelativeLayout.class);
        syhtView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSyht();
            }
        });
        // The field and handler names here do not follow the id, so the description string is the
        // only thing linking rl_xxb to them in an error message.
        View view7 = Utils.findRequiredView(source, R.id.rl_xxb, "field 'rlxxb' and method 'clickOrderContractInfoDetail'");
        target.rlxxb = Utils.castView(view7, R.id.rl_xxb, "field 'rlxxb'", RelativeLayout.class);
        xxbView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOrderContractInfoDetail();
            }
        });
        target.mTvPayAgencyFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_agency_fee, "field 'mTvPayAgencyFee'", TextView.class);
        target.mRlPayAgencyFee = Utils.findRequiredViewAsType(source, R.id.rl_pay_agency_fee, "field 'mRlPayAgencyFee'", RelativeLayout.class);
        // Reuses the local view variable. The process row is already stored in waybillProcessView,
        // so overwriting the local loses nothing; these last two rows bind a handler but no
        // activity field.
        view = Utils.findRequiredView(source, R.id.rl_start_address, "method 'clickStartAddress'");
        startAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickStartAddress();
            }
        });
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
        WayBillDetailAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected even while the activity
        // instance is still alive; code in the activity that reads these fields after unbind gets
        // null.
        target.ivSosial = null;
        target.tvProcess = null;
        target.tvWaybillProcess = null;
        target.tvTrackNumberTitle = null;
        target.tvTrackNumber = null;
        target.cv1 = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.llTop = null;
        target.viewLine = null;
        target.ivPhoto = null;
        target.tvMerchant = null;
        target.ivCall = null;
        target.llBottom = null;
        target.cv2 = null;
        target.tvMoney = null;
        target.tvAddOil = null;
        target.tvUploadOilReceipt = null;
        target.tvUploadOilArrow = null;
        target.rlAddOil = null;
        target.rlTrueLoad = null;
        target.tvTrueLoad = null;
        target.rlTrueUnLoad = null;
        target.tvTrueUnLoad = null;
        target.rlLossAmount = null;
        target.tvLossAmount = null;
        target.rlMerchantPayFreight = null;
        target.tvMerchantPayFreight = null;
        target.rlDriverPayFreight = null;
        target.tvDriverPayFreight = null;
        target.rlDriverPayFreightNoTax = null;
        target.tvDriverPayFreightNoTax = null;
        target.rlAgentDriverPayFreight = null;
        target.tvAgentDriverPayFreight = null;
        target.rlAgentDriverPayFreightNoTax = null;
        target.tvAgentDriverPayFreightNoTax = null;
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
        target.btnConfirm = null;
        target.ivDangerous = null;
        target.tvRemark = null;
        target.rlRemark = null;
        target.tvPublishType = null;
        target.rlHt = null;
        target.tvPrice = null;
        target.tvMon = null;
        target.tvShipName = null;
        target.rlShipName = null;
        target.tvRule = null;
        target.tvPrepay = null;
        target.rlFj = null;
        target.mRlAgentFee = null;
        target.mRlAgentMoney = null;
        target.mTvAgentMoney = null;
        target.mTvAgentFeeTitle = null;
        target.mTvAgentFee = null;
        target.mTvRight = null;
        target.mRlSyht = null;
        target.rlxxb = null;
        target.mTvPayAgencyFee = null;
        target.mRlPayAgencyFee = null;

        // Each listener holds the activity through its captured target, so a listener left on a
        // view that outlives the activity would keep the activity reachable. All ten fields are
        // dereferenced without null checks, which relies on the constructor having completed.
        waybillProcessView.setOnClickListener(null);
        waybillProcessView = null;
        addOilView.setOnClickListener(null);
        addOilView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        htView.setOnClickListener(null);
        htView = null;
        shipNameView.setOnClickListener(null);
        shipNameView = null;
        fjView.setOnClickListener(null);
        fjView = null;
        syhtView.setOnClickListener(null);
        syhtView = null;
        xxbView.setOnClickListener(null);
        xxbView = null;
        startAddressView.setOnClickListener(null);
        startAddressView = null;
        endAddressView.setOnClickListener(null);
        endAddressView = null;
    }
}
