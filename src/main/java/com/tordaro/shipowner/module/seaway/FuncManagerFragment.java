/*
 * Hosts two pages of home-screen shortcut tiles in a ViewPager2 and fills them from a server
 * shortcut list. initViews creates both HomeFunShortFragment pages and hands them to the pager
 * adapter. loadBanners fetches the list, caches it in bannerList and fills the first page. The
 * page-scroll callback swaps the control icon and, once bannerList holds data, rebuilds the
 * visible page from it, so the second page gets its tiles only when scrolled to. firstLoad is
 * shared by both response branches and allows a single automatic retry.
 */
package com.tordaro.shipowner.module.seaway;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import androidx.annotation.Nullable;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.main.entity.BannerList;
import com.tordaro.shipowner.module.main.entity.BannerListData;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import pager.FuncPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class FuncManagerFragment extends BaseFragment {
  @BindView(R.id.viewpager2)
  ViewPager2 viewPager2;

  @BindView(R.id.iv_func_control)
  ImageView ivFuncControl;

  /**
   * Both pages are created in initViews, so loadBanners and the scroll callback depend on
   * initViews having run first.
   */
  public HomeFunShortFragment firstFuncFragment;

  public HomeFunShortFragment secondFuncFragment;

  /**
   * Cleared by the first retry, so a failed or empty load is retried at most once.
   */
  public boolean firstLoad = true;

  public List<BannerList> bannerList = new ArrayList<>();

  public static FuncManagerFragment newInstance() {
    FuncManagerFragment fragment = new FuncManagerFragment();
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_entry_viewpager;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void initViews(View rootView) {
    List<BaseFragment> viewList = new ArrayList<>();

    firstFuncFragment = HomeFunShortFragment.newInstance(getHostActivity());
    secondFuncFragment = HomeFunShortFragment.newInstance(getHostActivity());
    viewList.add(firstFuncFragment);
    viewList.add(secondFuncFragment);
    FuncPagerAdapter adapter = new FuncPagerAdapter(getChildFragmentManager(), getLifecycle(), viewList);
    viewPager2.setAdapter(adapter);
    // onPageScrolled fires repeatedly during a swipe, so setupItems may rebuild the same page many
    // times; position is the first page being displayed, so 0 means the first page is at least
    // partly shown.
    viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (position == 0) {
          // 第一页
          ivFuncControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_cfc_control));
          if (!bannerList.isEmpty()) {
            firstFuncFragment.setupItems(getHostActivity(), bannerList, true);
          }
        } else {
          ivFuncControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_cfc_control_2));
          if (!bannerList.isEmpty()) {
            secondFuncFragment.setupItems(getHostActivity(), bannerList, false);
          }
        }
      }
    });
  }

  /**
   * Asks for up to 200 shortcut entries from page 1, passing the parameters through
   * CommonParams.fillCommonParams before sending.
   */
  public void loadBanners() {
    // 首页功能快捷操作
    Map<String, String> params = new HashMap<>();
    params.put("size", "200");
    params.put("current", "1");
    params.put("targetTerminal", "2");
    OkHttpUtils.get()
        .url("https://website.cargo.example/app/shortcutcfg/find")
        .params(CommonParams.fillCommonParams(params))
        .build()
        .execute(new BaseCallback<CommonResponse<BannerListData>>(this) {
          @Override
          public void onError(Call call, Exception e, int id) {
            // A network error triggers one retry; after that firstLoad stays false and later
            // errors are ignored.
            if (firstLoad) {
              firstLoad = false;
              loadBanners();
            }
          }

          @Override
          public void onResponse(CommonResponse<BannerListData> response, int id) {
            response.toString();
            if (!response.isSuccess()) {
              BannerListData openfind = response.getData();
              // 第一次加载
              if ((openfind == null || openfind.getList().isEmpty()) && firstLoad) {
                firstLoad = false;
                loadBanners();
              } else if (openfind != null) {
                bannerList.clear();
                bannerList.addAll(openfind.getList());
                firstFuncFragment.setupItems(getHostActivity(), openfind.getList(), true);
              }
            }
          }
        });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
