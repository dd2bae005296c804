/*
 * Shows a result screen from two intent extras. initBeforeViews reads them into fields, then
 * bindViews fills the two text views and wires the button. The order matters: if bindViews ran
 * first, both texts would show the empty defaults.
 */
package com.tordaro.shipowner.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tordaro.shipowner.R;

/**
 * 操作完成页：extras "title" 为结果标题，"hint" 为提示语；完成按钮和返回都关闭本页
 */
public class AccomplishActivity extends BaseActivity {

    public String title = "";
    public String hint = "";

    public TextView tvTipTitle;
    public TextView tvTip;
    public Button btnComplete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_accomplish;
    }

    @Override
    public CharSequence getTitleText() {
        return "完成";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle extras = getIntent().getExtras();
        // A missing key keeps the empty default. A key that is present with a null value sets the
        // field to null, which setText shows as empty text.
        if (extras != null) {
            if (extras.containsKey("title")) {
                title = extras.getString("title");
            }
            if (extras.containsKey("hint")) {
                hint = extras.getString("hint");
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        tvTipTitle = findView(R.id.tv_tip_title);
        tvTip = findView(R.id.tv_tip);
        btnComplete = findView(R.id.btn_coplete);
        tvTipTitle.setText(title);
        tvTip.setText(hint);
        // The button only finishes the page, the same result as pressing back.
        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
