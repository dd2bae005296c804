/*
 * Connects MyFragment's views and click handlers to the inflated layout, and later releases them.
 * The constructor looks up each id under the source view, casts the view and stores it in the
 * matching field of the target fragment. For clickable rows it also keeps the view in a field of
 * this object and attaches a debounced listener that calls a handler method on the fragment.
 * unbind must be called once, after construction. It reverses both steps: it nulls the fragment's
 * view fields, then detaches each listener and drops the stored view. A second call throws.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object and release every
 * binding with a single unbind call.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the bindings. The constructor sets it and unbind clears it.
     * unbind uses a null value here to detect that it has already run.
     */
    public MyFragment target;

    /**
     * Each viewXxx field holds a clickable view only so that unbind can remove its listener.
     * Fifteen are kept. Some of them, such as the coin, setting and ship-manage rows, have no
     * matching field on the fragment.
     */
    public View viewTvAuth;

    public View viewRlWallet;

    public View viewRlPayFee;

    public View viewRlRecommend;

    public View viewRlHelp;

    public View viewRlMessage;

    public View viewRlDeal;

    public View viewRlTrade;

    public View viewRlAgent;

    public View viewRlCoin;

    public View viewLlSetting;

    public View viewRlShipManage;

    public View viewRlServiceCenter;

    public View viewRlWechatAccount;

    public View viewRlWxGuide;

    /**
     * Must run on the main thread because it touches views and installs listeners. Each required
     * lookup throws if the id is missing or the view has the wrong type. The quoted description
     * names the field or method in that error, so a layout change that drops an id fails here
     * instead of later as a null view.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;


        // Plain lookups: each call finds, casts and assigns one view. These views get no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        target.tvCarnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tvCarnum'", TextView.class);
        // A view that is both a field and a click target is found once and then cast separately.
        // The same instance is therefore stored on the fragment, kept here for unbind, and given
        // the listener.
        View view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth' and method 'ontv_authClicked'");
        target.tvAuth = Utils.castView(view, R.id.tv_auth, "field 'tvAuth'", TextView.class);
        // Kept only so unbind can reach this view again to clear its listener.
        viewTvAuth = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // finished with the previous debounced click, so a fast double tap calls ontv_authClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_authClicked();

            }
        });
        target.myContent = Utils.findRequiredViewAsType(source, R.id.my_content, "field 'myContent'", RelativeLayout.class);
        target.rlUserCenter = Utils.findRequiredViewAsType(source, R.id.rl_user_center, "field 'rlUserCenter'", RelativeLayout.class);
        target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.ivWallet = Utils.findRequiredViewAsType(source, R.id.iv_wallet, "field 'ivWallet'", ImageView.class);
        // Same pattern as the auth view: look up once, cast into the fragment field, remember the
        // view, attach a debounced handler.
        View view1 = Utils.findRequiredView(source, R.id.rl_wallet, "field 'rlWallet' and method 'onrl_walletClicked'");
        target.rlWallet = Utils.castView(view1, R.id.rl_wallet, "field 'rlWallet'", RelativeLayout.class);
        viewRlWallet = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrl_walletClicked();
            }
        });
        target.tvDataManager = Utils.findRequiredViewAsType(source, R.id.tv_data_manager, "field 'tvDataManager'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.ivFee = Utils.findRequiredViewAsType(source, R.id.iv_fee, "field 'ivFee'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.rl_pay_fee, "field 'rlPayFee' and method 'onrl_pay_feetClicked'");
        target.rlPayFee = Utils.castView(view2, R.id.rl_pay_fee, "field 'rlPayFee'", RelativeLayout.class);
        viewRlPayFee = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrl_pay_feetClicked();

            }
        });
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onrl_recommendClicked'");
        target.rlRecommend = Utils.castView(view3, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
        viewRlRecommend = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrl_recommendClicked();
            }
        });
        target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onrl_helpClicked'");
        target.rlHelp = Utils.castView(view4, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
        viewRlHelp = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrl_helpClicked();

            }
        });
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvWechatNick = Utils.findRequiredViewAsType(source, R.id.tv_wechat_nick, "field 'tvWechatNick'", TextView.class);
        target.rlLink = Utils.findRequiredViewAsType(source, R.id.rl_link, "field 'rlLink'", RelativeLayout.class);
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
        target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
        // The refresh container is bound like any other view; the fragment reaches it through
        // refreshLayout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
        target.tvUnreadService = Utils.findRequiredViewAsType(source, R.id.tv_unread_service, "field 'tvUnreadService'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onrl_messageClicked'");
        target.rlMessage = Utils.castView(view5, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        viewRlMessage = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrl_messageClicked();
            }
        });
        target.tvShipManage = Utils.findRequiredViewAsType(source, R.id.tv_ship_manage, "field 'tvShipManage'", TextView.class);
        target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
        target.ivDeal = Utils.findRequiredViewAsType(source, R.id.iv_deal, "field 'ivDeal'", ImageView.class);
        View view6 = Utils.findRequiredView(source, R.id.rl_deal, "field 'rlDeal' and method 'onrl_dealClicked'");
        target.rlDeal = Utils.castView(view6, R.id.rl_deal, "field 'rlDeal'", RelativeLayout.class);
        viewRlDeal = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrl_dealClicked();

            }
        });
        // The fragment field is named rl_trade, so the description string uses that name. The
        // stored view still goes into viewRlTrade.
        View view7 = Utils.findRequiredView(source, R.id.rl_trade, "field 'rl_trade' and method 'onrl_tradeClicked'");
        target.rl_trade = Utils.castView(view7, R.id.rl_trade, "field 'rl_trade'", RelativeLayout.class);
        viewRlTrade = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrl_tradeClicked();
            }
        });
        // The layout id rl_agent maps to the fragment field mRlAgent; the description text follows
        // the field name, not the id.
        View view8 = Utils.findRequiredView(source, R.id.rl_agent, "field 'mRlAgent' and method 'onrl_agentClicked'");
        target.mRlAgent = Utils.castView(view8, R.id.rl_agent, "field 'mRlAgent'", RelativeLayout.class);
        viewRlAgent = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrl_agentClicked();
            }
        });
        // From here on the views are only click targets. They are looked up without a cast and
        // nothing is written to the fragment, so unbind has no field to null for them and only
        // removes their listener.
        View view9 = Utils.findRequiredView(source, R.id.rl_coin, "method 'onrl_coinClicked'");
        viewRlCoin = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrl_coinClicked();
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.ll_setting, "method 'onLlSettingClicked'");
        viewLlSetting = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlSettingClicked();
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.rl_ship_manage, "method 'onrl_ship_manageClicked'");
        viewRlShipManage = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrl_ship_manageClicked();
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.rl_service_center, "method 'onrl_service_centerClicked'");
        viewRlServiceCenter = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrl_service_centerClicked();
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.rl_wechat_account, "method 'onWechatAccountClicked'");
        viewRlWechatAccount = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWechatAccountClicked();
            }
        });
        // Last binding. Every listener set in this constructor has a matching removal in unbind.
        // Adding a clickable view therefore means adding a stored field, a setter here and a clear
        // there.
        View view14 = Utils.findRequiredView(source, R.id.rl_wx_guide, "method 'onWechatGuideClicked'");
        viewRlWxGuide = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWechatGuideClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor assigned, so the fragment no longer refers to the
        // old view tree after unbind.
        target.tvTitle = null;
        target.ivPhoto = null;
        target.tvName = null;
        target.tvCoin = null;
        target.tvCarnum = null;
        target.tvAuth = null;
        target.myContent = null;
        target.rlUserCenter = null;
        target.tvWallet = null;
        target.tvMoney = null;
        target.ivWallet = null;
        target.rlWallet = null;
        target.tvDataManager = null;
        target.tvFee = null;
        target.ivFee = null;
        target.rlPayFee = null;
        target.tvRecommend = null;
        target.rlRecommend = null;
        target.tvHelp = null;
        target.rlHelp = null;
        target.tvShare = null;
        target.tvWechatNick = null;
        target.rlLink = null;
        target.tvSetting = null;
        target.tvTotalOrder = null;
        target.tvTotalIncome = null;
        target.refreshLayout = null;
        target.tvRed = null;
        target.tvUnreadService = null;
        target.rlMessage = null;
        target.tvShipManage = null;
        target.tvDeal = null;
        target.ivDeal = null;
        target.rlDeal = null;
        target.rl_trade = null;
        target.mRlAgent = null;

        // Each listener captures target, so it is removed before the view reference is dropped.
        // Otherwise a view that outlives the binding could still call into the fragment.
        viewTvAuth.setOnClickListener(null);
        viewTvAuth = null;
        viewRlWallet.setOnClickListener(null);
        viewRlWallet = null;
        viewRlPayFee.setOnClickListener(null);
        viewRlPayFee = null;
        viewRlRecommend.setOnClickListener(null);
        viewRlRecommend = null;
        viewRlHelp.setOnClickListener(null);
        viewRlHelp = null;
        viewRlMessage.setOnClickListener(null);
        viewRlMessage = null;
        viewRlDeal.setOnClickListener(null);
        viewRlDeal = null;
        viewRlTrade.setOnClickListener(null);
        viewRlTrade = null;
        viewRlAgent.setOnClickListener(null);
        viewRlAgent = null;
        viewRlCoin.setOnClickListener(null);
        viewRlCoin = null;
        viewLlSetting.setOnClickListener(null);
        viewLlSetting = null;
        viewRlShipManage.setOnClickListener(null);
        viewRlShipManage = null;
        viewRlServiceCenter.setOnClickListener(null);
        viewRlServiceCenter = null;
        viewRlWechatAccount.setOnClickListener(null);
        viewRlWechatAccount = null;
        // Last of the fifteen stored views. The order of these clears does not matter; what
        // matters is that each stored view is cleared once.
        viewRlWxGuide.setOnClickListener(null);
        viewRlWxGuide = null;
    }
}
