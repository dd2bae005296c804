/*
 * Shows a paged list of ship trade listings fetched from the server and lets the user narrow it by
 * trade type, ship type, displacement range and quoted price range. The filters live in public
 * string fields. The radio group in initAll sets tradeType and reloads at once. The three dropdown
 * popups only store their choice and close, so those filters take effect when search is tapped,
 * which calls refreshList. requestData turns every non-empty field into a form parameter and
 * stamps the request with a time-based id, so a reply to an older request is ignored. Tapping a
 * row opens the detail screen. The publish button opens the publish screen with request code 100,
 * and a RESULT_OK return reloads the list.
 */
package com.tordaro.shipowner.module.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.ShipTrdeData;
import com.tordaro.shipowner.module.main.entity.ShipTrdeItem;
import com.tordaro.shipowner.module.main.entity.ShipTrdeItemPhoto;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 船舶交易主界面
 */
public class ShipTradeAct extends BaseListActivity<ShipTrdeItem> {

    /**
     * Each popup is rebuilt on every tap of its header. It is kept in a field so the click
     * listeners created inside its builder can dismiss it later.
     */
    public PopupWindow typePopup;
    public PopupWindow weightPopup;
    public PopupWindow pricePopup;
    @BindView(R.id.rg_shiptrade)
    RadioGroup rg_shiptrade;

    /**
     * Holds one of the trade_type keys that convert also compares against. Empty means all trade
     * types, and the parameter is then left out of the request.
     */
    public String tradeType = "";//交易类型
    /**
     * Holds the tag of the ship type view last picked in the type popup. While it is empty, the
     * popup highlights its first entry.
     */
    public String freighterType = "";//船舶类型
    /**
     * Only records which displacement option was picked, so the popup can highlight it again. The
     * request itself sends dwcStar and dwcEnd.
     */
    public String weightType = "";//排水量
    /**
     * Only records which price option was picked, for highlighting. The request sends
     * quotedPriceStar and quotedPriceEnd.
     */
    public String priceType = "";//报价

    /**
     * Displacement bounds kept as strings. An empty bound is left out of the query, which makes
     * that end of the range open.
     */
    public String dwcStar = "";
    public String dwcEnd = "";
    /**
     * Quoted price bounds, handled the same way as the displacement bounds: an empty string means
     * no limit on that side.
     */
    public String quotedPriceStar = "";
    public String quotedPriceEnd = "";

    /**
     * Overridden with an empty body, so this screen sets up no list divider of its own.
     */
    @Override
    public void setListDivider() {

    }

    @Override
    public CharSequence getTitleText() {
        return "船舶交易";
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_ship_trade;
    }

    /**
     * Returns null. The reply type used in requestData is given instead by the callback's generic
     * parameter, CommonResponse<ShipTrdeData>.
     */
    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public void requestData() {
        // pageSize and currentPage come from the base list activity. refreshList resets
        // currentPage to 1 before a fresh query.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(currentPage));
        // Every request sends the fixed value "2" as queryType.
        params.put("queryType", "2");

        // Each filter is added only when non-empty, so an empty field removes that constraint
        // instead of sending a blank value.
        if (!TextUtils.isEmpty(tradeType)) {
            params.put("tradeType", tradeType);
        }

        if (!TextUtils.isEmpty(freighterType)) {
            params.put("freighterType", freighterType);
        }

        // The server key names dwcAStar and dwcAEnd differ from the field names. For example,
        // picking the 3000-and-up option sends only dwcAStar=3000.
        if (!TextUtils.isEmpty(dwcStar)) {
            params.put("dwcAStar", dwcStar);
        }
        if (!TextUtils.isEmpty(dwcEnd)) {
            params.put("dwcAEnd", dwcEnd);
        }

        if (!TextUtils.isEmpty(quotedPriceStar)) {
            params.put("quotedPriceStar", quotedPriceStar);
        }
        if (!TextUtils.isEmpty(quotedPriceEnd)) {
            params.put("quotedPriceEnd", quotedPriceEnd);
        }

        // The current time in milliseconds becomes this request's id and is also kept in
        // lastKeyword. If a request stamped 1000 is answered after one stamped 2000 was sent, its
        // reply is dropped because "1000".compareTo("2000") is below zero.
        lastKeyword = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, lastKeyword);

