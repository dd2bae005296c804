/*
 * Lists material-trade posts page by page, with a keyword search and a rotating banner above the
 * list. Each requestData call, driven by the BaseListActivity parent, first refetches the banners
 * and then posts a page query whose reply goes to handleData. A timestamp request id, kept in
 * lastKeyword, lets late replies from older queries be dropped. The search field feeds searchText
 * and the search button restarts from page one. Tapping a row opens GoodsTradeDetailAct with that
 * item, and the publish button opens GoodsTradePublishAct, whose successful return reloads the
 * list.
 */
package com.tordaro.shipowner.module.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.BannerList;
import com.tordaro.shipowner.module.main.entity.BannerListData;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeData;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeItem;
import com.tordaro.shipowner.module.main.entity.GoodsTrdePageData;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeItemPhoto;
import com.tordaro.shipowner.module.main.other.GlideImageLoader;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class GoodsTradeAct extends BaseListActivity<GoodsTrdeItem> {
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Keyword sent as materialName; when it is empty the filter is left out of the query.
     */
    public String searchText = "";
    @BindView(R.id.banner_trade)
    Banner banner_trade;

    @Override
    public int getLayoutId() {
        return R.layout.act_goods_trade;
    }

    @Override
    public CharSequence getTitleText() {
        return "物资交易";
    }

    @Override
    public void clickRightTextView(View view) {
        // Request code 100 is matched in onActivityResult so the list reloads after a successful
        // publish.
        NavigationUtils.startActivityForResult(GoodsTradeAct.this, GoodsTradePublishAct.class, 100);
    }

    @Override
    public void initAll() {
        super.initAll();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit updates searchText at once, so a later page load uses the typed text
                // even before the search button is pressed.
                searchText = s.toString();
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The title bar's right text becomes the publish entry handled by clickRightTextView.
        rightTextView.setText("发布");
        rightTextView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the publish page started with code 100 triggers a reload.
        if (resultCode == RESULT_OK && requestCode == 100) {
            refresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new BaseListAdapter<GoodsTrdeItem>(R.layout.item_goodstrade) {
            @Override
            public void convert(ItemViewHolder holder, GoodsTrdeItem data, int position) {
                holder.setText(R.id.tv_goodstrade_name, data.getMaterialName());
                holder.setText(R.id.tv_goodstrade_tag, data.getTradeTypeVal());
                // Each '-' in the validity date is shown as '.'.
                holder.setText(R.id.tv_goodstrade_date, data.getTermOfValidity().replace("-", "."));
                holder.setText(R.id.tv_goodstrade_sku, data.getDescription());
                holder.setText(R.id.tv_goodstrade_note, data.getRemark());
                holder.setText(R.id.tv_goodstrade_price, data.getPrice());
                holder.setText(R.id.tv_goodstrade_unit, data.getUnitVal());
                List<GoodsTrdeItemPhoto> pubAttachmentsVOS = data.getPubAttachmentsVOs();
                String url = null;
                // The first attachment, if there is one, supplies the thumbnail; with none, url
                // stays null and Glide shows default_ic through the error option below.
                if (pubAttachmentsVOS.size() > 0) {
                    GoodsTrdeItemPhoto goodsTrdeItemPhoto = pubAttachmentsVOS.get(0);
                    url = goodsTrdeItemPhoto.getStoragePathUrl();
                }

                // Purchase posts get a blue tag and supply posts an orange one; any other type
                // leaves whatever colors the tag view already had.
                if (TextUtils.equals("采购", data.getTradeTypeVal())) {
                    ((TextView) holder.getView(R.id.tv_goodstrade_tag)).setTextColor(0xFF3586FF);
                    ((TextView) holder.getView(R.id.tv_goodstrade_tag)).setBackground(getResources().getDrawable(R.drawable.shape_goodstrade_tag2));
                } else if (TextUtils.equals("供应", data.getTradeTypeVal())) {
                    ((TextView) holder.getView(R.id.tv_goodstrade_tag)).setTextColor(0xFFFF9524);
                    ((TextView) holder.getView(R.id.tv_goodstrade_tag)).setBackground(getResources().getDrawable(R.drawable.shape_goodstrade_tag));
                }

                RequestOptions options = RequestOptions.placeholderOf(R.mipmap.default_ic)
                        .error(R.mipmap.default_ic);
                // Glide loads into the row's head image, with default_ic as both placeholder and
                // error image.
                com.bumptech.glide.Glide.with(hostContext).load(url).apply(options).into((ImageView) holder.getView(R.id.iv_goodstrade_head));
            }
        };
    }

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public void requestData() {

        // Banners are refetched on every list request, including each further page.
        fetchBanners();

        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(currentPage));
        if (!TextUtils.isEmpty(searchText)) {
            params.put("materialName", searchText);
        }
        params.put("queryType", "2");
        // The current time in milliseconds becomes the client request id for this query, and each
        // newer request overwrites lastKeyword.
        lastKeyword = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, lastKeyword);

        OkHttpUtils.post()
                .url(ApiUrls.TRADEING_MATERIAL_PAGE_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<GoodsTrdeData>>(this,
                        hostContext) {
                    @Override
                    public void onResponse(CommonResponse<GoodsTrdeData> response,
                                           int id) {
                        response.toString();
                        if (response.isFailed()) {
                            return;
                        }

                        try {
                            String rid = response.getClientRequestId();
                            // Replies to superseded queries are dropped by comparing ids as
                            // strings. If an older request sent "1000" and a newer one "1005", the
                            // older reply's "1000" sorts below lastKeyword and returns here;
                            // equal-length digit strings keep this order numeric.
                            if (rid.compareTo(lastKeyword) < 0) {
                                return;
                            }
                            GoodsTrdeData listData = response.getData();
                            // A reply without data reaches neither handleData call, while any
                            // exception while unpacking, such as a missing page object or id, is
                            // reported as handleData(null).
                            if (null != listData) {
                                GoodsTrdePageData data = listData.getPageDate();
                                List<GoodsTrdeItem> goodsTrdeItems = data.getItems();
                                handleData(goodsTrdeItems);
                            }
                        } catch (Exception e) {
                            handleData(null);
                        }
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // Hides the soft keyboard before the request runs, guarded because
                        // loadingView may be absent.
                        if (null != loadingView) {
                            loadingView.hideKeyboard();
                        }
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 获取顶部滚动banner数据
     */
    private void fetchBanners() {
        Map<String, String> params = new HashMap<>();
        // The banner query reuses the list's page size and always asks for the first page.
        params.put("size", String.valueOf(pageSize));
        params.put("current", "1");
        params.put("targetTerminal", "2");

        OkHttpUtils.get()
                .url("https://www.freight.example/app/banner")
                .params(params)
                .build()
                .execute(new BaseCallback<CommonResponse<BannerListData>>(this,
                        hostContext) {
                    @Override
                    public void onResponse(CommonResponse<BannerListData> response, int id) {
                        response.toString();
                        if (response.isFailed()) {
                            return;
                        }
                        BannerListData bannerListData = response.getData();
                        setupBanner(bannerListData.getList());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item travels as a Serializable extra under "goodsTrdeItem", the key that
        // GoodsTradeDetailAct.initBeforeViews reads.
        GoodsTrdeItem item = adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsTrdeItem", item);
        NavigationUtils.startActivityWithBundle(GoodsTradeAct.this, GoodsTradeDetailAct.class, bundle);
    }


    @OnClick({R.id.btn_trade_search})
    public void onViewClicked() {
        // The trimmed text replaces what the watcher stored, and the page resets to 1 so the new
        // search starts from the top.
        searchText = etSearch.getText().toString().trim();
        currentPage = 1;
        refresh();
    }

    @Override
    public void setListDivider() {
    }

    private void setupBanner(final List<BannerList> banners) {
        List<String> imgs = new ArrayList<>();
        // One image URL per banner, in list order, so click positions index the banners directly.
        for (BannerList bannerList : banners) {
            imgs.add(bannerList.getUrl());
        }
        //设置banner样式
        banner_trade.setDelayTime(5500);
        // Each slide stays 5.5 seconds before auto-play moves on; manual swiping is switched off
        // during setup and back on just before start.
        banner_trade.setViewPagerIsScroll(false);
        banner_trade.setBannerStyle(1)
                .setImages(imgs)
                .setImageLoader(new GlideImageLoader());
        // 设置点击
        banner_trade.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only targets containing "http" open in the web view; a tap on any other banner
                // does nothing.
                if (banners.get(position).getTargetUrl().contains("http")) {
                    NavigationUtils.startWebViewPage(GoodsTradeAct.this, banners.get(position).getTargetUrl(), "详情", "");
                }
            }
        });

        // 设置页面切换监听
        banner_trade.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 自动轮播
        banner_trade.isAutoPlay(true);

        banner_trade.setViewPagerIsScroll(true);
        banner_trade.start();
    }
}
