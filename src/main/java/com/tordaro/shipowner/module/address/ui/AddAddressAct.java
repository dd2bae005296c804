/*
 * Collects a new address entry (name, contact, phone and a place picked on the map) and posts it
 * to the address endpoint. Tapping the address field opens AddAddressMapAct with request code 100,
 * and its result fills the location fields through onActivityResult. The Save text in the title
 * bar runs clickRightTextView, which validates the inputs, sends the request and, on a state of
 * "1", finishes with RESULT_OK so the caller can reload.
 */
package com.tordaro.shipowner.module.address.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;

import app.constants.ApiUrls;

/**
 * 地址添加
 */

public class AddAddressAct extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_linkman)
    EditText etLinkman;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * These location fields stay null until AddAddressMapAct returns a pick; only detailAddress is
     * checked before saving, the rest are sent as they stand.
     */
    public String detailAddress;
    public String province;
    public String city;
    public String county;
    public String longitude;
    public String latitude;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_addreess;
    }

    @Override
    public CharSequence getTitleText() {
        return "新增地址";
    }

    @OnClick(R.id.et_address)
    public void clickMapAddress() {
        // Request code 100 must match the case in onActivityResult, which is where the picked
        // place is copied in.
        NavigationUtils.startActivityForResult(AddAddressAct.this,
                AddAddressMapAct.class, 100);

    }

    @Override
    public void bindViews() {
        super.bindViews();
        // rightTextView comes from BaseActivity; making it visible here exposes the Save action
        // handled by clickRightTextView.
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText("保存");
    }

    @Override
    public void clickRightTextView(View view) {
        String name = etName.getText().toString();
        String linkman = etLinkman.getText().toString();
        String mobile = etMobile.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        // Checks run in a fixed order and stop at the first blank field, so one tap shows one
        // toast; for example, an empty name and phone yields only the name prompt.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入地区名称");
            return;
        }
        if (TextUtils.isEmpty(linkman)) {
            showToast("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入联系人号码");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入联系人号码");
            return;
        }
        // The typed name goes out under the "address" key, while the map pick goes under
        // "detailAddress".
        params.put("address", name);
        // A blank detailAddress means no place was picked on the map, so nothing is sent.
        if (TextUtils.isEmpty(detailAddress)) {
            showToast("请选择地区");
            return;
        }
        params.put("detailAddress", detailAddress);
        params.put("contact", linkman);
        params.put("tel", mobile);
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("longitude", longitude);
        params.put("latitude", latitude);

        // fillCommonParams adds the shared request parameters before posting, and this activity is
        // handed to BaseCallback.
        OkHttpUtils.post()
                .url(ApiUrls.MER_ADDRESS_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            Commonbase commonbase = response.getData();
                            // Only a state of "1" counts as success; any other state with data
                            // just shows the server message and keeps the form open for edits.
                            if ((commonbase != null) && "1".equals(commonbase.getState())) {
                                AddAddressAct.this.showToast(commonbase.getMessage());
                                AddAddressAct.this.setResult(Activity.RESULT_OK);
                                AddAddressAct.this.finish();
                            } else if (commonbase != null) {
                                AddAddressAct.this.showToast(commonbase.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns a non-OK result, which leaves any earlier pick and the field
        // text untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // These extra keys mirror those put by AddAddressMapAct's item click;
                    // longitude and latitude arrive as decimal strings.
                    detailAddress = data.getStringExtra("detailAddress");
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    county = data.getStringExtra("county");
                    longitude = data.getStringExtra("longitude");
                    latitude = data.getStringExtra("latitude");
                    etAddress.setText(detailAddress);
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
