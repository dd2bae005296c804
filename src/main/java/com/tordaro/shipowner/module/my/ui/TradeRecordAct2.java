/*
 * Lists the user's transaction records, filtered by a type tab and an optional waybill-number
 * search, paged through the base list activity. Tab taps go through selectType, and search taps or
 * the Enter key go through search. Both reset the adapter, return to page 1 and call loadRecords,
 * which the requestData hook also uses. loadRecords stamps each request with a millisecond
 * timestamp kept in lastKeyword, and drops a response whose echoed id is older, so only the newest
 * request's data reaches handleData. currentType is shared between the tab styling and the
 * request's type parameter.
 */
package com.tordaro.shipowner.module.my.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;
import app.constants.ApiUrls;
import app.constants.AppConstants;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.order.entity.Record;
import com.tordaro.shipowner.module.order.entity.RecordData;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TradeRecordAct2 extends BaseListActivity<Record> {

    @BindView(R.id.et_seek)
    EditText mEtSeek;  // 搜索输入框
    @BindView(R.id.btn_all)
    TextView btnAll;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_charge)
    TextView btnCharge;
    @BindView(R.id.btn_income)
    TextView btnIncome;
    @BindView(R.id.btn_withdraw)
    TextView btnWithdraw;
    @BindView(R.id.iv_close)
    ImageView ivClose;


    /**
     * Type codes sent as the request's "type" value; typeAll is never sent and means no type
     * filter.
     */
    public final int typeAll = 0;
    public final int typeIncome = 9;
    public final int typeCancel = 10;
    public final int typeCharge = 8;
    public final int typeWithdraw = 7;

    @Override
    public BaseListAdapter<Record> createAdapter() {
        return new BaseListAdapter<Record>(R.layout.item_transaction_record) {
            @Override
            public void convert(ItemViewHolder helper, final Record item, int position) {
                helper.setText(R.id.tv_pcType, item.getTypeStr());

                TextView money = (TextView) helper.getView(R.id.tv_expenseFlow);
                money.setText(item.getMoney() + "元");
                // Trade flow code "2" colours the amount with the primary colour, and any other
                // code with dark grey; for example, a money value of 50 shows as "50元".
                if (item.getTradeFlowCode().equals("2")) {
                    money.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    money.setTextColor(getResources().getColor(R.color.color_333333));
                }

                helper.setText(R.id.tv_order_num, item.getWayBillCode());
                helper.setText(R.id.tv_transNo, item.getTransNo());
                helper.setText(R.id.tv_bizBankName, item.getBizBankName());
                TextView status = (TextView) helper.getView(R.id.tv_transState);
                status.setText(item.getTransStateStr());

                helper.setText(R.id.tv_time, item.getTime());

                LinearLayout rl_bill = (LinearLayout) helper.getView(R.id.ll_show_bill);
                // The receipt row appears only when the record has a receipt file name, and
                // tapping it opens that name as a URL in a browser.
                if (TextUtils.isEmpty(item.getReceiptFileName())) {
                    rl_bill.setVisibility(View.GONE);
                } else {
                    rl_bill.setVisibility(View.VISIBLE);
                    rl_bill.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NavigationUtils.openUrlInBrowser(TradeRecordAct2.this, item.getReceiptFileName());
                        }
                    });
                }

                TextView tv_copy = (TextView) helper.getView(R.id.tv_copy);
                // The copy button is hidden when there is no waybill number; its listener is
                // attached either way and copies the number as plain text labelled "运单号".
                if (TextUtils.isEmpty(item.getWayBillCode())) {
                    tv_copy.setVisibility(View.GONE);
                } else {
                    tv_copy.setVisibility(View.VISIBLE);
                }

                tv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 获取系统剪贴板
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                        ClipData clipData = ClipData.newPlainText("运单号", item.getWayBillCode());
                        // 把数据集设置（复制）到剪贴板
                        clipboard.setPrimaryClip(clipData);
                        showToast("已复制运单号");
                    }
                });
                // Transfer states "0" and "2" are shown in orange, and every other state in grey.
                int color = R.color.color_999999;
                if (item.getTransState().equals("0")) {
                    color = R.color.color_FF8400;
                } else if (item.getTransState().equals("2")) {
                    color = R.color.color_FF8400;
                }
                status.setTextColor(getResources().getColor(color));
            }
        };
    }

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public void requestData() {
        // Base-class hook: on a refresh the adapter is rebuilt first so old rows are dropped, then
        // the trimmed search text is used as the waybill filter.
        if (isRefreshing) {
            resetAdapter();
        }

        String key = mEtSeek.getText().toString().trim();
        loadRecords(key);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_trade_record;
    }

    @Override
    public CharSequence getTitleText() {
        return "交易记录";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
    }

    @Override
    public void bindViews() {
        // Tab styling starts with previousType 7 (typeWithdraw) and currentType 0 (typeAll, its
        // field default), so the withdraw tab is made inactive and the all tab active; equal
        // values would skip the styling entirely.
        super.bindViews();
        // 设置搜索框相关功能
        initSearchListeners();

        // 默认选中全部
        updateTabStyles(7, currentType);
    }

    /**
     * 初始化搜索框相关功能
     */
    public final void initSearchListeners() {
        // 点击"x"图标，清除搜索内容
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also hides the icon here, and the text watcher below hides it
                // again for the now-empty text.
                mEtSeek.setText("");
                ivClose.setVisibility(View.GONE);
            }
        });

        // 监听文本变化，控制"x"图标的显示/隐藏
        mEtSeek.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible exactly when the box holds any text, spaces included.
                if (!s.toString().isEmpty()) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }
        });

        // 监听回车键
        mEtSeek.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press searches once;
                // returning false lets the key event continue to its normal handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    search();
                }
                return false;
            }
        });
    }

    /**
     * 设置Tab为非选中状态
     */
    public final void setTabInactive(TextView tabView) {
        tabView.setBackground(getResources().getDrawable(R.drawable.btn_white3));
        tabView.setTextColor(getResources().getColor(R.color.color_636363));
    }

    /**
     * 设置Tab为选中状态
     */
    public final void setTabActive(TextView tabView) {
        tabView.setBackground(getResources().getDrawable(R.drawable.orange_btn_normal));
        tabView.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Tab类型选择处理
     */
    public final void selectType(int type) {
        // The old type is captured before currentType changes so updateTabStyles can turn its tab
        // off; then the list is emptied and page 1 of the new type is loaded with the current
        // search text.
        int previousType = currentType;
        currentType = type;
        updateTabStyles(previousType, currentType);
        resetAdapter();
        currentPage = 1;
        isRefreshing = true;
        String key = mEtSeek.getText().toString().trim();
        loadRecords(key);
    }

    /**
     * 重置Adapter，清空当前Adapter并重新创建
     */
    public final void resetAdapter() {
        // Detaching first and attaching a newly created adapter discards every row of the old one.
        listView.setAdapter(null);
        adapter = createAdapter();
        listView.setAdapter(adapter);
    }

    /**
     * 查询交易记录
     */
    public final void loadRecords(String num) {
        if (!loading) {
            loading = true;
        }

        Map<String, String> map = new HashMap<>();
        // With the all tab no type is sent. For example, the income tab on page 2 with search "A1"
        // sends type "9", pageNo "2", the page size and waybillCode "A1"; empty search text leaves
        // out waybillCode.
        if (currentType != typeAll) {
            map.put("type", String.valueOf(currentType));
        }
        map.put("pageNo", String.valueOf(currentPage));
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(num)) {
            map.put("waybillCode", num);
        }

        // The current time in milliseconds tags this request and is remembered as the newest one
        // sent.
        String clientRequestId = String.valueOf(System.currentTimeMillis());
        lastKeyword = clientRequestId;
        map.put(AppConstants.clientRequestIdKey, clientRequestId);

        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.TRANS_RECORDS_URL);
        // The map is passed through CommonParams.fillCommonParams before posting.
        builder.params(CommonParams.fillCommonParams(map)).build().execute(new BaseCallback<CommonResponse<RecordData>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<RecordData> response, int id) {
                response.toString();
                if (!response.isError()) {
                    try {
                        String clientRequestId = response.getClientRequestId();
                        // Ids are millisecond timestamps written as decimal strings, so with equal
                        // digit counts their text order is their time order. A response older than
                        // the last request sent, such as one from a previous tab, is ignored. An
                        // exception while reading it falls back to handleData(null).
                        if (clientRequestId.compareTo(lastKeyword) < 0) {
                            return;
                        }
                        RecordData recordData = response.getData();
                        // A null data body is skipped without calling handleData.
                        if (recordData != null) {
                            List<Record> lists = recordData.getRecords();
                            handleData(lists);
                        }
                    } catch (Exception e) {
                        handleData(null);
                    }
                } else {
                    // Error responses and network errors both go to the base class's
                    // onRequestFailed with the call id.
                    onRequestFailed(id);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                onRequestFailed(id);
            }
        });
    }

    @OnClick(R.id.btn_all)
    public void onbtn_allClicked() {
        // 选中要改变的布局，全部
        selectType(typeAll);
    }

    @OnClick(R.id.btn_cancel)
    public void onbtn_cancelClicked() {
        // 选中要改变的布局，取消订单
        selectType(typeCancel);
    }

    @OnClick(R.id.btn_charge)
    public void onbtn_chargeClicked() {
        // 选中要改变的布局，充值
        selectType(typeCharge);
    }

    @OnClick(R.id.btn_income)
    public void onbtn_incomeClicked() {
        // 选中要改变的布局，入账
        selectType(typeIncome);
    }

    @OnClick(R.id.btn_withdraw)
    public void onrl_pricerClicked() {
        // 选中要改变的布局，提现
        selectType(typeWithdraw);
    }

    @OnClick(R.id.btn_search)
    public void search() {
        // 选中要改变的布局，查询
        isRefreshing = true;
        // Keeps the current type and restarts at page 1 with the trimmed search text, rebuilding
        // the adapter first.
        currentPage = 1;
        resetAdapter();
        loadRecords(mEtSeek.getText().toString().trim());
    }

    /**
     * 更新 Tab 样式
     */
    public final void updateTabStyles(int previousType, int currentType) {
        // Equal types mean the selection did not change, so both switches are skipped.
        if (previousType == currentType) {
            return;
        }

        // The default branch catches typeAll and any other unknown code and maps it to the all
        // tab; the case labels compile because the type fields are final ints with constant
        // initializers.
        switch (previousType) {
            default:
                setTabInactive(btnAll);
                break;
            case typeCancel:
                setTabInactive(btnCancel);
                break;
            case typeCharge:
                setTabInactive(btnCharge);
                break;
            case typeIncome:
                setTabInactive(btnIncome);
                break;
            case typeWithdraw:
                setTabInactive(btnWithdraw);
                break;
        }

        switch (currentType) {
            default:
                setTabActive(btnAll);
                break;
            case typeCancel:
                setTabActive(btnCancel);
                break;
            case typeCharge:
                setTabActive(btnCharge);
                break;
            case typeIncome:
                setTabActive(btnIncome);
                break;
            case typeWithdraw:
                setTabActive(btnWithdraw);
                break;
        }
    }

    /**
     * Selected type, starting at typeAll; read by loadRecords and by the tab styling.
     */
    public int currentType = typeAll;
    /**
     * Set to true when loadRecords starts.
     */
    public boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);  // 确保 butterknife 绑定
    }
}
