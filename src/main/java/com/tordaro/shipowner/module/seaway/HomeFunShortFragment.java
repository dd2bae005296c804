/*
 * Renders one page of home shortcut tiles in a grid and routes taps on them. setupItems builds the
 * tile list from two fixed entries, then server entries, then a find-goods entry for logged-out
 * users. It then installs the click listener and pushes the list into a FuncGridAdapter that is
 * created once and reused. Tile order matters: the listener maps positions 0 and 1 to the fixed
 * trade screens and looks up every other position in the same list.
 */
package com.tordaro.shipowner.module.seaway;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.BannerList;
import com.tordaro.shipowner.module.main.other.FuncGridAdapter;
import com.tordaro.shipowner.module.main.ui.GoodsTradeAct;
import com.tordaro.shipowner.module.main.ui.ShipTradeAct;
import com.tordaro.shipowner.widget.NoScrollGridView;

import login.UserPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class HomeFunShortFragment extends BaseFragment {
  @BindView(R.id.gv_func)
  NoScrollGridView gvFunc;

  public View rootView3;

  public FuncGridAdapter adapter;

  public Context context;

  /**
   * newInstance uses this constructor; the no-argument one below leaves context null.
   */
  public HomeFunShortFragment(Context context) {
    this.context = context;
  }

  public HomeFunShortFragment() {
  }

  public static HomeFunShortFragment newInstance(Context context) {
    HomeFunShortFragment fragment = new HomeFunShortFragment(context);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_home_short_func;
  }

  @Override
  public void initData() {
    super.initData();
  }

  @Override
  public void initViews(View rootView) {
    rootView3 = rootView;
  }

  public void setupItems(final BaseActivity activity, Collection<BannerList> items, boolean isFirst) {
    List<BannerList> finalItems = new ArrayList<>();
    BannerList bannersItem1 = new BannerList();
    bannersItem1.setShortCutName("船舶买卖");
    bannersItem1.imageSourceId = R.mipmap.home_sc_chaunbo;
    // Both fixed tiles are inserted at index 0, so the second insert pushes the first down: goods
    // trading ends at 0 and ship trading at 1, matching the click handler.
    finalItems.add(0, bannersItem1);
    BannerList bannersItem2 = new BannerList();
    bannersItem2.setShortCutName("物资交易");
    bannersItem2.imageSourceId = R.mipmap.home_sc_wuzhi;
    finalItems.add(0, bannersItem2);

    // The first page takes at most two server entries. With three server items it has four tiles
    // and no find-goods tile; with one item it has three and adds find-goods when logged out.
    if (isFirst) {
      Iterator<BannerList> bannersItemIterator = items.iterator();
      // 第一个item
      if (bannersItemIterator.hasNext()) {
        BannerList item = bannersItemIterator.next();
        finalItems.add(item);
      }
      // 第二个item
      if (bannersItemIterator.hasNext()) {
        BannerList item = bannersItemIterator.next();
        finalItems.add(item);
      }

      if (finalItems.size() < 4) {
        if (!UserPrefs.isLogin()) {
          BannerList bannersItem = new BannerList();
          bannersItem.setShortCutName("我要找货");
          bannersItem.imageSourceId = R.mipmap.home_sc_findgoods;
          finalItems.add(bannersItem);
        }
      }
    } else {
      // The other page takes every server entry, including the first two already shown on the
      // first page.
      finalItems.addAll(items);
      if (!UserPrefs.isLogin()) {
        BannerList bannersItem = new BannerList();
        bannersItem.setShortCutName("我要找货");
        bannersItem.imageSourceId = R.mipmap.home_sc_findgoods;
        finalItems.add(bannersItem);
      }
    }


    if (adapter == null) {
      adapter = new FuncGridAdapter(activity);
    }
    gvFunc.setAdapter(adapter);
    // 点击事件
    gvFunc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 0：物资交易，1：船舶买卖
        if (position == 0) {
          NavigationUtils.startActivity(getActivity(), GoodsTradeAct.class);
        } else if (position == 1) {
          NavigationUtils.startActivity(getActivity(), ShipTradeAct.class);
        } else {
          if (!UserPrefs.isLogin()) {
            // For logged-out users the find-goods tile is recognised by its name and opens the
            // full line list instead of a web page.
            if (finalItems.get(position).getShortCutName().equals("我要找货")) {
              NavigationUtils.startActivity(getHostActivity(), FrequentSeawaysAct.class);
              return;
            }
          }
          // 通过链接跳转
          NavigationUtils.startWebViewPage(getActivity(), finalItems.get(position).getTargetUrl(), finalItems.get(position).getShortCutName(), "");
        }
      }
    });

    adapter.setItems(finalItems);
  }
}
