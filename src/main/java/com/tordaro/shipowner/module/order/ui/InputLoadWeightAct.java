/*
 * Collects the loaded cargo quantity for an order and forwards it to the load sign-in screen. The
 * order id and two agreement URLs arrive as extras and are passed on unchanged together with the
 * entered quantity, which LoadSignAct reads as its size extra.
 */
package com.tordaro.shipowner.module.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.ActivityUtils;
import com.tordaro.shipowner.common.utils.DecimalInputWatcher;

public class InputLoadWeightAct extends BaseActivity {
    @BindView(R.id.et_load)
    EditText etLoad;


    public String orderId;

    public String amount;
    public String url1;
    public String url2;

    @Override
    public int getLayoutId() {
        return R.layout.act_iuput_load_weight;
    }

    @Override
    public CharSequence getTitleText() {
        return "填写信息";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Extras are optional; without them the fields stay null and are forwarded as null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getString("orderId");
            amount = getIntent().getExtras().getString("amonut");
            url1 = getIntent().getExtras().getString("url1");
            url2 = getIntent().getExtras().getString("url2");

        }
    }

    @Override
    public void bindViews() {
        super.bindViews();

        etLoad.addTextChangedListener(new DecimalInputWatcher(etLoad));
    }

    @OnClick({R.id.btn_next})
    public void onViewClicked(View view) {

        String load = etLoad.getText().toString().trim();
        if (TextUtils.isEmpty(load)) {
            showToast("请填写装货数量");
            return;
        }
        // Non-empty text is parsed as a double, so input such as "0" or "0.00" yields 0.0 and is
        // rejected here.
        if (Double.valueOf(load) == 0) {
            showToast("请填写大于0的装货数量");
            return;
        }
        // Keys url1 and url2 become the electronic transport contract URL and the three-party
        // agreement URL in LoadSignAct.
        Bundle mBundle1 = new Bundle();
        mBundle1.putString("orderId", orderId);
        mBundle1.putString("size", load);
        mBundle1.putString("url1", url1);
        mBundle1.putString("url2", url2);
        ActivityUtils.startActivityWithBundle(hostContext, LoadSignAct.class, mBundle1);

    }
}
