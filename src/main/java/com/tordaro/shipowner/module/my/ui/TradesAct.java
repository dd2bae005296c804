/*
 * Hosts two trade fragments, one for goods trading and one for ship buying and selling, as
 * swipeable pages behind a sliding tab bar. bindViews builds both fragments with this activity,
 * then hands them and their tab titles to the tab layout, which links them to the ViewPager.
 */
package com.tordaro.shipowner.module.my.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;

import java.util.ArrayList;

public class TradesAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.imgv_right)
    ImageView imgvRight;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.stl_main)
    SlidingTabLayout stlMain;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.vp_main)
    ViewPager vpMain;

    public DriverUserInfo userInfo;

    public ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.act_trade;
    }

    @Override
    public CharSequence getTitleText() {
        return "我的发布";
    }

    public void setupFragments() {

    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();

        // setupFragments has an empty body; the pages are actually built in bindViews.
        setupFragments();
    }

    @Override
    public void bindViews() {
        super.bindViews();

        // A new fragment list is created on each bindViews call, with goods first and ships
        // second.
        tvLeft.setVisibility(View.VISIBLE);
        fragments = new ArrayList<>();
        GoodsTradeFragment goodsTrade = GoodsTradeFragment.newInstance(this);
        ShipTradeFragment resourceTrade = ShipTradeFragment.newInstance(this);
        fragments.add(goodsTrade);
        fragments.add(resourceTrade);

        // Titles are matched to fragments by position: the first title labels the goods fragment
        // and the second the ship fragment.
        stlMain.setViewPager(vpMain, new String[]{"物资交易", "船舶买卖"}, TradesAct.this, fragments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated toolbar, tab and pager fields to this activity's layout.
        ButterKnife.bind(this);
    }


}
