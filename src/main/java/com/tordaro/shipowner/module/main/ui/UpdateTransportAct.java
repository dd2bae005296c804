/*
 * Lets the user set a new distribution freight price for one order, capped at the order's current
 * price. initBeforeViews copies the intent extras into the public String fields. bindViews reads
 * goodsType, price and unit from those fields, so the extras must be loaded before it runs. The
 * commit button calls submitDistributePrice, which checks the input, posts orderId and the new
 * price, and on a state of "1" posts an UpdateEvent on the default EventBus and closes the screen.
 */
package com.tordaro.shipowner.module.main.ui;

import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.DecimalInputWatcher;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;

import app.constants.ApiUrls;
import org.greenrobot.eventbus.EventBus;

public class UpdateTransportAct extends BaseActivity {

    @BindView(R.id.tv_hysl_flag)
    TextView tvHyslFlag;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_goods_unit)
    TextView tvGoodsUnit;

    /**
     * Each of these fields is filled from the intent extra of the same name; a missing key leaves
     * the field null.
     */
    public String orderId;
    public String goodsType;
    public String unit;
    public String price;
    public String monthly;

    @Override
    public int getLayoutId() {
        return R.layout.act_update_transport;
    }

    @Override
    public CharSequence getTitleText() {
        return "运价变更";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // getExtras returns null when the intent carries no extras, and then every field keeps its
        // default null.
        BaseBundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (mBundle.containsKey("orderId")) {
                orderId = mBundle.getString("orderId");
            }

            if (mBundle.containsKey("goodsType")) {
                goodsType = mBundle.getString("goodsType");
            }

            if (mBundle.containsKey("unit")) {
                unit = mBundle.getString("unit");
            }

            if (mBundle.containsKey("price")) {
                price = mBundle.getString("price");
            }
            if (mBundle.containsKey("monthly")) {
                monthly = mBundle.getString("monthly");
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Two watchers run in the order they are added: DecimalInputWatcher first, then the
        // leading-zero stripper below.
        etMoney.addTextChangedListener(new DecimalInputWatcher(etMoney));
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "05" becomes "5". "0.5" is kept. A lone "0" is kept because its length
                // is under 2. "007" becomes "07", and the setText call re-enters this watcher,
                // which turns it into "7".
                String result = s.toString();
                //去掉开头多余的0
                boolean startsWithZero = result.startsWith("0");
                if (startsWithZero && (result.length() >= 2)) {
                    boolean b = result.startsWith("0.");//是这俩开头不处理
                    if (!b) {
                        String substring = result.substring(1);
                        etMoney.setText(substring);
                        // setText resets the cursor, so it is moved back to the end of the new
                        // text.
                        etMoney.setSelection(substring.length());
                    }
                }
            }
        });
        // A goodsType longer than 10 characters is cut to its first 10 characters plus "..."; for
        // example, a 12-character name shows 10 characters followed by "...".
        String goodsInfo = goodsType;
        if (goodsInfo.length() > 10) {
            goodsInfo = goodsInfo.substring(0, 10) + "...";
        }
        tvGoodsInfo.setText(goodsInfo + "/" + price + "元/" + unit);
        tvGoodsUnit.setText("元/" + unit);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        submitDistributePrice();
    }

    //修改分配运价
    public void submitDistributePrice() {
        HashMap<String, String> params = new HashMap<>();
        // The input is trimmed, so a value of spaces only counts as empty and triggers the prompt.
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            showToast("请输入分配运价");
            return;
        }
        // The new price must be above 0 and no higher than the current price; a value equal to it
        // is accepted. If either value fails to parse, a toast is shown and nothing is sent.
        try {
            if (Double.valueOf(money) <= 0) {
                showToast("运价应大于0");
                return;
            } else if (Double.valueOf(money) > Double.valueOf(price)) {
                showToast("分配的运价高于原本运价");
                return;
            }
        } catch (Exception e) {
            showToast("请输入正确的运价");
            return;
        }
        // orderId and the validated price go through CommonParams.fillCommonParams before the POST
        // is sent.
        params.put("orderId", orderId);
        params.put("distributePrice", money);
        OkHttpUtils.post()//
                .url(ApiUrls.CHANGE_DISTRIBUTE_PRICE_URL)//
                .params(CommonParams.fillCommonParams(params)).build().execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<Commonbase> response, int id) {
                // Success needs three things: no error flag, non-null data, and a state equal to
                // "1" (case-insensitive). Any other state toasts the server message. An error flag
                // or null data makes this callback do nothing further.
                boolean bRet = response.isError();
                if (!bRet) {
                    Commonbase modifyResponse = response.getData();
                    if (modifyResponse != null) {
                        if (!"1".equalsIgnoreCase(modifyResponse.getState())) {
                            showToast(modifyResponse.getMessage());
                        } else {
                            showToast("修改成功");
                            // The event is posted before finish(), so subscribers receive it while
                            // this screen is closing.
                            EventBus.getDefault().post(new UpdateEvent());
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

}
