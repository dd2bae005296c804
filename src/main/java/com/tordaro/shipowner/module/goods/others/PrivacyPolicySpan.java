/*
 * Link span for the privacy policy: a tap opens the policy page in the app's web screen, titled
 * with the policy name, from the owning dialog's activity.
 */
package com.tordaro.shipowner.module.goods.others;

import android.view.View;

import com.tordaro.shipowner.common.utils.NavigationUtils;

public class PrivacyPolicySpan extends PolicyDialog.PolicyLinkSpan {

    public final PolicyDialog dialog;

    public PrivacyPolicySpan(PolicyDialog dialog, int style) {
        // PolicyLinkSpan is an inner class of PolicyDialog, so the dialog.super(style) form is
        // needed to bind this span to an enclosing dialog instance.
        dialog.super(style);
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        NavigationUtils.startWebActivity(dialog.getActivity(), "http://testship.app.example/index.html#/insurance/shipownerPrivacy", "《隐私政策》", "");
    }
}