        OkHttpUtils.post().url(ApiUrls.TRADEING_FREIGHTER_PAGE_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<ShipTrdeData>>(this, hostContext) {
                    @Override
                    public void onBefore(Request request, int id) {
                        // Hides the soft keyboard, if a loading view exists, before the base
                        // callback does its own pre-request work.
                        if (loadingView != null) {
                            loadingView.hideKeyboard();
                        }
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network or parsing error is passed on to the base class's failure
                        // handling, together with the request id.
                        onRequestFailed(id);
                    }

                    @Override
                    public void onResponse(CommonResponse<ShipTrdeData> response, int id) {
                        response.toString();
                        // A reply the server marks as failed returns early, so handleData is not
                        // called and the list keeps what it already shows.
                        if (response.isFail()) return;

                        try {
                            // This is a string comparison between the reply's id and the latest
                            // id. An equal id passes, and only an older one is discarded.
                            if (response.getClientRequestId().compareTo(ShipTradeAct.this.lastKeyword) < 0)
                                return;
                            ShipTrdeData data = response.getData();
                            // When data is null nothing happens. Any exception while reading the
                            // id or the nested page list, such as a null page object, falls to the
                            // catch block, which calls handleData(null).
                            if (data != null) {
                                handleData(data.getPageDate().getList());
                            }
                        } catch (Exception e) {
                            handleData(null);
                        }
                    }
                });
    }

    @Override
    public BaseListAdapter createAdapter() {
        // Binds each ShipTrdeItem onto an item_shiptrade row. The ship name, the trade type label,
        // the date, the sku and the tonnage are written as plain text.
        return new BaseListAdapter<ShipTrdeItem>(R.layout.item_shiptrade) {

            @Override
            public void convert(ItemViewHolder holder, ShipTrdeItem o, int position) {
                holder.setText(R.id.tv_shiptrade_name, o.getName());
                holder.setText(R.id.tv_shiptrade_tag, o.getTradeTypeName());
                // The date's dashes become dots, so a value shaped like yyyy-MM-dd is shown as
                // yyyy.MM.dd.
                holder.setText(R.id.tv_shiptrade_date, o.getDate().replace("-", "."));
                holder.setText(R.id.tv_shiptrade_sku, o.getSku());
                // Tonnage is shown with the 吨 suffix appended.
                holder.setText(R.id.tv_shiptrade_num, o.getTonnage() + "吨");

                // When a price is present, it is shown with two decimals and the unit view is made
                // visible. Otherwise the row shows 电议 and the unit view is hidden. Both branches
                // set the unit view's visibility explicitly.
                if (o.getPrice() != null && !TextUtils.isEmpty(o.getPrice())) {
                    String num = o.getPrice();
                    holder.setText(R.id.tv_shiptrade_price, DecimalUtils.formatTwoDecimals(num));
                    TextView textView = (TextView) holder.getView(R.id.tv_shiptrade_unit);
                    textView.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_shiptrade_unit, o.getUnit());
                } else {
                    holder.setText(R.id.tv_shiptrade_price, "电议");
                    TextView textView = (TextView) holder.getView(R.id.tv_shiptrade_unit);
                    textView.setVisibility(View.GONE);
                }
                // The first photo's URL is used when the list is non-empty. With no photos, Glide
                // loads null and shows the default image set below. getPhotos must not return
                // null, because size() is called on it.
                List<ShipTrdeItemPhoto> shipTrdeItemPhotoList = o.getPhotos();
                String photoUrl = null;
                if (shipTrdeItemPhotoList.size() > 0) {
                    photoUrl = shipTrdeItemPhotoList.get(0).getUrl();
                }

                // Picks the tag's text colour and background drawable by trade type key, using the
                // same four keys the radio group assigns in initAll. A key matching none of them
                // leaves the tag's colour and background unchanged.
                if (TextUtils.equals("pub_tradeing_freighter.trade_type.0", o.getTradeType())) {
                    TextView textView = (TextView) holder.getView(R.id.tv_shiptrade_tag);
                    textView.setTextColor(0xFF37C360);
                    TextView textView1 = (TextView) holder.getView(R.id.tv_shiptrade_tag);
                    textView1.setBackground(getResources().getDrawable(R.drawable.shape_goodstrade_tag0));
                } else if (TextUtils.equals("pub_tradeing_freighter.trade_type.1", o.getTradeType())) {
                    TextView textView = (TextView) holder.getView(R.id.tv_shiptrade_tag);
                    textView.setTextColor(0xFF5454E8);
                    TextView textView1 = (TextView) holder.getView(R.id.tv_shiptrade_tag);
                    textView1.setBackground(getResources().getDrawable(R.drawable.shape_goodstrade_tag1));
                } else if (TextUtils.equals("pub_tradeing_freighter.trade_type.2", o.getTradeType())) {
                    TextView textView = (TextView) holder.getView(R.id.tv_shiptrade_tag);
                    textView.setTextColor(0xFF3586FF);
                    TextView textView1 = (TextView) holder.getView(R.id.tv_shiptrade_tag);
                    textView1.setBackground(getResources().getDrawable(R.drawable.shape_goodstrade_tag2));
                } else if (TextUtils.equals("pub_tradeing_freighter.trade_type.3", o.getTradeType())) {
                    TextView textView = (TextView) holder.getView(R.id.tv_shiptrade_tag);
                    textView.setTextColor(0xFFFF9524);
                    TextView textView1 = (TextView) holder.getView(R.id.tv_shiptrade_tag);
                    textView1.setBackground(getResources().getDrawable(R.drawable.shape_goodstrade_tag));
                }

                // default_ic is shown both while the photo loads and when loading fails, including
                // when photoUrl is null.
                RequestOptions apply = RequestOptions.placeholderOf(R.mipmap.default_ic)
                        .error(R.mipmap.default_ic);

                Glide.with(hostContext)
                        .load(photoUrl)
                        .apply(apply)
                        .into((ImageView) holder.getView(R.id.iv_goodstrade_head));
            }
        };
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Turns the base class's right-hand title text into a visible 发布 (publish) button.
        rightTextView.setText("发布");
        rightTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Request code 100 is the one used in clickRightTextView. The list reloads only when
            // the publish screen returns RESULT_OK, and the base class still receives the result
            // afterwards.
            if (requestCode == 100) {
                refresh();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShipTrdeItem shipTrdeItem = adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The tapped item is passed to the detail screen as a Serializable under the key
        // "shipTrdeItem".
        bundle.putSerializable("shipTrdeItem", shipTrdeItem);
        NavigationUtils.startActivity(this, ShipTradeDetailAct.class, bundle);
    }

    @Override
    public void clickRightTextView(View view) {
        NavigationUtils.startActivityForResult(this, ShipTradePublishAct.class, 100);
    }

    /**
     * Clears the shown rows, scrolls to the top and resets the page to 1 before refresh runs. This
     * order makes the new query start from the first page and stops old rows from showing under
     * new filters.
     */
    public final void refreshList() {
        handleData(null);
        listView.setSelection(0);
        currentPage = 1;
        refresh();
    }

    @OnClick(R.id.ll_shiptrade_type)
    public void onll_shiptrade_typeClicked(View view) {
        // The popup is rebuilt first, so its highlight reflects the current freighterType. It is
        // then shown directly below the tapped header with no offset.
        showTypePopup();
        typePopup.showAsDropDown(view, 0, 0);
    }

    @OnClick(R.id.ll_shiptrade_weight)
    public void onll_shiptrade_weightClicked(View view) {
        showWeightPopup();
        weightPopup.showAsDropDown(view, 0, 0);
    }

    @OnClick(R.id.ll_shiptrade_price)
    public void onll_shiptrade_priceClicked(View view) {
        showPricePopup();
        pricePopup.showAsDropDown(view, 0, 0);
    }

    @OnClick(R.id.ll_shiptrade_search)
    public void onll_shiptrade_searchClicked(View view) {
        // Applies whatever the popups have stored in the filter fields, since picking an option in
        // a popup does not reload the list.
        refreshList();
    }

    /**
     * 类型弹出框
     */
    public final void showTypePopup() {
        // Inflates the type list, sets every entry to grey, then highlights the entry whose tag
        // equals freighterType, or the first entry when none is chosen.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_shiptype_pop, null);
        final TextView tv0 = contentView.findViewById(R.id.tv_pop0);
        final TextView tv1 = contentView.findViewById(R.id.tv_pop1);
        final TextView tv2 = contentView.findViewById(R.id.tv_pop2);
        final TextView tv3 = contentView.findViewById(R.id.tv_pop3);
        final TextView tv4 = contentView.findViewById(R.id.tv_pop4);
        final TextView tv5 = contentView.findViewById(R.id.tv_pop5);
        final TextView tv6 = contentView.findViewById(R.id.tv_pop6);
        final TextView tv7 = contentView.findViewById(R.id.tv_pop7);
        final TextView tv8 = contentView.findViewById(R.id.tv_pop8);
        final TextView tv9 = contentView.findViewById(R.id.tv_pop9);
        final TextView tv12 = contentView.findViewById(R.id.tv_pop12);
        final TextView tv13 = contentView.findViewById(R.id.tv_pop13);
        final TextView tv14 = contentView.findViewById(R.id.tv_pop14);
        final TextView tv15 = contentView.findViewById(R.id.tv_pop15);
        final TextView tv10 = contentView.findViewById(R.id.tv_pop10);


        // The entries are gathered so colouring and matching can loop over them. Matching uses
        // tags, so this order only decides which entry wins if two tags are equal.
        List<TextView> tvList = new ArrayList<>();
        tvList.add(tv0);
        tvList.add(tv1);
        tvList.add(tv2);
        tvList.add(tv3);
        tvList.add(tv4);
        tvList.add(tv5);
        tvList.add(tv6);
        tvList.add(tv7);
        tvList.add(tv8);
        tvList.add(tv9);
        tvList.add(tv10);
        tvList.add(tv12);
        tvList.add(tv13);
        tvList.add(tv14);
        tvList.add(tv15);

        for (int i = 0; i < tvList.size(); i++) {
            tvList.get(i).setTextColor(0xFF333333);
        }

        if (!TextUtils.isEmpty(freighterType)) {
            for (int i = 0; i < tvList.size(); i++) {
                TextView tv = tvList.get(i);
                // Compares the view's tag as a string and stops at the first match. If
                // freighterType is non-empty but matches no tag, every entry stays grey.
                if (TextUtils.equals(tv.getTag().toString(), freighterType)) {
                    tv.setTextColor(0xFF3586FF);
                    break;
                }
            }
        } else {
            tv0.setTextColor(0xFF3586FF);
        }

        tv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener copies its own view's tag into freighterType and closes the popup.
                // The query is not re-run here.
                freighterType = tv0.getTag().toString();
                typePopup.dismiss();
            }
        });

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freighterType = tv1.getTag().toString();
                typePopup.dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freighterType = tv2.getTag().toString();
                typePopup.dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       freighterType = tv3.getTag().toString();
                                       typePopup.dismiss();
                                   }
                               }
        );

        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freighterType = tv4.getTag().toString();
                typePopup.dismiss();
            }
        });

        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freighterType = tv5.getTag().toString();
                typePopup.dismiss();
            }
        });

        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freighterType = tv6.getTag().toString();
                typePopup.dismiss();
            }
        });

        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freighterType = tv7.getTag().toString();
                typePopup.dismiss();
            }
        });

        tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freighterType = tv8.getTag().toString();
                typePopup.dismiss();
            }
        });

        tv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freighterType = tv9.getTag().toString();
                typePopup.dismiss();
            }
        });
        tv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freighterType = tv10.getTag().toString();
                typePopup.dismiss();
            }
        });
        // One shared listener reads the tag from the clicked view itself, which has the same
        // effect as the separate per-view listeners above.
        View.OnClickListener pickTaggedType = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freighterType = v.getTag().toString();
                typePopup.dismiss();
            }
        };
        tv12.setOnClickListener(pickTaggedType);
        tv13.setOnClickListener(pickTaggedType);
        tv14.setOnClickListener(pickTaggedType);
        tv15.setOnClickListener(pickTaggedType);

        // Created after the listeners are attached. Those listeners read typePopup only when
        // clicked, and by then this assignment has already run. The popup spans the full width and
        // is only as tall as its content.
        typePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopup.setAnimationStyle(R.style.RightTopPopAnim);
        typePopup.setFocusable(true);
        typePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击窗口外边窗口消失
        typePopup.setOutsideTouchable(true);
    }

    /**
     * 排水量弹出框
     */
    public final void showWeightPopup() {
        // Highlights at most one of the five options. An empty weightType selects tv0. A non-empty
        // value that matches none of tv1 to tv4 leaves the colours as the layout defines them.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_weighttype_pop, null);
        final TextView tv0 = contentView.findViewById(R.id.tv_pop0);
        final TextView tv1 = contentView.findViewById(R.id.tv_pop1);
        final TextView tv2 = contentView.findViewById(R.id.tv_pop2);
        final TextView tv3 = contentView.findViewById(R.id.tv_pop3);
        final TextView tv4 = contentView.findViewById(R.id.tv_pop4);

        if (TextUtils.isEmpty(weightType)) {
            tv0.setTextColor(0xFF3586FF);
            tv1.setTextColor(0xFF333333);
            tv2.setTextColor(0xFF333333);
            tv3.setTextColor(0xFF333333);
            tv4.setTextColor(0xFF333333);
        } else if (TextUtils.equals(tv1.getTag().toString(), weightType)) {
            tv0.setTextColor(0xFF333333);
            tv1.setTextColor(0xFF3586FF);
            tv2.setTextColor(0xFF333333);
            tv3.setTextColor(0xFF333333);
            tv4.setTextColor(0xFF333333);
        } else if (TextUtils.equals(tv2.getTag().toString(), weightType)) {
            tv0.setTextColor(0xFF333333);
            tv1.setTextColor(0xFF333333);
            tv2.setTextColor(0xFF3586FF);
            tv3.setTextColor(0xFF333333);
            tv4.setTextColor(0xFF333333);
        } else if (TextUtils.equals(tv3.getTag().toString(), weightType)) {
            tv0.setTextColor(0xFF333333);
            tv1.setTextColor(0xFF333333);
            tv2.setTextColor(0xFF333333);
            tv3.setTextColor(0xFF3586FF);
            tv4.setTextColor(0xFF333333);
        } else if (TextUtils.equals(tv4.getTag().toString(), weightType)) {
            tv0.setTextColor(0xFF333333);
            tv1.setTextColor(0xFF333333);
            tv2.setTextColor(0xFF333333);
            tv3.setTextColor(0xFF333333);
            tv4.setTextColor(0xFF3586FF);
        }

        tv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv0 clears both bounds, so no displacement parameter is sent.
                dwcStar = "";
                dwcEnd = "";
                weightType = tv0.getTag().toString();
                weightPopup.dismiss();
            }
        });

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv1 sets only an upper bound, so the query sends dwcAEnd=1000 and no lower
                // limit.
                dwcStar = "";
                dwcEnd = "1000";
                weightType = tv1.getTag().toString();
                weightPopup.dismiss();
            }

        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv2 sends the closed range from 1000 to 2000.
                dwcStar = "1000";
                dwcEnd = "2000";
                weightType = tv2.getTag().toString();
                weightPopup.dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv3 sends the closed range from 2000 to 3000.
                dwcStar = "2000";
                dwcEnd = "3000";
                weightType = tv3.getTag().toString();
                weightPopup.dismiss();
            }
        });

        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv4 sets only a lower bound of 3000, so the range is open upward.
                dwcStar = "3000";
                dwcEnd = "";
                weightType = tv4.getTag().toString();
                weightPopup.dismiss();
            }
        });

        // Set up the same way as the type popup, after its listeners, which dismiss it through
        // this field.
        weightPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        weightPopup.setAnimationStyle(R.style.RightTopPopAnim);
        weightPopup.setFocusable(true);
        weightPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击窗口外边窗口消失
        weightPopup.setOutsideTouchable(true);
    }

    /**
     * 报价弹出框
     */
    public final void showPricePopup() {
        // Follows the same pattern as the displacement popup, with four options. tv0 is
        // highlighted when priceType is empty.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pricetype_pop, null);
        final TextView tv0 = contentView.findViewById(R.id.tv_pop0);
        final TextView tv1 = contentView.findViewById(R.id.tv_pop1);
        final TextView tv2 = contentView.findViewById(R.id.tv_pop2);
        final TextView tv3 = contentView.findViewById(R.id.tv_pop3);

        if (TextUtils.isEmpty(priceType)) {
            tv0.setTextColor(0xFF3586FF);
            tv1.setTextColor(0xFF333333);
            tv2.setTextColor(0xFF333333);
            tv3.setTextColor(0xFF333333);
        } else if (TextUtils.equals(tv1.getTag().toString(), priceType)) {
            tv0.setTextColor(0xFF333333);
            tv1.setTextColor(0xFF3586FF);
            tv2.setTextColor(0xFF333333);
            tv3.setTextColor(0xFF333333);
        } else if (TextUtils.equals(tv2.getTag().toString(), priceType)) {
            tv0.setTextColor(0xFF333333);
            tv1.setTextColor(0xFF333333);
            tv2.setTextColor(0xFF3586FF);
            tv3.setTextColor(0xFF333333);
        } else if (TextUtils.equals(tv3.getTag().toString(), priceType)) {
            tv0.setTextColor(0xFF333333);
            tv1.setTextColor(0xFF333333);
            tv2.setTextColor(0xFF333333);
            tv3.setTextColor(0xFF3586FF);
        }

        tv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv0 clears both price bounds, so no quoted price filter is sent.
                quotedPriceStar = "";
                quotedPriceEnd = "";
                priceType = tv0.getTag().toString();
                pricePopup.dismiss();
            }
        });

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv1 sets only an upper bound of 100000.
                quotedPriceStar = "";
                quotedPriceEnd = "100000";
                priceType = tv1.getTag().toString();
                pricePopup.dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv2 sends the closed range from 100000 to 500000.
                quotedPriceStar = "100000";
                quotedPriceEnd = "500000";
                priceType = tv2.getTag().toString();
                pricePopup.dismiss();
            }

        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv3 sets only a lower bound of 500000.
                quotedPriceStar = "500000";
                quotedPriceEnd = "";
                priceType = tv3.getTag().toString();
                pricePopup.dismiss();
            }
        });

        // Set up the same way as the other two popups.
        pricePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pricePopup.setAnimationStyle(R.style.RightTopPopAnim);
        pricePopup.setFocusable(true);
        pricePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击窗口外边窗口消失
        pricePopup.setOutsideTouchable(true);
    }

    @Override
    public void initAll() {
        // The base class's setup runs first. Then every change in the trade type radio group sets
        // tradeType and reloads at once, unlike the popups, which wait for search.
        super.initAll();
        rg_shiptrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_shiptrade_1 clears tradeType, so requestData leaves the parameter out and all
                // trade types are listed.
                if (R.id.rb_shiptrade_1 == checkedId) {
                    tradeType = "";
                    refreshList();
                } else if (R.id.rb_shiptrade_2 == checkedId) {
                    // rb_shiptrade_2 to rb_shiptrade_5 map in order to the trade_type keys .0 to
                    // .3, the same keys convert uses to colour each row's tag.
                    tradeType = "pub_tradeing_freighter.trade_type.0";
                    refreshList();
                } else if (R.id.rb_shiptrade_3 == checkedId) {
                    tradeType = "pub_tradeing_freighter.trade_type.1";
                    refreshList();
                } else if (R.id.rb_shiptrade_4 == checkedId) {
                    tradeType = "pub_tradeing_freighter.trade_type.2";
                    refreshList();
                } else if (R.id.rb_shiptrade_5 == checkedId) {
                    tradeType = "pub_tradeing_freighter.trade_type.3";
                    refreshList();
                }

            }
        });
    }
}
