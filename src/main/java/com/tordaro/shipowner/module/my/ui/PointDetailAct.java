/*
 * Shows a points-detail screen holding one list page inside a view pager whose tab strip is
 * hidden. initBeforeViews builds that single PointListFragment, tags it with type "3" and attaches
 * it to vpMain through stlMain under one tab title. The layout and screen title come from
 * getLayoutId and getTitleText.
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
import com.tordaro.shipowner.module.user.entity.MerchantInfo;


import java.util.ArrayList;

public class PointDetailAct extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R.id.imgv_right)
    public ImageView imgvRight;

    @BindView(R.id.tv_left)
    public TextView tvLeft;

    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.stl_main)
    public SlidingTabLayout stlMain;
    @BindView(R.id.vp_main)
    public ViewPager vpMain;
    public MerchantInfo merchantInfo;

    private ArrayList<Fragment> fragments;

    @Override
    public void bindViews() {
        super.bindViews();
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Reads stlMain and vpMain, so it relies on the ButterKnife bindings already being in
        // place when it runs.
        fragments = new ArrayList<>();
        PointListFragment pointListFragment = PointListFragment.newInstance(this);
        // The type is set on the fragment before it is added to the list and attached to the
        // pager.
        pointListFragment.type = "3";
        fragments.add(pointListFragment);
        // The title array has exactly one entry, matching the single fragment in the list.
        stlMain.setViewPager(vpMain, new String[]{"全部"}, this, fragments);
        // The strip is hidden because a single page needs no tab switching.
        stlMain.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates the @BindView fields; any code that reads stlMain or vpMain needs this to have
        // run first.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_point_record;
    }

    @Override
    public CharSequence getTitleText() {
        return "积分明细";
    }
}
