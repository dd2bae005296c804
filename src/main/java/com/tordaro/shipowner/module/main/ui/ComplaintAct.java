package com.tordaro.shipowner.module.main.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;

import app.constants.ApiUrls;
import okhttp3.Call;

/**
 * 投诉交易信息。extras: busType（"1" 物资交易，"2" 船舶买卖），parentId（被投诉的信息 id）。
 * 选一个投诉类型（1-3），填写说明后提交到 SAVE_PUB_COMPLAIN_INFO_URL。
 */
public class ComplaintAct extends BaseActivity {

    public String busType = "";
    public String parentId = "";

    public RadioGroup rgComplaintType;
    public EditText etComplaintNot;
    public Button btnComplaintPub;

    @Override
    public int getLayoutId() {
        return R.layout.act_complaint;
    }

    @Override
    public CharSequence getTitleText() {
        return "投诉";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            busType = extras.getString("busType", "");
            parentId = extras.getString("parentId", "");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        rgComplaintType = findView(R.id.rg_complaint_type);
        etComplaintNot = findView(R.id.et_complaint_not);
        btnComplaintPub = findView(R.id.btn_complaint_pub);
        btnComplaintPub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComplaint();
            }
        });
    }

    /**
     * The checked radio gives the type "1" to "3"; nothing checked or an empty text stops with a
     * toast. State "1" closes the page.
     */
    public void submitComplaint() {
        String complainType;
        int checkedId = rgComplaintType.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_complaint_type1) {
            complainType = "1";
        } else if (checkedId == R.id.rb_complaint_type2) {
            complainType = "2";
        } else if (checkedId == R.id.rb_complaint_type3) {
            complainType = "3";
        } else {
            showToast("请选择投诉类型");
            return;
        }
        String content = etComplaintNot.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入投诉说明");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("busType", busType);
        params.put("parentId", parentId);
        params.put("complainType", complainType);
        params.put("complainInfo", content);
        OkHttpUtils.post().url(ApiUrls.SAVE_PUB_COMPLAIN_INFO_URL)
                .params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        if (response.isError()) {
                            showToast(response.getMessage());
                            return;
                        }
                        Commonbase result = response.getData();
                        if (result != null && "1".equals(result.getState())) {
                            showToast("投诉已提交");
                            finish();
                        } else if (result != null) {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }
}
