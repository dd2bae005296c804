/*
 * Form for creating or editing a rule. If the intent extras carry a serializable "rule", its
 * values prefill the five fields and its ruleId is sent along with them. The right-hand save text
 * runs clickRightTextView, which requires all five fields to be non-empty and then posts them to
 * SAVE_RULE with the common parameters added. The screen closes only when the response is not an
 * error and its data state equals "1".
 */
package com.tordaro.shipowner.module.my.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.my.entity.Rule;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import app.constants.ApiUrls;

import java.util.HashMap;

import okhttp3.Call;

public class AddCardIssueAct extends BaseActivity {
    /**
     * Null means create mode; set only from the "rule" extra.
     */
    public Rule rule;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_kdlrr)
    EditText etKdlrr;
    @BindView(R.id.et_hwdj)
    EditText etHwdj;
    @BindView(R.id.et_kqdjsz)
    EditText etKqdjsz;
    @BindView(R.id.et_ml)
    EditText etMl;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_card_issue;
    }

    @Override
    public CharSequence getTitleText() {
        return "新增收单规则";
    }

    @Override
    public void initBeforeViews() {
        // A missing intent, missing extras or missing "rule" key all leave rule null, so the form
        // opens empty.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("rule")){
                rule = (Rule)getIntent().getExtras().getSerializable("rule");
            }
        }
        super.initBeforeViews();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // rightTextView comes from BaseActivity; showing it with the save label is what makes
        // clickRightTextView reachable.
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText("保存");
        if (rule != null){
            etName.setText(rule.getRuleName());
            etKdlrr.setText(rule.getWeightTolerate());
            etHwdj.setText(rule.getSourcegoodsPrice());
            etKqdjsz.setText(rule.getWeightPrice());
            etMl.setText(rule.getReset());
        }
    }

    @Override
    public void clickRightTextView(View view) {
        String name = etName.getText().toString();
        String kdlrr = etKdlrr.getText().toString();
        String hwdj = etHwdj.getText().toString();
        String kqdjsz = etKqdjsz.getText().toString();
        String ml = etMl.getText().toString();
        // Checks run in field order and stop at the first empty one with its own toast.
        // TextUtils.isEmpty checks only length, so a field holding just spaces passes.
        if (TextUtils.isEmpty(name)) {
            showToast("填写规则名称");
            return;
        }
        if (TextUtils.isEmpty(kdlrr)) {
            showToast("填写亏吨零容忍");
            return;
        }
        if (TextUtils.isEmpty(hwdj)) {
            showToast("填写货物单位");
            return;
        }
        if (TextUtils.isEmpty(kqdjsz)) {
            showToast("填写亏吨单价上涨");
            return;
        }
        if (TextUtils.isEmpty(ml)) {
            showToast("填写抹零");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Only an edited rule sends ruleId; a new rule is posted without it.
        if (rule != null){
            params.put("ruleId", rule.getRuleId());
        }
        params.put("ruleName", name);
        // Form fields map to request keys as kdlrr to tolerate, hwdj to price, kqdjsz to upPrice
        // and ml to round, the same pairs bindViews fills from getWeightTolerate,
        // getSourcegoodsPrice, getWeightPrice and getReset.
        params.put("tolerate", kdlrr);
        params.put("price", hwdj);
        params.put("upPrice", kqdjsz);
        params.put("round", ml);
        OkHttpUtils.post()
                .url(ApiUrls.SAVE_RULE)
                .params(CommonParams.fillCommonParams(params))
                .build().execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<Commonbase> response, int id) {
                response.toString();
                // An error response shows nothing here; a non-error reply with any state other
                // than "1" shows the failure toast and keeps the form open so the user can save
                // again.
                if (!response.isError()) {
                    if ("1".equals(response.getData().getState())) {
                        showToast("添加成功！");
                        finish();
                    } else {
                        showToast("添加失败！");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
}
