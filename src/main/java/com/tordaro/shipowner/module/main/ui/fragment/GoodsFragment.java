package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.module.shipcaptainmain.ui.fragment.AllotFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import login.UserPrefs;

/**
 * 描述：（货源）MainActivity 的货源标签：货源大厅，推荐货源（代理为分配货源），收藏货源（船长为分配船舶）
 */
public class GoodsFragment extends BaseFragment {
    public SlidingTabLayout stlMain;
    public ViewPager vpMain;

    private ArrayList<Fragment> fragments;

    @Override
    public void initViews(View view) {
        stlMain = findView(R.id.stl_main);
        vpMain = findView(R.id.viewpager);
        fragments = new ArrayList<>();
        fragments.add(IndexFragment.newInstance());
        fragments.add(UserPrefs.canAllotSource() ? AllotAgentFragment.newInstance() : new RecomandGoodsFragment());
        fragments.add(UserPrefs.canAllotShip() ? AllotFragment.newInstance() : new CollectGoodsFragment());
        String[] titles = {"货源大厅", UserPrefs.canAllotSource() ? "分配货源" : "推荐货源",
                UserPrefs.canAllotShip() ? "分配船舶" : "收藏货源"};
        stlMain.setViewPager(vpMain, titles, getActivity(), fragments);
    }

    /**
     * SupplyTabChanged carries the tab index as text, e.g. "2" after a goods is collected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void supplyTabChangedEvent(BaseEvent baseEvent) {
        if (baseEvent.type == EventType.SupplyTabChanged && vpMain != null) {
            vpMain.setCurrentItem(Integer.valueOf(baseEvent.data));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods;
    }
}
