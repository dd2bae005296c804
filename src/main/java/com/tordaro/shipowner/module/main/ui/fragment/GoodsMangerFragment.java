/*
 * Hosts two tabs in a ViewPager: the goods hall (IndexFragment) and goods awaiting contact
 * (WaitLinkGoodsFragment). It also opens ScannerActivty from the scan icon in the layout.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.ui.fragment.WaitLinkGoodsFragment;
import com.tordaro.shipowner.module.my.ui.ScannerActivty;

import java.util.ArrayList;

/**
 * 描述：（货源信息）
 */

public class GoodsMangerFragment extends BaseFragment {
    @BindView(R.id.stl_main)
    public SlidingTabLayout stlMain;
    @BindView(R.id.viewpager)
    public ViewPager vpMain;

    private ArrayList<Fragment> fragments;

    @Override
    public void initViews(View view) {
        // iv_scaner has no binding field, so it is found directly in the inflated view.
        view.findViewById(R.id.iv_scaner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.start(GoodsMangerFragment.this.getActivity(), ScannerActivty.class);
            }
        });
        // A new fragment list is built on every initViews. Its order must match the titles array
        // below, because SlidingTabLayout pairs titles and fragments by index.
        fragments = new ArrayList<>();
        fragments.add(IndexFragment.newInstance());
        fragments.add(WaitLinkGoodsFragment.newInstance());
        stlMain.setViewPager(vpMain, new String[]{"货源大厅","待沟通货源"}, getActivity(), fragments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_base_viewpager;
    }
}
