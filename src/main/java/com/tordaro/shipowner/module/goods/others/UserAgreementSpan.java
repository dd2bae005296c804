/*
 * Link span for the user service agreement: a tap opens the agreement page in the app's web
 * screen, titled with its name, from the owning dialog's activity.
 */
package com.tordaro.shipowner.module.goods.others;

import android.view.View;

import com.tordaro.shipowner.common.utils.NavigationUtils;

public class UserAgreementSpan extends PolicyDialog.PolicyLinkSpan {

    public final PolicyDialog dialog;

    public UserAgreementSpan(PolicyDialog dialog, int style) {
        // PolicyLinkSpan is an inner class of PolicyDialog, so the dialog.super(style) form binds
        // this span to an enclosing dialog instance.
        dialog.super(style);
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        NavigationUtils.startWebActivity(dialog.getActivity(), "https://ship.app.example/index.html#/userprotocol", "《示例平台用户服务协议》", "");
    }
}
