/*
 * Shows a fixed "under review" notice after information has been submitted; its single button
 * closes the screen.
 */
package com.tordaro.shipowner.module.user.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;

public class AuditActivity extends BaseActivity {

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
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_coplete)
    Button btnCoplete;

    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.act_audit;
    }

    @Override
    public CharSequence getTitleText() {
        // Returns whatever title holds when called; it is null until bindViews assigns it.
        return title;
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The tip text and heading are fixed strings, not values from the launching intent.
        tvTip.setText("信息已提交，我们将会尽快进行审核");
        tvTipTitle.setText("审核中");
        title = "审核中";
    }

    @OnClick(R.id.btn_coplete)
    public void onComplete() {
        // Only this activity is closed; no result is returned to the caller.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
