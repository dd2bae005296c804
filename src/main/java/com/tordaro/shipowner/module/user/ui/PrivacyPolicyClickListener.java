/*
 * Opens the privacy policy page in a web view from the dialog text, using the activity's context.
 * The dialog stays open.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;

import com.tordaro.shipowner.common.utils.ActivityUtils;

public class PrivacyPolicyClickListener implements View.OnClickListener {

    public final LoginDialogBinder binder;

    public PrivacyPolicyClickListener(final LoginDialogBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        ActivityUtils.startWebViewPage(this.binder.activity.getContext(), "https://app.example/static/PrivacyPolicy.html", "《个人信息保护协议》", "");
    }
}
