/*
 * Collects the container and seal numbers for an order before load signing. initBeforeViews reads
 * the orderId and containerCount extras, and bindViews uses containerCount to show either the
 * single-container block or the two-container block. The sign button then validates only the
 * fields of the block that is shown. On success it passes orderId plus comma-joined container and
 * seal strings to LoadSignAct and closes itself. bindViews and onViewClicked both depend on
 * containerCount having been read first.
 */
package com.tordaro.shipowner.module.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.ActivityUtils;
import com.mirovio.library.utils.assist.RegularExpression;

public class LoadSignPreAct extends BaseActivity {


    /**
     * All view fields are assigned by LoadSignPreAct_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.imgv_right)
    ImageView imgvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * etGh and etFth belong to llSingle; the numbered pairs etGh1/etFth1 and etGh2/etFth2 belong
     * to llDouble.
     */
    @BindView(R.id.tv_gh_flag)
    TextView tvGhFlag;
    @BindView(R.id.et_gh)
    EditText etGh;
    @BindView(R.id.tv_fth_flag)
    TextView tvFthFlag;
    @BindView(R.id.et_fth)
    EditText etFth;
    @BindView(R.id.ll_single)
    LinearLayout llSingle;
    @BindView(R.id.tv_gh1_flag)
    TextView tvGh1Flag;
    @BindView(R.id.et_gh1)
    EditText etGh1;
    @BindView(R.id.tv_fth1_flag)
    TextView tvFth1Flag;
    @BindView(R.id.et_fth1)
    EditText etFth1;
    @BindView(R.id.tv_gh2_flag)
    TextView tvGh2Flag;
    @BindView(R.id.et_gh2)
    EditText etGh2;
    @BindView(R.id.tv_fth2_flag)
    TextView tvFth2Flag;
    @BindView(R.id.et_fth2)
    EditText etFth2;
    @BindView(R.id.ll_double)
    LinearLayout llDouble;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.btn_sign)
    Button btnSign;

    public String orderId;//订单号

    /**
     * Kept as the raw string extra: "1" selects the single-container form, and any other value
     * selects the two-container form, which is validated on submit.
     */
    public String containerCount;


    @Override
    public int getLayoutId() {
        return R.layout.act_load_sign_jzx;
    }

    @Override
    public CharSequence getTitleText() {
        return "填写信息";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Without extras both fields stay null, and a null containerCount then selects the
        // two-container form because "1".equalsIgnoreCase(null) is false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.orderId = getIntent().getExtras().getString("orderId");
            this.containerCount = getIntent().getExtras().getString("containerCount");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Exactly one block is visible: "1" shows llSingle, and anything else, such as "2" or
        // null, shows llDouble.
        if ("1".equalsIgnoreCase(containerCount)) {
            llSingle.setVisibility(View.VISIBLE);
            llDouble.setVisibility(View.GONE);
        } else {
            llSingle.setVisibility(View.GONE);
            llDouble.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btn_sign)
    public void onViewClicked() {
        String containerCard = "";
        String sealCode = "";
        // This is the same test as in bindViews, so the fields read here are always those of the
        // visible block.
        if ("1".equalsIgnoreCase(containerCount)) {
            containerCard = etGh.getText().toString().trim();
            // Each field is checked for emptiness before format. The first failure shows its toast
            // and returns, so nothing is sent until every field passes.
            if (TextUtils.isEmpty(containerCard)) {
                showToast("请填写集装箱柜号");
                return;
            }
            if (!RegularExpression.isGH(containerCard)) {
                showToast("请填写前4位字母与后7位数字组合柜号");
                return;
            }
            String fth1 = etFth.getText().toString().trim();
            if (TextUtils.isEmpty(fth1)) {
                showToast("请填写集装箱封条号");
                return;
            }
            if (!RegularExpression.isFTH(fth1)) {
                showToast("请填写6至8位数字或英文封条号");
                return;
            }
            sealCode = fth1;
        } else {
            // Fields are checked in screen order gh1, fth1, gh2, fth2, and the user sees only the
            // first problem.
            String gh1 = etGh1.getText().toString().trim();
            if (TextUtils.isEmpty(gh1)) {
                showToast("请填写集装箱柜号1");
                return;
            }
            if (!RegularExpression.isGH(gh1)) {
                showToast("请填写前4位字母与后7位数字组合柜号");
                return;
            }
            String fth1 = etFth1.getText().toString().trim();
            if (TextUtils.isEmpty(fth1)) {
                showToast("请填写集装箱封条号1");
                return;
            }
            if (!RegularExpression.isFTH(fth1)) {
                showToast("请填写6至8位数字或英文封条号");
                return;
            }
            String gh2 = etGh2.getText().toString().trim();
            if (TextUtils.isEmpty(gh2)) {
                showToast("请填写集装箱柜号2");
                return;
            }
            if (!RegularExpression.isGH(gh2)) {
                showToast("请填写前4位字母与后7位数字组合柜号2");
                return;
            }
            // Joined with a comma in input order, e.g. gh1 "A" and gh2 "B" give "A,B".
            containerCard = gh1 + "," + gh2;
            String fth2 = etFth2.getText().toString().trim();
            if (TextUtils.isEmpty(fth2)) {
                showToast("请填写集装箱封条号2");
                return;
            }
            if (!RegularExpression.isFTH(fth2)) {
                showToast("请填写6至8位数字或英文封条号2");
                return;
            }
            // Seal codes are joined in the same order as the container numbers, so the first seal
            // goes with the first container.
            sealCode = fth1 + "," + fth2;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("containerCard", containerCard);
        // The seal string is stored under the key "sealCard".
        bundle.putString("sealCard", sealCode);
        ActivityUtils.startActivityWithBundle(hostContext, LoadSignAct.class, bundle);
        // Finishing removes this form from the back stack, so leaving LoadSignAct does not return
        // to it.
        finish();
    }

}
