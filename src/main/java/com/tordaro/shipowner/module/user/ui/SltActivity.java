/*
 * Shows one sample image chosen by a "flag" string from the launching intent. initBeforeViews
 * reads the flag, and bindViews, which has to run afterwards, sets the matching mipmap on one of
 * the two image views.
 */
package com.tordaro.shipowner.module.user.ui;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;

public class SltActivity extends BaseActivity {

    @BindView(R.id.iv_sl)
    ImageView ivSl;
    @BindView(R.id.iv_sl2)
    ImageView ivSl2;

    /**
     * Null when the intent has no extras or no "flag" entry. In that case no branch in bindViews
     * matches and both image views keep their layout defaults.
     */
    public String flag;

    @Override
    public int getLayoutId() {
        return R.layout.act_slt;
    }

    @Override
    public CharSequence getTitleText() {
        return "示例图";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();

        // Each check is independent and written as "1".equals(flag), so a null flag just fails
        // every test. Only the values 7 and 8 target the second image view.
        if ("1".equals(flag)) {
            ivSl.setImageResource(R.mipmap.sl1);
        }

        if ("2".equals(flag)) {
            ivSl.setImageResource(R.mipmap.sl2);
        }

        if ("3".equals(flag)) {
            ivSl.setImageResource(R.mipmap.sl3);
        }

        if ("4".equals(flag)) {
            ivSl.setImageResource(R.mipmap.sl4);
        }

        if ("5".equals(flag)) {
            ivSl.setImageResource(R.mipmap.sl5);
        }

        if ("6".equals(flag)) {
            ivSl.setImageResource(R.mipmap.sl6);
        }

        if ("7".equals(flag)) {
            ivSl2.setImageResource(R.mipmap.sl6);
        }

        if ("8".equals(flag)) {
            ivSl2.setImageResource(R.mipmap.sl8);
        }

        if ("9".equals(flag)) {
            ivSl.setImageResource(R.mipmap.sl9);
        }

        if ("10".equals(flag)) {
            ivSl.setImageResource(R.mipmap.sl10);
        }
    }
}
