/*
 * Screen that shows the qualification and rules page in a WebView under the title "资质与规则". The
 * layout comes from getLayoutId. Views are bound with ButterKnife in onCreate, and bindViews turns
 * on JavaScript and loads the page.
 */
package com.tordaro.shipowner.module.main.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;

public class RuleActivity extends BaseActivity{


    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.imgv_right)
    public ImageView imgvRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.wv)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    public CharSequence getTitleText() {
        return "资质与规则";
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // JavaScript is enabled before loadUrl, so the page's scripts can run when it first loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://rules.example/index.html#/qualificationAndRule");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which is where the base activity is expected to set
        // the content view that the bound ids come from.
        ButterKnife.bind(this);
    }
}
